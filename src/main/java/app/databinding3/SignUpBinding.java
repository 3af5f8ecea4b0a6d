package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import app.ui.actions.SignUpViewModel;

/**
 * Abstract binding for the sign-up layout. Subclasses pass the views and implement setters for
 * viewModel, signUpForm and loading.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final AppCompatTextView firstNameLabel;
    public final AppCompatTextView lastNameLabel;
    public final AppCompatSpinner countrySpinner;
    public final LinearLayoutCompat optionsLayout;
    public final View divider;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout companyLayout;
    public final TextInputLayout streetLayout;
    public final AppCompatTextView streetLabel;
    public final AppCompatImageView avatarImage;
    public final LinearLayout genderLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;
    public final AppCompatTextView cityLabel;
    public final AppCompatTextView zipLabel;
    public final AppCompatSpinner stateSpinner;
    public final TextInputLayout dobLayout;
    public final TextInputEditText dobInput;
    public final AppCompatCheckBox newsletterCheckBox;
    public final RelativeLayout termsLayout;
    public final TextInputLayout taxLayout;
    public final AppCompatTextView vatLabel;
    public final AppCompatTextView termsLabel;
    public final AppCompatSpinner vatSpinner;
    public final TextInputLayout vatLayout;
    public SignUpViewModel viewModel;
    public SignUpFormModel signUpForm;
    /**
     * loading is a boxed Boolean and is null until assigned, which differs from false.
     */
    public Boolean loading;

    /**
     * Every view is positional, and many share a type. The name, email, password, phone, company,
     * street, city, zip, date-of-birth, tax and VAT fields are all TextInputLayout. The labels are
     * all AppCompatTextView. Country, state and VAT are all AppCompatSpinner. Swapping same-typed
     * arguments compiles but wires the wrong view, so keep the order exactly as declared.
     */
    public SignUpBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout firstNameLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout emailLayout
        , TextInputLayout passwordLayout
        , AppCompatTextView firstNameLabel
        , AppCompatTextView lastNameLabel
        , AppCompatSpinner countrySpinner
        , LinearLayoutCompat optionsLayout
        , View divider
        , TextInputLayout phoneLayout
        , TextInputLayout companyLayout
        , TextInputLayout streetLayout
        , AppCompatTextView streetLabel
        , AppCompatImageView avatarImage
        , LinearLayout genderLayout
        , TextInputLayout cityLayout
        , TextInputLayout zipLayout
        , AppCompatTextView cityLabel
        , AppCompatTextView zipLabel
        , AppCompatSpinner stateSpinner
        , TextInputLayout dobLayout
        , TextInputEditText dobInput
        , AppCompatCheckBox newsletterCheckBox
        , RelativeLayout termsLayout
        , TextInputLayout taxLayout
        , AppCompatTextView vatLabel
        , AppCompatTextView termsLabel
        , AppCompatSpinner vatSpinner
        , TextInputLayout vatLayout
    ) {
        // Only view references are stored here. The three variables stay null until assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.firstNameLabel = firstNameLabel;
        this.lastNameLabel = lastNameLabel;
        this.countrySpinner = countrySpinner;
        this.optionsLayout = optionsLayout;
        this.divider = divider;
        this.phoneLayout = phoneLayout;
        this.companyLayout = companyLayout;
        this.streetLayout = streetLayout;
        this.streetLabel = streetLabel;
        this.avatarImage = avatarImage;
        this.genderLayout = genderLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.cityLabel = cityLabel;
        this.zipLabel = zipLabel;
        this.stateSpinner = stateSpinner;
        this.dobLayout = dobLayout;
        this.dobInput = dobInput;
        this.newsletterCheckBox = newsletterCheckBox;
        this.termsLayout = termsLayout;
        this.taxLayout = taxLayout;
        this.vatLabel = vatLabel;
        this.termsLabel = termsLabel;
        this.vatSpinner = vatSpinner;
        this.vatLayout = vatLayout;
    }

    public abstract void setViewModel(SignUpViewModel viewModel);
    public abstract void setSignUpForm(SignUpFormModel signUpForm);
    public abstract void setLoading(Boolean loading);
}
