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
     * Bound values, each set through its abstract setter below.
     */
    public SampleDatum sample;
    public Integer spinnerPosition;
    public AddProductActivityHolder mHandler;

    public final LinearLayoutCompat container;
    public final LinearLayoutCompat rowLayout;
    public final LinearLayoutCompat footerLayout;
    public final TextInputEditText fieldName;
    public final AppCompatSpinner spinner;
    public final TextInputEditText fieldValue;
    public final TextInputLayout fieldLayout;
    public final TextInputEditText fieldInput;

    /**
     * Positional mapping: frame becomes rowLayout, name becomes fieldName, value becomes
     * fieldValue, valueLayout becomes fieldLayout, and field_input becomes fieldInput. Callers
     * must keep this order.
     */
    public SampleFormBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayoutCompat container,
            LinearLayoutCompat frame,
            LinearLayoutCompat footerLayout,
            TextInputEditText name,
            AppCompatSpinner spinner,
            TextInputEditText value,
            TextInputLayout valueLayout,
            TextInputEditText field_input,
            TextInputLayout layuoutFile) {
        super(component, root, localFieldCount);
        this.container=container;
        this.rowLayout=frame;
        this.footerLayout=footerLayout;
        this.fieldName=name;
        this.spinner=spinner;
        this.fieldValue=value;
        this.fieldLayout=valueLayout;
        this.fieldInput=field_input;
    }

    public abstract void setSample(SampleDatum sample);
    public abstract void setHandler(AddProductActivityHolder handler);
    /**
     * The position is a boxed Integer, so it can be null.
     */
    public abstract void setSpinnerPosition(Integer position);
}
