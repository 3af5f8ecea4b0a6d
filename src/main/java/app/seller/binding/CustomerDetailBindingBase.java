/*
 * Base binding of the customer filter sheet. Fifteen views come in through the constructor in a
 * fixed order and stay as public final fields. Four text values and a ServiceHolder are kept in
 * protected fields. The getter names differ from the field names, for example getName returns
 * nameText and getFragmentContext returns serviceHolder, and the matching setters are abstract.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ServiceHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Customer filter sheet: name, email, contact and address fields, the quote-status spinner and
 * the reset, cancel and apply buttons.
 */
public abstract class CustomerDetailBindingBase extends ViewDataBinding {

    public final Button cancelButton;
    /**
     * Typed as a plain TextView, unlike the cancel and apply buttons, so only TextView methods are
     * available on it.
     */
    public final TextView resetButton;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText contactInput;
    public final TextInputLayout contactLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout statusView;
    public final AppCompatSpinner quoteStatusSpinner;
    public final NestedScrollView scrollView;
    public final Button applyButton;

    /**
     * The fields end in Text while the accessors drop the suffix; a concrete setter must write to
     * these fields for the getters to see the value.
     */
    protected String nameText;
    protected String emailText;
    protected String contactText;
    protected String addressText;
    protected ServiceHolder serviceHolder;

    /**
     * The input and layout pairs arrive as address, contact, email, then name, each input before
     * its layout. Passing them in another order compiles but binds the wrong views.
     */
    public CustomerDetailBindingBase(Object component, View root, int localFieldCount,
            Button cancelButton, TextView resetButton, TextInputEditText addressInput,
            TextInputLayout addressLayout, TextInputEditText contactInput,
            TextInputLayout contactLayout, TextInputEditText emailInput,
            TextInputLayout emailLayout, TextInputEditText nameInput, TextInputLayout nameLayout,
            LinearLayout buttonLayout, LinearLayout statusView,
            AppCompatSpinner quoteStatusSpinner, NestedScrollView scrollView, Button applyButton) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.contactInput = contactInput;
        this.contactLayout = contactLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.buttonLayout = buttonLayout;
        this.statusView = statusView;
        this.quoteStatusSpinner = quoteStatusSpinner;
        this.scrollView = scrollView;
        this.applyButton = applyButton;
    }

    public String getName() {
        return nameText;
    }

    public String getEmail() {
        return emailText;
    }

    public String getContact() {
        return contactText;
    }

    public String getAddress() {
        return addressText;
    }

    /**
     * Returns serviceHolder under the name fragmentContext, which matches the abstract
     * setFragmentContext.
     */
    public ServiceHolder getFragmentContext() {
        return serviceHolder;
    }

    public abstract void setName(String name);

    public abstract void setEmail(String email);

    public abstract void setContact(String contact);

    public abstract void setAddress(String address);

    public abstract void setFragmentContext(ServiceHolder fragmentContext);
}
