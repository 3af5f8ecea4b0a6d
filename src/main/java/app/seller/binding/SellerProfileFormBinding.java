/*
 * Declares the seller profile form. A scroll view holds sections for basic information, image and
 * theme, payment information, policies, SEO and social profiles, each with a heading text and a
 * container. The sections hold the inputs, buttons, logo and banner images, a country spinner and
 * an included description editor. Subclasses apply the bindable loading flag, flag image URL,
 * profile data and image handler through the abstract setters. The constructor copies the views
 * into final fields and registers the description editor as a contained binding.
 */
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

public abstract class SellerProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final Button addBannerButton;
    @NonNull
    public final Button addLogoButton;
    @NonNull
    public final AppCompatTextView backgroundColorHeading;
    @NonNull
    public final AppCompatTextView imageAndThemeHeading;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final LinearLayoutCompat basicInformation;
    @NonNull
    public final AppCompatTextView basicInformationHeading;
    @NonNull
    public final Button chooseColorButton;
    @NonNull
    public final TextInputEditText contactNumberInput;
    @NonNull
    public final AppCompatSpinner countrySpinner;
    @NonNull
    public final TextInputEditText facebookIdInput;
    @NonNull
    public final TextInputEditText googleplusIdInput;
    @NonNull
    public final AppCompatTextView addressLabelText;
    @NonNull
    public final LinearLayoutCompat imageAndThemeInformation;
    @NonNull
    public final TextInputEditText instagramIdInput;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final RelativeLayout mainLayoutRelative;
    @NonNull
    public final TextInputEditText metaDescriptionInput;
    @NonNull
    public final TextInputEditText metaKeywordInput;
    @NonNull
    public final TextInputEditText paymentDetailsInput;
    @NonNull
    public final AppCompatTextView paymentInformationHeading;
    @NonNull
    public final LinearLayoutCompat paymentInfoInformation;
    @NonNull
    public final TextInputEditText pinterestIdInput;
    @NonNull
    public final AppCompatTextView policiesHeading;
    @NonNull
    public final LinearLayoutCompat policiesInformation;
    @NonNull
    public final TextInputEditText privacyPolicyInput;
    @NonNull
    public final TextInputEditText returnPolicyInput;
    /**
     * An included binding; its own views are reached through this field rather than directly from
     * this class.
     */
    @NonNull
    public final InnerBinding descriptionEditor;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView seoHeading;
    @NonNull
    public final LinearLayoutCompat seoInformation;
    @NonNull
    public final TextInputEditText shippingPolicyInput;
    @NonNull
    public final TextInputEditText companyLocalityInput;
    @NonNull
    public final TextInputEditText shopTitleInput;
    @NonNull
    public final AppCompatTextView socialProfilesHeading;
    @NonNull
    public final LinearLayoutCompat socialProfilesInformation;
    @NonNull
    public final TextInputEditText taxvatInput;
    @NonNull
    public final TextInputEditText twitterIdInput;
    @NonNull
    public final TextInputEditText youtubeIdInput;
    @NonNull
    public final TextInputEditText vimeoIdInput;
    /**
     * The bindable values are public and have no getters, so readers use the fields directly;
     * writing them directly bypasses the abstract setters.
     */
    @Bindable
    public Boolean mIsLoading;
    @Bindable
    public String mFlagImageUrl;
    @Bindable
    public com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData mProfile;
    @Bindable
    public app.seller.ui2.SellerProfileImageManager mHandler;

    /**
     * Every parameter is positional, and many neighbours share a type, such as TextInputEditText
     * beside TextInputLayout or AppCompatTextView beside LinearLayoutCompat. Inserting or
     * reordering one parameter shifts each later view into the wrong field without a compile
     * error.
     */
    public SellerProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button addBannerButton, @NonNull Button addLogoButton, @NonNull AppCompatTextView
        backgroundColorHeading, @NonNull AppCompatTextView imageAndThemeHeading, @NonNull AppCompatImageView bannerImage,
        @NonNull LinearLayoutCompat basicInformation, @NonNull AppCompatTextView basicInformationHeading,
        @NonNull Button chooseColorButton, @NonNull TextInputEditText contactNumberInput,
        @NonNull TextInputLayout nameLayout, @NonNull AppCompatSpinner countrySpinner,
        @NonNull AppCompatTextView coverBannerHeading, @NonNull TextInputEditText facebookIdInput,
        @NonNull AppCompatTextView phoneLabelText, @NonNull TextInputLayout phoneLayout,
        @NonNull TextInputEditText googleplusIdInput, @NonNull AppCompatTextView emailLabelText,
        @NonNull TextInputLayout emailLayout, @NonNull AppCompatTextView addressLabelText,
        @NonNull LinearLayoutCompat imageAndThemeInformation, @NonNull TextInputEditText instagramIdInput,
        @NonNull AppCompatTextView cityLabelText, @NonNull TextInputLayout cityLayout,
        @NonNull AppCompatTextView flagLabelText, @NonNull AppCompatImageView logoImage,
        @NonNull RelativeLayout mainLayoutRelative, @NonNull TextInputEditText metaDescriptionInput,
        @NonNull TextInputLayout zipLayout, @NonNull TextInputEditText metaKeywordInput,
        @NonNull TextInputLayout stateLayout, @NonNull TextInputEditText paymentDetailsInput,
        @NonNull AppCompatTextView paymentInformationHeading, @NonNull LinearLayoutCompat paymentInfoInformation,
        @NonNull TextInputLayout taxInputLayout, @NonNull TextInputEditText pinterestIdInput,
        @NonNull AppCompatTextView taxHintText, @NonNull TextInputLayout taxIdLayout,
        @NonNull AppCompatTextView policiesHeading, @NonNull LinearLayoutCompat policiesInformation,
        @NonNull TextInputEditText privacyPolicyInput, @NonNull TextInputLayout bankNameLayout,
        @NonNull TextInputEditText returnPolicyInput, @NonNull TextInputLayout bankBranchLayout,
        @Nullable InnerBinding descriptionEditor, @NonNull Button submitButton,
        @NonNull LinearLayoutCompat contentLayout, @NonNull NestedScrollView scrollView,
        @NonNull AppCompatTextView seoHeading, @NonNull LinearLayoutCompat seoInformation,
        @NonNull TextInputEditText shippingPolicyInput, @NonNull TextInputLayout facebookLayout,
        @NonNull TextInputEditText companyLocalityInput, @NonNull TextInputLayout twitterLayout,
        @NonNull TextInputEditText shopTitleInput, @NonNull TextInputLayout instagramLayout,
        @NonNull AppCompatTextView socialProfilesHeading, @NonNull LinearLayoutCompat socialProfilesInformation,
        @NonNull TextInputEditText taxvatInput, @NonNull TextInputLayout websiteLayout,
        @NonNull TextInputEditText twitterIdInput, @NonNull AppCompatTextView descriptionLabelText,
        @NonNull TextInputLayout descriptionLayout, @NonNull TextInputEditText youtubeIdInput,
        @NonNull AppCompatTextView returnPolicyLabelText, @NonNull TextInputLayout returnPolicyLayout,
        @NonNull AppCompatTextView policyLabelText, @NonNull TextInputLayout policyLayout,
        @NonNull TextInputEditText vimeoIdInput) {
        // The local field count comes from the subclass and sets how many observable fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addBannerButton = addBannerButton;
        this.addLogoButton = addLogoButton;
        this.backgroundColorHeading = backgroundColorHeading;
        this.imageAndThemeHeading = imageAndThemeHeading;
        this.bannerImage = bannerImage;
        this.basicInformation = basicInformation;
        this.basicInformationHeading = basicInformationHeading;
        this.chooseColorButton = chooseColorButton;
        this.contactNumberInput = contactNumberInput;
        this.countrySpinner = countrySpinner;
        this.facebookIdInput = facebookIdInput;
        this.googleplusIdInput = googleplusIdInput;
        this.addressLabelText = addressLabelText;
        this.imageAndThemeInformation = imageAndThemeInformation;
        this.instagramIdInput = instagramIdInput;
        this.logoImage = logoImage;
        this.mainLayoutRelative = mainLayoutRelative;
        this.metaDescriptionInput = metaDescriptionInput;
        this.metaKeywordInput = metaKeywordInput;
        this.paymentDetailsInput = paymentDetailsInput;
        this.paymentInformationHeading = paymentInformationHeading;
        this.paymentInfoInformation = paymentInfoInformation;
        this.pinterestIdInput = pinterestIdInput;
        this.policiesHeading = policiesHeading;
        this.policiesInformation = policiesInformation;
        this.privacyPolicyInput = privacyPolicyInput;
        this.returnPolicyInput = returnPolicyInput;
        this.descriptionEditor = descriptionEditor;
        // Registering the included binding lets the base class run its pending bindings along with
        // this one's; it comes after the assignment so the field is already set when passed.
        setContainedBinding(this.descriptionEditor);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.seoHeading = seoHeading;
        this.seoInformation = seoInformation;
        this.shippingPolicyInput = shippingPolicyInput;
        this.companyLocalityInput = companyLocalityInput;
        this.shopTitleInput = shopTitleInput;
        this.socialProfilesHeading = socialProfilesHeading;
        this.socialProfilesInformation = socialProfilesInformation;
        this.taxvatInput = taxvatInput;
        this.twitterIdInput = twitterIdInput;
        this.youtubeIdInput = youtubeIdInput;
        this.vimeoIdInput = vimeoIdInput;
    }

    /**
     * Declared abstract so each concrete binding decides how a new value reaches the views; this
     * base class only holds the fields.
     */
    public abstract void setFlagImageUrl(@Nullable String flagImageUrl);

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setProfile(@Nullable com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData profile);

    public abstract void setHandler(@Nullable app.seller.ui2.SellerProfileImageManager handler);
}
