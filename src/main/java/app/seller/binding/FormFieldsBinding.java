package app.seller.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for the contact form layout. A subclass implements the setters and the binding
 * pass.
 */
public abstract class FormFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    /**
     * The name input and its layout are nullable, so check them before use. The email, phone and
     * address views are always passed non-null.
     */
    @Nullable
    public final TextInputEditText nameInput;
    @Nullable
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    /**
     * These fields hold the last values given to the setters below.
     */
    @Bindable
    public Boolean mIsEnabled;
    @Bindable
    public app.model.option.TextOption mModel;
    @Bindable
    public app.seller.ui2.ContactSellerPresenter mHandler;

    /**
     * Arguments are positional: name pair, email pair, phone pair, address pair. Each pair is
     * input then layout, which differs from the field declaration order.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable TextInputEditText nameInput, @Nullable TextInputLayout nameLayout, @NonNull TextInputEditText
        emailInput, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText phoneInput, @NonNull
        TextInputLayout phoneLayout, @NonNull TextInputEditText addressInput, @NonNull TextInputLayout
        addressLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
    }

    /**
     * May receive null. The subclass decides how a null value is shown.
     */
    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    public abstract void setModel(@Nullable app.model.option.TextOption model);

    public abstract void setHandler(@Nullable app.seller.ui2.ContactSellerPresenter handler);
}
