/*
 * Holds typed references to the views of a customer address form, plus four data-binding
 * variables: an error flag, a loading flag, the customer model and an AddressForm presenter. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores each view it receives, so every view field is fixed once construction returns. The
 * constructor does not set the bindable variables; concrete subclasses implement the four abstract
 * setters, which are how callers supply them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.CustomerModel;
import app.user.form.AddressForm;

public abstract class ContentViewBinding extends ViewDataBinding {
    @Nullable
    public final TextInputLayout firstNameLayout;
    @Nullable
    public final TextInputLayout lastNameLayout;
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final AppCompatTextView titleText;
    @Nullable
    public final AppCompatSpinner regionSpinner;
    @Nullable
    public final FloatingActionButton saveFab;
    @Nullable
    public final LinearLayout leftColumn;
    @Nullable
    public final LinearLayout rightColumn;
    @Nullable
    public final TextInputLayout emailLayout;
    @Nullable
    public final TextInputEditText phoneInput;
    @Nullable
    public final TextInputLayout cityLayout;
    @Nullable
    public final TextInputLayout zipLayout;
    @Nullable
    public final TextInputLayout streetLayout;
    @Nullable
    public final TextInputLayout companyLayout;
    @Nullable
    public final TextInputLayout faxLayout;
    @Nullable
    public final AppCompatTextView labelOneText;
    @Nullable
    public final AppCompatTextView labelTwoText;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @Nullable
    public final AppCompatButton submitButton;
    @Nullable
    public final LinearLayout group;
    @Nullable
    public final TextInputLayout stateLayout;
    @Nullable
    public final AppCompatTextView link;
    @NonNull
    public final AppCompatSpinner stateSpinner;
    @Nullable
    public final AppCompatTextView errorText;
    @Bindable
    public Boolean errorFlag;
    @Bindable
    public Boolean loadingFlag;
    @Bindable
    public CustomerModel customer;
    @Bindable
    public AddressForm presenter;
    @Nullable
    public final TextInputLayout addressLayout;
    @Nullable
    public final TextInputEditText addressInput;
    @Nullable
    public final TextInputLayout address2Layout;
    @Nullable
    public final TextInputEditText address2Input;
    @Nullable
    public final TextInputLayout vatLayout;
    @Nullable
    public final TextInputEditText vatInput;
    @Nullable
    public final AppCompatTextView stateLabel;
    @Nullable
    public final TextInputLayout passwordLayout;
    @Nullable
    public final TextInputEditText passwordInput;
    @Nullable
    public final TextInputLayout confirmLayout;
    @Nullable
    public final AppCompatTextView hintText;
    @Nullable
    public final AppCompatTextView noteText;
    @Nullable
    public final AppCompatSpinner typeSpinner;
    @Nullable
    public final TextInputLayout extraLayout1;
    @Nullable
    public final TextInputLayout extraLayout2;

    /**
     * Views arrive by position, and the parameter order differs from the field order (stateLabel
     * follows link here, and addressLayout follows errorText). Many arguments share a type, such
     * as the TextInputLayouts, so swapping two of them still compiles but wires the wrong view.
     */
    public ContentViewBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, NestedScrollView scrollView, AppCompatTextView titleText, AppCompatSpinner regionSpinner, FloatingActionButton saveFab, LinearLayout leftColumn, LinearLayout rightColumn, TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout cityLayout, TextInputLayout zipLayout, TextInputLayout streetLayout, TextInputLayout companyLayout, TextInputLayout faxLayout, AppCompatTextView labelOneText, AppCompatTextView labelTwoText, AppCompatSpinner countrySpinner, AppCompatButton submitButton, LinearLayout group, TextInputLayout stateLayout, AppCompatTextView link, AppCompatTextView stateLabel, AppCompatSpinner stateSpinner, AppCompatTextView errorText, TextInputLayout addressLayout, TextInputEditText addressInput, TextInputLayout address2Layout, TextInputEditText address2Input, TextInputLayout vatLayout, TextInputEditText vatInput, TextInputLayout passwordLayout, TextInputEditText passwordInput, TextInputLayout confirmLayout, AppCompatTextView hintText, AppCompatTextView noteText, AppCompatSpinner typeSpinner, TextInputLayout extraLayout1, TextInputLayout extraLayout2) {
        // Must run first: ViewDataBinding records the binding component, the root and
        // localFieldCount, which is the number of observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.regionSpinner = regionSpinner;
        this.saveFab = saveFab;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.streetLayout = streetLayout;
        this.companyLayout = companyLayout;
        this.faxLayout = faxLayout;
        this.labelOneText = labelOneText;
        this.labelTwoText = labelTwoText;
        this.countrySpinner = countrySpinner;
        this.submitButton = submitButton;
        this.group = group;
        this.stateLayout = stateLayout;
        this.link = link;
        this.stateLabel = stateLabel;
        this.stateSpinner = stateSpinner;
        this.errorText = errorText;
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.address2Layout = address2Layout;
        this.address2Input = address2Input;
        this.vatLayout = vatLayout;
        this.vatInput = vatInput;
        this.passwordLayout = passwordLayout;
        this.passwordInput = passwordInput;
        this.confirmLayout = confirmLayout;
        this.hintText = hintText;
        this.noteText = noteText;
        this.typeSpinner = typeSpinner;
        this.extraLayout1 = extraLayout1;
        this.extraLayout2 = extraLayout2;
    }

    /**
     * Every setter accepts null, including the two Boolean flags, so an implementation has to
     * handle an unset flag as well as true and false.
     */
    public abstract void setErrorFlag(@Nullable Boolean errorFlag);

    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

    public abstract void setCustomer(@Nullable CustomerModel customer);

    public abstract void setPresenter(@Nullable AddressForm presenter);

}
