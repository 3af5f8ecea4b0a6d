/*
 * Declares the binding for an account-details form. It keeps final references to the form's
 * switches, input layouts, labels, spinners and save button. It also holds three bindable values:
 * a subscription flag, the account response model and a presenter. The views arrive once through
 * the constructor and are never reassigned. The three values can be replaced at any time through
 * the abstract setters, whose bodies a subclass supplies.
 */
package app.databinding3;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel;

import app.shop.client.actions.AccountInfoPresenter;

public abstract class AccountInfoBinding extends ViewDataBinding {

    @NonNull
    public final Switch newsletterSwitch;

    @NonNull
    public final Switch notificationSwitch;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout oldPasswordLayout;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final AppCompatTextView dobLabel;

    @NonNull
    public final AppCompatTextView genderLabel;

    @NonNull
    public final AppCompatSpinner genderSpinner;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final TextInputLayout zipLayout;

    @NonNull
    public final AppCompatTextView countryLabel;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final TextInputLayout companyLayout;

    @NonNull
    public final AppCompatTextView taxLabel;

    @NonNull
    public final AppCompatTextView vatLabel;

    @NonNull
    public final AppCompatSpinner taxSpinner;

    @NonNull
    public final TextInputLayout faxLayout;

    /**
     * These fields are public, but assigning one directly runs none of the setter's code, so
     * change them through setIsSubscribed, setAccountInfo and setPresenter. mIsSubscribed is a
     * Boolean, so null is a third state besides true and false.
     */
    @Bindable
    public Boolean mIsSubscribed;

    @Bindable
    public AccountInfoResponseModel mAccountInfo;

    @Bindable
    public AccountInfoPresenter mPresenter;

    /**
     * Every view argument is matched by position alone. Twelve parameters are TextInputLayout, six
     * are AppCompatTextView, three are AppCompatSpinner and two are Switch. Swapping two of the
     * same type therefore still compiles and silently points a field at the wrong view, so keep
     * the order in step with every caller. The three leading values go straight to
     * ViewDataBinding.
     */
    public AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch newsletterSwitch, Switch notificationSwitch, TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout, TextInputLayout emailLayout,
        TextInputLayout oldPasswordLayout, TextInputLayout newPasswordLayout,
        AppCompatTextView dobLabel, AppCompatTextView genderLabel, AppCompatSpinner genderSpinner,
        TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
        TextInputLayout stateLayout, TextInputLayout zipLayout, AppCompatTextView countryLabel,
        AppCompatTextView dateLabel, AppCompatSpinner countrySpinner, AppCompatButton saveButton,
        TextInputLayout companyLayout, AppCompatTextView taxLabel, AppCompatTextView vatLabel,
        AppCompatSpinner taxSpinner, TextInputLayout faxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsletterSwitch = newsletterSwitch;
        this.notificationSwitch = notificationSwitch;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.dobLabel = dobLabel;
        this.genderLabel = genderLabel;
        this.genderSpinner = genderSpinner;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.countryLabel = countryLabel;
        this.dateLabel = dateLabel;
        this.countrySpinner = countrySpinner;
        this.saveButton = saveButton;
        this.companyLayout = companyLayout;
        this.taxLabel = taxLabel;
        this.vatLabel = vatLabel;
        this.taxSpinner = taxSpinner;
        this.faxLayout = faxLayout;
    }

    public abstract void setIsSubscribed(@Nullable Boolean isSubscribed);

    public abstract void setAccountInfo(@Nullable AccountInfoResponseModel accountInfo);

    public abstract void setPresenter(@Nullable AccountInfoPresenter presenter);
}
