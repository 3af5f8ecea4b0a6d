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
     * These are filled through the abstract setters below; Kotlin callers outside this package go
     * through the getters and setters.
     */
    protected AskQuestionsActivityHolder item;
    protected Boolean enabled;
    protected TextPair model;

    public final TextInputEditText subject;
    public final TextInputLayout queryLayout;
    public final TextInputLayout subjectLayout;
    public final Button mboundView4;

    /**
     * The subclass must pass views in this order: text becomes subject, s becomes queryLayout,
     * s1 becomes subjectLayout, and button becomes mboundView4.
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
        subject=text;
        queryLayout=s;
        subjectLayout=s1;
        mboundView4=button;
    }

    public TextPair getModel() {
        return model;
    }

    public AskQuestionsActivityHolder getItem() {
        return item;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public abstract void setModel(TextPair mModel);
    public abstract void setItem(AskQuestionsActivityHolder mItem);
    public abstract void setEnabled(Boolean mItem);
}
