package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for the seller profile form. A subclass implements the setters and the binding
 * pass.
 */
public abstract class SellerProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final Button uploadButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final AppCompatTextView addressLabelText;
    @NonNull
    public final LinearLayoutCompat imageAndThemeInformation;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final AppCompatImageView flagPreview;
    @NonNull
    public final RelativeLayout mainLayoutRelative;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final LinearLayoutCompat paymentInfoInformation;
    @NonNull
    public final TextInputEditText taxInput;
    @NonNull
    public final AppCompatTextView taxLabelText;
    @NonNull
    public final LinearLayoutCompat policiesInformation;
    @NonNull
    public final TextInputEditText bankNameInput;
    @NonNull
    public final TextInputEditText returnPolicyField;
    @NonNull
    public final InnerBinding innerScrollView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView sectionTitleText;
    @NonNull
    public final LinearLayoutCompat seoInformation;
    @NonNull
    public final TextInputEditText facebookInput;
    @NonNull
    public final TextInputEditText twitterInput;
    @NonNull
    public final TextInputEditText instagramInput;
    @NonNull
    public final AppCompatTextView websiteLabelText;
    @NonNull
    public final LinearLayoutCompat socialProfilesInformation;
    @NonNull
    public final TextInputEditText websiteInput;
    @NonNull
    public final TextInputEditText descriptionInput;
    @NonNull
    public final TextInputEditText returnPolicyInput;
    @NonNull
    public final TextInputEditText policyInput;
    /**
     * These fields hold the last values given to the abstract setters. mIsLoading and
     * mFlagImageUrl may be null.
     */
    @Bindable
    public Boolean mIsLoading;
    @Bindable
    public String mFlagImageUrl;
    @Bindable
    public com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData mProfile;
    /**
     * The handler may be null until the owner sets it.
     */
    @Bindable
    public app.seller.ui2.SellerProfileImageManager mHandler;

    /**
     * Arguments are strictly positional, and many neighbours share a type, such as
     * TextInputEditText, TextInputLayout or AppCompatTextView. A swapped pair still compiles but
     * binds the wrong view to the field.
     */
    public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button saveButton, @NonNull Button cancelButton, @NonNull AppCompatTextView
        titleText, @NonNull AppCompatTextView errorText, @NonNull AppCompatImageView flagImage,
        @NonNull LinearLayoutCompat headerLayout, @NonNull AppCompatTextView subtitleText,
        @NonNull Button uploadButton, @NonNull TextInputEditText nameInput,
        @NonNull TextInputLayout nameLayout, @NonNull AppCompatSpinner countrySpinner,
        @NonNull AppCompatTextView coverBannerHeading, @NonNull TextInputEditText phoneInput,
        @NonNull AppCompatTextView phoneLabelText, @NonNull TextInputLayout phoneLayout,
        @NonNull TextInputEditText emailInput, @NonNull AppCompatTextView emailLabelText,
        @NonNull TextInputLayout emailLayout, @NonNull AppCompatTextView addressLabelText,
        @NonNull LinearLayoutCompat addressLayout, @NonNull TextInputEditText cityInput,
        @NonNull AppCompatTextView cityLabelText, @NonNull TextInputLayout cityLayout,
        @NonNull AppCompatTextView flagLabelText, @NonNull AppCompatImageView flagPreview,
        @NonNull RelativeLayout mainLayoutRelative, @NonNull TextInputEditText zipInput,
        @NonNull TextInputLayout zipLayout, @NonNull TextInputEditText stateInput,
        @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText countryInput,
        @NonNull AppCompatTextView labelText, @NonNull LinearLayoutCompat taxLayout,
        @NonNull TextInputLayout taxInputLayout, @NonNull TextInputEditText taxInput,
        @NonNull AppCompatTextView taxHintText, @NonNull TextInputLayout taxIdLayout,
        @NonNull AppCompatTextView taxLabelText, @NonNull LinearLayoutCompat bankLayout,
        @NonNull TextInputEditText bankNameInput, @NonNull TextInputLayout bankNameLayout,
        @NonNull TextInputEditText returnPolicyField, @NonNull TextInputLayout bankBranchLayout,
        @Nullable InnerBinding innerBinding, @NonNull Button submitButton,
        @NonNull LinearLayoutCompat contentLayout, @NonNull NestedScrollView scrollView,
        @NonNull AppCompatTextView sectionTitleText, @NonNull LinearLayoutCompat socialLayout,
        @NonNull TextInputEditText facebookInput, @NonNull TextInputLayout facebookLayout,
        @NonNull TextInputEditText twitterInput, @NonNull TextInputLayout twitterLayout,
        @NonNull TextInputEditText instagramInput, @NonNull TextInputLayout instagramLayout,
        @NonNull AppCompatTextView websiteLabelText, @NonNull LinearLayoutCompat infoLayout,
        @NonNull TextInputEditText websiteInput, @NonNull TextInputLayout websiteLayout,
        @NonNull TextInputEditText descriptionInput, @NonNull AppCompatTextView descriptionLabelText,
        @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText returnPolicyInput,
        @NonNull AppCompatTextView returnPolicyLabelText, @NonNull TextInputLayout returnPolicyLayout,
        @NonNull AppCompatTextView policyLabelText, @NonNull TextInputLayout policyLayout,
        @NonNull TextInputEditText policyInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.errorText = errorText;
        this.flagImage = flagImage;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.uploadButton = uploadButton;
        this.nameInput = nameInput;
        this.countrySpinner = countrySpinner;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressLabelText = addressLabelText;
        this.imageAndThemeInformation = addressLayout;
        this.cityInput = cityInput;
        this.flagPreview = flagPreview;
        this.mainLayoutRelative = mainLayoutRelative;
        this.zipInput = zipInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.labelText = labelText;
        this.paymentInfoInformation = taxLayout;
        this.taxInput = taxInput;
        this.taxLabelText = taxLabelText;
        this.policiesInformation = bankLayout;
        this.bankNameInput = bankNameInput;
        this.returnPolicyField = returnPolicyField;
        // The constructor argument is declared @Nullable.
        this.innerScrollView = innerBinding;
        // This must follow the assignment because it registers the field's current value. It ties
        // the included binding's pending bindings to this one.
        setContainedBinding(this.innerScrollView);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.sectionTitleText = sectionTitleText;
        this.seoInformation = socialLayout;
        this.facebookInput = facebookInput;
        this.twitterInput = twitterInput;
        this.instagramInput = instagramInput;
        this.websiteLabelText = websiteLabelText;
        this.socialProfilesInformation = infoLayout;
        this.websiteInput = websiteInput;
        this.descriptionInput = descriptionInput;
        this.returnPolicyInput = returnPolicyInput;
        this.policyInput = policyInput;
    }

    /**
     * Accepts null, so the subclass must handle a missing URL.
     */
    public abstract void setFlagImageUrl(@Nullable String flagImageUrl);

    /**
     * A null Boolean is passed through as is, and the subclass decides how to read it.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setProfile(@Nullable com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData profile);

    public abstract void setHandler(@Nullable app.seller.ui2.SellerProfileImageManager handler);
}
