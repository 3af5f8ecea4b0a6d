/*
 * Abstract binding for a login form. It holds seven views passed in by the subclass constructor
 * (email and password input layouts, a Lottie fingerprint animation, a fingerprint error text, the
 * forgot-password text and its RelativeLayout, and a plain View), plus bindable form data, a
 * showPassword flag and a LoginPresenter. Setters are abstract, and getters read the protected
 * fields directly. setIsLoading goes through the abstract setShowPassword, so whatever a subclass
 * does in that setter also runs for a loading change.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.LoginPresenter;
import app.user.form.FingerprintForm;

public abstract class BaseLoginFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final LottieAnimationView fingerPrintIv;

    @NonNull
    public final TextView fingerprintErrorTv;

    @NonNull
    public final AppCompatTextView forgotPasswordText;

    @NonNull
    public final View keyboardHeightLayout;

    @NonNull
    public final RelativeLayout forgotPasswordButton;

    @NonNull
    public final TextInputLayout passwordTil;

    @Bindable
    protected FingerprintForm mLoginData;

    /**
     * This is a boxed Boolean, so it is null until a setter stores a value, and callers of
     * getShowPassword or getIsLoading must check for null before unboxing.
     */
    @Bindable
    protected Boolean mShowPassword;

    @Bindable
    protected LoginPresenter mPresenter;

    protected BaseLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout emailTil, LottieAnimationView fingerPrintIv, TextView fingerprintErrorTv, AppCompatTextView forgotPasswordText, View keyboardHeightLayout, RelativeLayout forgotPasswordButton, TextInputLayout passwordTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTil = emailTil;
        this.fingerPrintIv = fingerPrintIv;
        this.fingerprintErrorTv = fingerprintErrorTv;
        this.forgotPasswordText = forgotPasswordText;
        this.keyboardHeightLayout = keyboardHeightLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.passwordTil = passwordTil;
    }

    public abstract void setLoginData(@Nullable FingerprintForm loginData);

    @Nullable
    public FingerprintForm getLoginData() {
        return mLoginData;
    }

    public abstract void setShowPassword(@Nullable Boolean showPassword);

    @Nullable
    public Boolean getShowPassword() {
        return mShowPassword;
    }

    public abstract void setPresenter(@Nullable LoginPresenter presenter);

    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    /** The login sheet's progress flag: the same variable as showPassword, which drives the progress bar. */
    public void setIsLoading(@Nullable Boolean isLoading) {
        setShowPassword(isLoading);
    }

    /**
     * Reads the field that getShowPassword returns, so the two getters always give one answer;
     * once mShowPassword holds false, getIsLoading also yields false.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mShowPassword;
    }
}
