/*
 * Abstract data-binding base for one sample form row. It keeps final references to the row's
 * layouts, name and value fields, spinner and input field. It also holds a sample, a spinner
 * position and a handler, which concrete subclasses store through their setters. The getters
 * return whatever the last setter stored, so all three read null until a setter has run.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.AddProductActivityHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.seller.SampleDatum;

/**
 * A complete binding representing the UI of Sample Form
 * */
public abstract class SampleFormBinding extends ViewDataBinding {


    /**
     * Protected so subclass setters can store them and subclass binding code can read them; the
     * position is a boxed Integer and can be null.
     */
    protected SampleDatum sample;
    protected Integer spinnerPosition;
    protected AddProductActivityHolder handler;

    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat rowLayout;
    public final LinearLayoutCompat itemLayout;
    public final TextInputEditText fieldName;
    public final AppCompatSpinner spinner;
    public final TextInputEditText fieldValue;
    public final TextInputLayout fieldValueLayout;
    public final TextInputEditText fieldInput;

    /**
     * Positional mapping: frame becomes rowLayout, name becomes fieldName, value becomes
     * fieldValue, valueLayout becomes fieldValueLayout, and field_input becomes fieldInput. Callers
     * must keep this order.
     */
    public SampleFormBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayoutCompat contentLayout,
            LinearLayoutCompat frame,
            LinearLayoutCompat itemLayout,
            TextInputEditText name,
            AppCompatSpinner spinner,
            TextInputEditText value,
            TextInputLayout valueLayout,
            TextInputEditText field_input,
            TextInputLayout layuoutFile) {
        // contentLayout, itemLayout and spinner keep their own parameter names, unlike the renamed
        // views described above.
        super(component, root, localFieldCount);
        this.contentLayout=contentLayout;
        this.rowLayout=frame;
        this.itemLayout=itemLayout;
        this.fieldName=name;
        this.spinner=spinner;
        this.fieldValue=value;
        this.fieldValueLayout=valueLayout;
        this.fieldInput=field_input;
    }

    public SampleDatum getSample() {
        return sample;
    }

    /**
     * Boxed Integer, so a caller that unboxes it gets a NullPointerException before
     * setSpinnerPosition has stored a value.
     */
    public Integer getSpinnerPosition() {
        return spinnerPosition;
    }

    public AddProductActivityHolder getHandler() {
        return handler;
    }

    /**
     * Each setter is implemented by a subclass, which stores the value in the matching protected
     * field read by the getters above.
     */
    public abstract void setSample(SampleDatum sample);
    public abstract void setHandler(AddProductActivityHolder handler);
    public abstract void setSpinnerPosition(Integer position);
}
