/*
 * Base binding of the create-attribute screen. Fourteen views are passed by position in a subclass
 * constructor and kept as public final fields. Three variables, the event handler, a loading flag
 * and the request data of type OptionGroup, sit in protected fields with getters, while their
 * setters are abstract.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.option.OptionGroup;
import app.seller.ui2.AttributeActivityHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Create-attribute screen: basic information (code, label, required switch), the option values
 * list and the save button, each section opened and closed by its toggle.
 */
public abstract class CreateAttributeBinding extends ViewDataBinding {

    public final LinearLayoutCompat addAnotherValue;
    public final AppCompatTextView optionsToggle;
    public final TextInputEditText attributeCodeInput;
    public final TextInputLayout attributeCodeTil;
    public final TextInputEditText attributeLabelInput;
    public final TextInputLayout attributeLabelTil;
    public final RecyclerView attributeOptionRv;
    public final LinearLayoutCompat attributeValues;
    public final AppCompatTextView valuesToggle;
    public final LinearLayoutCompat basicInformation;
    public final AppCompatTextView basicInfoToggle;
    /**
     * Typed as android.widget.Switch, so isChecked and setChecked are the calls that read and set
     * it.
     */
    public final Switch requiredCheckBox;
    public final NestedScrollView scrollView;
    public final Button saveButton;

    protected AttributeActivityHolder mEventHandler;
    /**
     * A boxed Boolean, so it is null until a setter stores a value.
     */
    protected Boolean mLoading;
    protected OptionGroup mCreateAttributeRequestData;

    /**
     * Many parameters share a type, such as four AppCompatTextView toggles and labels and several
     * LinearLayoutCompat sections, so a wrong order still compiles but binds the wrong view.
     */
    public CreateAttributeBinding(Object component, View root, int localFieldCount,
            LinearLayoutCompat addAnotherValue, AppCompatTextView optionsToggle,
            TextInputEditText attributeCodeInput, TextInputLayout attributeCodeTil,
            TextInputEditText attributeLabelInput, TextInputLayout attributeLabelTil,
            RecyclerView attributeOptionRv, LinearLayoutCompat attributeValues,
            AppCompatTextView valuesToggle, LinearLayoutCompat basicInformation,
            AppCompatTextView basicInfoToggle, Switch requiredCheckBox,
            NestedScrollView scrollView, Button saveButton) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
        // binding tracks.
        super(component, root, localFieldCount);
        this.addAnotherValue = addAnotherValue;
        this.optionsToggle = optionsToggle;
        this.attributeCodeInput = attributeCodeInput;
        this.attributeCodeTil = attributeCodeTil;
        this.attributeLabelInput = attributeLabelInput;
        this.attributeLabelTil = attributeLabelTil;
        this.attributeOptionRv = attributeOptionRv;
        this.attributeValues = attributeValues;
        this.valuesToggle = valuesToggle;
        this.basicInformation = basicInformation;
        this.basicInfoToggle = basicInfoToggle;
        this.requiredCheckBox = requiredCheckBox;
        this.scrollView = scrollView;
        this.saveButton = saveButton;
    }

    public AttributeActivityHolder getEventHandler() {
        return mEventHandler;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Returns the OptionGroup last stored by the concrete setter, or null before any call.
     */
    public OptionGroup getCreateAttributeRequestData() {
        return mCreateAttributeRequestData;
    }

    public abstract void setEventHandler(AttributeActivityHolder eventHandler);

    public abstract void setLoading(Boolean loading);

    /**
     * The getters above only see values that the concrete setters write into the protected fields.
     */
    public abstract void setCreateAttributeRequestData(OptionGroup createAttributeRequestData);
}
