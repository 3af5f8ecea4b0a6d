package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.TextPair;
import app.seller.ui2.AskQuestionsActivityHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A complete binding representing the UI of Form
 * */
public abstract class FormBinding extends ViewDataBinding {


    /**
     * These are filled through the abstract setters below.
     */
    public AskQuestionsActivityHolder mItem;
    public Boolean mEnabled;
    public TextPair mModel;

    public final TextInputEditText nameInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final Button submitButton;

    /**
     * The subclass must pass views in this order: text becomes nameInput, s becomes emailLayout,
     * s1 becomes phoneLayout, and button becomes submitButton.
     */
    public FormBinding(
            Object component,
            View root,
            int localFieldCount,
            TextInputEditText text,
            TextInputLayout s,
            TextInputLayout s1,
            Button button) {
        super(component, root, localFieldCount);
        nameInput=text;
        emailLayout=s;
        phoneLayout=s1;
        submitButton=button;
    }

    public abstract void setModel(TextPair mModel);
    public abstract void setItem(AskQuestionsActivityHolder mItem);
    public abstract void setEnabled(Boolean mItem);
}
