/*
 * Holds the views and variables of one option row for a concrete binding to fill. The error layout
 * and the remove button come in through the constructor. The option and the fragment are kept in
 * protected fields, read through getters and set only through the abstract setters.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.option.SelectableOption;
import app.seller.ui2.EmptyPlaceholder;

import com.google.android.material.textfield.TextInputLayout;

/**
 * One option row of the create-attribute screen: its values, default flag and remove button.
 */
public abstract class AttributeOptionBinding extends ViewDataBinding {

    public final TextInputLayout errorLayout;
    public final Button removeButton;

    protected SelectableOption mOption;
    protected EmptyPlaceholder mFragment;

    public AttributeOptionBinding(Object component, View root, int localFieldCount,
            TextInputLayout errorLayout, Button removeButton) {
        super(component, root, localFieldCount);
        this.errorLayout = errorLayout;
        this.removeButton = removeButton;
    }

    public SelectableOption getOption() {
        return mOption;
    }

    public EmptyPlaceholder getFragment() {
        return mFragment;
    }

    /**
     * Abstract, so the concrete binding decides how a new option is applied to the row; getOption
     * reads the field it stores.
     */
    public abstract void setOption(SelectableOption option);

    public abstract void setFragment(EmptyPlaceholder fragment);
}
