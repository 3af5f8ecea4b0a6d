/*
 * Declares the sign-up form binding. It exposes the form's input layouts, labels, error texts,
 * spinners and helper views as final fields, and holds a SignUpViewModel, a SignUpFormModel and a
 * loading flag as @Bindable protected variables. The constructor only copies each view argument
 * into its field. The setters are left to subclasses, and each getter returns its protected field,
 * which stays null until a subclass assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.SignUpFormModel;

import app.ui.actions.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * Text fields are held as their TextInputLayout wrappers, not the inner edit texts. The only
     * edit text kept as its own field is shopUrlInput, alongside shopUrlLayout.
     */
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout firstNameLayout;
    /**
     * Gender, prefix and suffix each have a label, an error text and a spinner. Prefix also has a
     * TextInputLayout named prefix, and suffix has suffixLayout.
     */
    public final AppCompatTextView genderLabel;
    public final AppCompatTextView genderError;
    public final AppCompatSpinner genderSpinner;
    public final LinearLayoutCompat loginLayout;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    public final View keyboardHeightLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout mobileLayout;
    /**
     * These three views are named for password validation: a length text, an image and a
     * LinearLayout.
     */
    public final AppCompatTextView passLengthValidText;
    public final AppCompatImageView passValidImage;
    public final LinearLayout passValidationLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout prefix;
    public final AppCompatTextView prefixError;
    public final AppCompatTextView prefixLabel;
    public final AppCompatSpinner prefixSpinner;
    public final TextInputLayout shopUrlLayout;
    public final TextInputEditText shopUrlInput;
    public final AppCompatCheckBox newsletterCheckBox;
    public final RelativeLayout termsLayout;
    public final TextInputLayout suffixLayout;
    public final AppCompatTextView suffixError;
    public final AppCompatTextView suffixLabel;
    public final AppCompatSpinner suffixSpinner;
    public final TextInputLayout taxVatLayout;
    @Bindable
    protected SignUpViewModel mViewModel;
    @Bindable
    protected SignUpFormModel mSignUpForm;
    /**
     * mLoading is a boxed Boolean and is null until assigned, which differs from false.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * Every view is positional, and many share a type (the field layouts are all TextInputLayout,
     * the labels and error texts AppCompatTextView, the prefix, suffix and gender pickers
     * AppCompatSpinner). Swapping same-typed arguments compiles but wires the wrong view, so keep
     * the order exactly as declared.
     */
    public SignUpBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputLayout confirmPasswordLayout
        , TextInputLayout dobLayout
        , TextInputLayout emailLayout
        , TextInputLayout firstNameLayout
        , AppCompatTextView genderLabel
        , AppCompatTextView genderError
        , AppCompatSpinner genderSpinner
        , LinearLayoutCompat loginLayout
        , View keyboardHeightLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout middleNameLayout
        , TextInputLayout mobileLayout
        , AppCompatTextView passLengthValidText
        , AppCompatImageView passValidImage
        , LinearLayout passValidationLayout
        , TextInputLayout passwordLayout
        , TextInputLayout prefix
        , AppCompatTextView prefixError
        , AppCompatTextView prefixLabel
        , AppCompatSpinner prefixSpinner
        , TextInputLayout shopUrlLayout
        , TextInputEditText shopUrlInput
        , AppCompatCheckBox newsletterCheckBox
        , RelativeLayout termsLayout
        , TextInputLayout suffixLayout
        , AppCompatTextView suffixError
        , AppCompatTextView suffixLabel
        , AppCompatSpinner suffixSpinner
        , TextInputLayout taxVatLayout
    ) {
        // Java requires the base constructor to run first. The views are assigned only after it
        // returns, so any code reached from the base constructor would find these fields still
        // null.
        super(bindingComponent, root, localFieldCount);
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.genderLabel = genderLabel;
        this.genderError = genderError;
        this.genderSpinner = genderSpinner;
        this.loginLayout = loginLayout;
        this.keyboardHeightLayout = keyboardHeightLayout;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.mobileLayout = mobileLayout;
        this.passLengthValidText = passLengthValidText;
        this.passValidImage = passValidImage;
        this.passValidationLayout = passValidationLayout;
        this.passwordLayout = passwordLayout;
        this.prefix = prefix;
        this.prefixError = prefixError;
        this.prefixLabel = prefixLabel;
        this.prefixSpinner = prefixSpinner;
        this.shopUrlLayout = shopUrlLayout;
        this.shopUrlInput = shopUrlInput;
        this.newsletterCheckBox = newsletterCheckBox;
        this.termsLayout = termsLayout;
        this.suffixLayout = suffixLayout;
        this.suffixError = suffixError;
        this.suffixLabel = suffixLabel;
        this.suffixSpinner = suffixSpinner;
        this.taxVatLayout = taxVatLayout;
    }

    /**
     * Each setter is abstract and each getter only returns its field, so a subclass must store the
     * value for the getter to see it.
     */
    public abstract void setViewModel(SignUpViewModel viewModel);
    public SignUpViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setSignUpForm(SignUpFormModel signUpForm);
    public SignUpFormModel getSignUpForm() {
        return mSignUpForm;
    }
    public abstract void setLoading(Boolean loading);
    /**
     * Returns the boxed flag as it is. Auto-unboxing it in a boolean test throws while it is still
     * null.
     */
    public Boolean getLoading() {
        return mLoading;
    }
}
