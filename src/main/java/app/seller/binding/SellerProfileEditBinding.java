/*
 * Binds the seller profile edit form to a SellerProfileFormResponseData object, a loading flag and
 * a flag image URL, and copies edits from the text inputs and switches back into that same profile
 * object. Each setter records what changed as a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views whose
 * masks they hit, with bit 0x8000 forcing a full pass. Clicks on section headings, image buttons,
 * the colour button and the submit button all reach onItemClick through indexed listeners and are
 * forwarded to the SellerProfileImageManager handler, so nothing happens on click until setHandler
 * has been called. onChangeProfile turns field notifications from the bound profile into single
 * bits, so toggling one social flag refreshes only that switch and its status text.
 */
package app.seller.binding;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.activities.SellerProfileEditActivity;
import com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData;

import app.databinding.BindingUtils;
import app.dialog.AppUtils;
import app.dialog.BindingAdapters;
import app.seller.ui2.ImageHeadingScroller;
import app.seller.ui2.PaymentHeadingScroller;
import app.seller.ui2.ProfileColorPickerListener;
import app.seller.ui2.ScrollToBasicInfoRunnable2;
import app.seller.ui2.ScrollToPoliciesTask;
import app.seller.ui2.ScrollToSeoHeadingTask;
import app.seller.ui2.ScrollToSocialProfilesTask;
import app.seller.ui2.SellerProfileImageManager;
import app.ui.click.IndexedClickListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

/**
 * Implements ItemClickCallback so that the fourteen IndexedClickListener instances built in the
 * constructor can route their clicks back to onItemClick, each one identified by its own index.
 */
public class SellerProfileEditBinding extends SellerProfileFormBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Built once in the static block with 86 slots, the same count later passed to mapBindings.
     * Every slot index cast in the private constructor must therefore be below 86.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 52 to 85. The constructor reads several of these slots by
     * position, for example slot 53 for the contact number layout and slot 56 for the country
     * spinner.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * This is the reverse half of two-way binding: the text of contactNumberInput is copied into
     * contactNumber. Edits made while no profile is set are dropped.
     */
    public InverseBindingListener contactNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read from the view when the change fires. The write then goes to
            // whichever profile is bound at that moment, not to the one that was bound when this
            // listener was created.
            String value = BindingUtils.getTextValue(contactNumberInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                // The input and the profile only stay in step while the same profile is bound.
                // After setProfile swaps objects, the next executeBindings pass overwrites the
                // input with the new profile's value.
                inst.setContactNumber(value);
            }
        }
    };
    /**
     * The field pairings here mirror the setText calls in executeBindings: facebookIdInput shows and
     * stores facebookId.
     */
    public InverseBindingListener facebookIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(facebookIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setFacebookId(value);
            }
        }
    };
    /**
     * The social id inputs follow the same pattern: read the input's text, then store it on the
     * current profile if one is bound, otherwise drop it.
     */
    public InverseBindingListener googleplusIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(googleplusIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setGoogleplusId(value);
            }
        }
    };
    public InverseBindingListener instagramIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(instagramIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setInstagramId(value);
            }
        }
    };
    /**
     * The switch listeners read isChecked rather than text. The status text beside each switch is
     * not touched here. It changes only when executeBindings runs with that switch's bit set, for
     * instance after onChangeProfile receives field 24 for facebookActive, or after a new profile
     * is set.
     */
    public InverseBindingListener facebookActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = facebookSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setFacebookActive(value);
            }
        }
    };
    public InverseBindingListener twitterActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = twitterSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setTwitterActive(value);
            }
        }
    };
    public InverseBindingListener instagramActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = instagramSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setInstagramActive(value);
            }
        }
    };
    public InverseBindingListener googleplusActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = googleplusSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setGoogleplusActive(value);
            }
        }
    };
    public InverseBindingListener youtubeActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = youtubeSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setYoutubeActive(value);
            }
        }
    };
    public InverseBindingListener vimeoActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = vimeoSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setVimeoActive(value);
            }
        }
    };
    public InverseBindingListener pinterestActiveListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = pinterestSwitch.isChecked();
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setPinterestActive(value);
            }
        }
    };
    /**
     * metaDescriptionInput shows and stores metaDescription, matching its setText call under 0x8002.
     */
    public InverseBindingListener metaDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(metaDescriptionInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setMetaDescription(value);
            }
        }
    };
    public InverseBindingListener metaKeywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(metaKeywordInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setMetaKeyword(value);
            }
        }
    };
    /**
     * The payment details text is written back as typed. executeBindings refills
     * paymentDetailsInput only under mask 0x8002, so a one-field notification never replaces it.
     */
    public InverseBindingListener paymentDetailsListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(paymentDetailsInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setPaymentDetails(value);
            }
        }
    };
    public InverseBindingListener pinterestIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(pinterestIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setPinterestId(value);
            }
        }
    };
    /**
     * The policy inputs write back the same way. Like every other text input, they are refreshed
     * from the profile only by bit 0x2 or by a full rebind, and never by the single-field bits
     * that onChangeProfile sets.
     */
    public InverseBindingListener privacyPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(privacyPolicyInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setPrivacyPolicy(value);
            }
        }
    };
    public InverseBindingListener returnPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(returnPolicyInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setReturnPolicy(value);
            }
        }
    };
    public InverseBindingListener shippingPolicyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(shippingPolicyInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setShippingPolicy(value);
            }
        }
    };
    /**
     * The company locality and shop title listeners keep the basic-information inputs in step with
     * the profile, using the same rule: with no profile bound, the typed text is kept only in the
     * view.
     */
    public InverseBindingListener companyLocalityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(companyLocalityInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setCompanyLocality(value);
            }
        }
    };
    public InverseBindingListener shopTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(shopTitleInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setShopTitle(value);
            }
        }
    };
    /**
     * The tax/VAT value is stored as a plain string. Nothing here checks its format before it
     * reaches the profile.
     */
    public InverseBindingListener taxvatListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(taxvatInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setTaxvat(value);
            }
        }
    };
    public InverseBindingListener twitterIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(twitterIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setTwitterId(value);
            }
        }
    };
    public InverseBindingListener vimeoIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(vimeoIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setVimeoId(value);
            }
        }
    };
    /**
     * The youtube id listener is attached together with all the other text watchers, and only
     * during a full rebind.
     */
    public InverseBindingListener youtubeIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingUtils.getTextValue(youtubeIdInput);
            SellerProfileFormResponseData inst = mProfile;
            if (inst != null) {
                inst.setYoutubeId(value);
            }
        }
    };
    /**
     * These views are held only by this subclass. The constructor fills each one from a fixed
     * slot, for example bannerEditButton from slot 14 and logoEditButton from slot 17.
     */
    public final AppCompatImageView bannerEditButton;
    public final AppCompatImageView logoEditButton;
    /**
     * Each social switch is paired with the status text in the following slot. executeBindings
     * fills that text with the activated or deactivated string, according to the same flag that
     * sets the switch.
     */
    public final Switch facebookSwitch;
    public final AppCompatTextView facebookStatusText;
    public final Switch twitterSwitch;
    public final AppCompatTextView twitterStatusText;
    public final Switch instagramSwitch;
    public final AppCompatTextView instagramStatusText;
    public final Switch googleplusSwitch;
    public final AppCompatTextView googleplusStatusText;
    public final Switch youtubeSwitch;
    public final AppCompatTextView youtubeStatusText;
    public final Switch vimeoSwitch;
    public final AppCompatTextView vimeoStatusText;
    public final Switch pinterestSwitch;
    public final AppCompatTextView pinterestStatusText;
    /**
     * Visible only while mIsLoading unboxes to true. Otherwise it is GONE.
     */
    public final ProgressBar progressBar;
    /**
     * On a full rebind its width is fixed to a third of the screen, and it loads mFlagImageUrl
     * whenever the full-rebind bit or bit 0x10 is set.
     */
    public final ImageView flagImageView;
    /**
     * Bits of pending changes. Outside the constructor they are read and written under
     * synchronized(this). Bit 0x1 is the included editor, 0x2 the whole profile, 0x4 the handler,
     * 0x8 the loading flag and 0x10 the flag URL. Bits 0x20 to 0x4000 are the single profile
     * fields listed in onChangeProfile, and 0x8000 is a full rebind.
     */
    public long dirtyFlags;
    /**
     * Each click listener is an IndexedClickListener whose index selects a case in onItemClick.
     * They are attached to their views only during the full-rebind pass.
     */
    public final View.OnClickListener bannerPickListener;
    public final View.OnClickListener bannerChangeListener;
    public final View.OnClickListener bannerClearListener;
    public final View.OnClickListener logoPickListener;
    public final View.OnClickListener socialToggleListener;
    public final View.OnClickListener seoToggleListener;
    public final View.OnClickListener logoChangeListener;
    public final View.OnClickListener logoClearListener;
    public final View.OnClickListener saveListener;
    /**
     * themeToggleListener (index 2) is attached to imageAndThemeHeading, and colorPickListener
     * (index 3) to chooseColorButton.
     */
    public final View.OnClickListener themeToggleListener;
    public final View.OnClickListener colorPickListener;
    public final View.OnClickListener paymentToggleListener;
    public final View.OnClickListener basicToggleListener;
    public final View.OnClickListener policiesToggleListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // The view in slot 3, basicInformation, contains the include of rich_edit_text_layout, and
        // that include takes slot 51.
        sIncludes.setIncludes(3,
                new String[]{"rich_edit_text_layout"},
                new int[]{51},
                new int[]{R.layout.rich_edit_text_layout});
        sViewsWithIds = new SparseIntArray();
        // The slots from here on hold layouts, headings and containers that the constructor passes
        // to the base class without any binding expression.
        sViewsWithIds.put(R.id.shop_title_til, 52);
        sViewsWithIds.put(R.id.contact_no_til, 53);
        sViewsWithIds.put(R.id.tax_vat_number_til, 54);
        sViewsWithIds.put(R.id.shop_locality_til, 55);
        sViewsWithIds.put(R.id.country_sp, 56);
        sViewsWithIds.put(R.id.image_and_theme_information, 57);
        sViewsWithIds.put(R.id.background_color_heading, 58);
        sViewsWithIds.put(R.id.cover_banner_heading, 59);
        sViewsWithIds.put(R.id.logo_heading, 60);
        sViewsWithIds.put(R.id.social_profiles_information, 61);
        sViewsWithIds.put(R.id.facebook_heading, 62);
        sViewsWithIds.put(R.id.facebook_til, 63);
        sViewsWithIds.put(R.id.twitter_heading, 64);
        sViewsWithIds.put(R.id.twitter_til, 65);
        sViewsWithIds.put(R.id.instagram_heading, 66);
        sViewsWithIds.put(R.id.instagram_til, 67);
        sViewsWithIds.put(R.id.google_heading, 68);
        sViewsWithIds.put(R.id.google_til, 69);
        sViewsWithIds.put(R.id.youtube_heading, 70);
        sViewsWithIds.put(R.id.youtube_til, 71);
        sViewsWithIds.put(R.id.vimeo_heading, 72);
        sViewsWithIds.put(R.id.vimeo_til, 73);
        sViewsWithIds.put(R.id.pinterest_heading, 74);
        sViewsWithIds.put(R.id.pinterest_til, 75);
        sViewsWithIds.put(R.id.seo_information, 76);
        sViewsWithIds.put(R.id.meta_keyword_til, 77);
        sViewsWithIds.put(R.id.meta_description_til, 78);
        sViewsWithIds.put(R.id.payment_info_information, 79);
        sViewsWithIds.put(R.id.payment_info_til, 80);
        sViewsWithIds.put(R.id.policies_information, 81);
        sViewsWithIds.put(R.id.return_policy_til, 82);
        sViewsWithIds.put(R.id.shipping_policy_til, 83);
        sViewsWithIds.put(R.id.privacy_policy_til, 84);
        // Slot 85 is the save layout container. The submit button itself is bound from slot 49,
        // and the progress bar from slot 50.
        sViewsWithIds.put(R.id.save_profile_layout, 85);
    }

    public SellerProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns an 86-entry array indexed by slot. The
        // private constructor then casts the entries by position, so any renumbering of the slots
        // in the layout must be matched here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    private SellerProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the base class is the number of observed local fields, matching the two
        // cases in onFieldChange: 0 for the included editor and 1 for the profile. Slot 51 is the
        // included rich_edit_text_layout binding declared in sIncludes.
        super(bindingComponent, root, 2, (Button) bindings[12], (Button) bindings[15], (AppCompatTextView) bindings[58], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[13], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (Button) bindings[11], (TextInputEditText) bindings[5], (TextInputLayout) bindings[53], (AppCompatSpinner) bindings[56], (AppCompatTextView) bindings[59], (TextInputEditText) bindings[21], (AppCompatTextView) bindings[62], (TextInputLayout) bindings[63], (TextInputEditText) bindings[30], (AppCompatTextView) bindings[68], (TextInputLayout) bindings[69], (AppCompatTextView) bindings[9], (LinearLayoutCompat) bindings[57], (TextInputEditText) bindings[27], (AppCompatTextView) bindings[66], (TextInputLayout) bindings[67], (AppCompatTextView) bindings[60], (AppCompatImageView) bindings[16], (RelativeLayout) bindings[0], (TextInputEditText) bindings[42], (TextInputLayout) bindings[78], (TextInputEditText) bindings[41], (TextInputLayout) bindings[77], (TextInputEditText) bindings[44], (AppCompatTextView) bindings[43], (LinearLayoutCompat) bindings[79], (TextInputLayout) bindings[80], (TextInputEditText) bindings[39], (AppCompatTextView) bindings[74], (TextInputLayout) bindings[75], (AppCompatTextView) bindings[45], (LinearLayoutCompat) bindings[81], (TextInputEditText) bindings[48], (TextInputLayout) bindings[84], (TextInputEditText) bindings[46], (TextInputLayout) bindings[82], (InnerBinding) bindings[51], (Button) bindings[49], (LinearLayoutCompat) bindings[85], (NestedScrollView) bindings[1], (AppCompatTextView) bindings[40], (LinearLayoutCompat) bindings[76], (TextInputEditText) bindings[47], (TextInputLayout) bindings[83], (TextInputEditText) bindings[7], (TextInputLayout) bindings[55], (TextInputEditText) bindings[4], (TextInputLayout) bindings[52], (AppCompatTextView) bindings[18], (LinearLayoutCompat) bindings[61], (TextInputEditText) bindings[6], (TextInputLayout) bindings[54], (TextInputEditText) bindings[24], (AppCompatTextView) bindings[64], (TextInputLayout) bindings[65], (TextInputEditText) bindings[36], (AppCompatTextView) bindings[72], (TextInputLayout) bindings[73], (AppCompatTextView) bindings[70], (TextInputLayout) bindings[71], (TextInputEditText) bindings[33]);
        // This value is overwritten by invalidateAll at the end of the constructor, which sets
        // only the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clearing the tag on each bound view removes the marker that mapBindings used to find it,
        // so the views carry no binding tags once construction is done.
        this.addBannerButton.setTag(null);
        this.addLogoButton.setTag(null);
        this.backgroundColorHeading.setTag(null);
        this.bannerImage.setTag(null);
        this.basicInformation.setTag(null);
        this.basicInformationHeading.setTag(null);
        this.chooseColorButton.setTag(null);
        this.contactNumberInput.setTag(null);
        this.facebookIdInput.setTag(null);
        this.googleplusIdInput.setTag(null);
        this.imageAndThemeHeading.setTag(null);
        this.instagramIdInput.setTag(null);
        this.logoImage.setTag(null);
        this.mainLayoutRelative.setTag(null);
        // Views not declared by the base class are assigned here. The casts must match the view
        // types in the layout, or construction throws ClassCastException.
        this.bannerEditButton = (AppCompatImageView) bindings[14];
        this.bannerEditButton.setTag(null);
        this.logoEditButton = (AppCompatImageView) bindings[17];
        this.logoEditButton.setTag(null);
        this.facebookSwitch = (Switch) bindings[19];
        this.facebookSwitch.setTag(null);
        this.facebookStatusText = (AppCompatTextView) bindings[20];
        this.facebookStatusText.setTag(null);
        this.twitterSwitch = (Switch) bindings[22];
        this.twitterSwitch.setTag(null);
        this.twitterStatusText = (AppCompatTextView) bindings[23];
        this.twitterStatusText.setTag(null);
        this.instagramSwitch = (Switch) bindings[25];
        this.instagramSwitch.setTag(null);
        this.instagramStatusText = (AppCompatTextView) bindings[26];
        this.instagramStatusText.setTag(null);
        this.googleplusSwitch = (Switch) bindings[28];
        this.googleplusSwitch.setTag(null);
        this.googleplusStatusText = (AppCompatTextView) bindings[29];
        this.googleplusStatusText.setTag(null);
        this.youtubeSwitch = (Switch) bindings[31];
        this.youtubeSwitch.setTag(null);
        this.youtubeStatusText = (AppCompatTextView) bindings[32];
        this.youtubeStatusText.setTag(null);
        this.vimeoSwitch = (Switch) bindings[34];
        this.vimeoSwitch.setTag(null);
        this.vimeoStatusText = (AppCompatTextView) bindings[35];
        this.vimeoStatusText.setTag(null);
        this.pinterestSwitch = (Switch) bindings[37];
        this.pinterestSwitch.setTag(null);
        this.pinterestStatusText = (AppCompatTextView) bindings[38];
        this.pinterestStatusText.setTag(null);
        // The progress bar starts in whatever state the layout gives it. The first pass, triggered
        // by invalidateAll, then sets it from mIsLoading, which is GONE while that is still null.
        this.progressBar = (ProgressBar) bindings[50];
        this.progressBar.setTag(null);
        this.flagImageView = (ImageView) bindings[8];
        this.flagImageView.setTag(null);
        this.metaDescriptionInput.setTag(null);
        this.metaKeywordInput.setTag(null);
        this.paymentDetailsInput.setTag(null);
        this.paymentInformationHeading.setTag(null);
        this.pinterestIdInput.setTag(null);
        this.policiesHeading.setTag(null);
        this.privacyPolicyInput.setTag(null);
        this.returnPolicyInput.setTag(null);
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        this.seoHeading.setTag(null);
        this.shippingPolicyInput.setTag(null);
        this.companyLocalityInput.setTag(null);
        this.shopTitleInput.setTag(null);
        this.socialProfilesHeading.setTag(null);
        this.taxvatInput.setTag(null);
        this.twitterIdInput.setTag(null);
        this.vimeoIdInput.setTag(null);
        this.youtubeIdInput.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding find it again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Indices 1 to 14 must match the cases in onItemClick. The order in which the listeners
        // are created does not matter; only the index does.
        this.bannerPickListener = new IndexedClickListener(this, 4);
        this.bannerChangeListener = new IndexedClickListener(this, 5);
        this.bannerClearListener = new IndexedClickListener(this, 6);
        this.logoPickListener = new IndexedClickListener(this, 7);
        this.socialToggleListener = new IndexedClickListener(this, 10);
        this.seoToggleListener = new IndexedClickListener(this, 11);
        this.logoChangeListener = new IndexedClickListener(this, 8);
        this.logoClearListener = new IndexedClickListener(this, 9);
        this.saveListener = new IndexedClickListener(this, 14);
        this.themeToggleListener = new IndexedClickListener(this, 2);
        this.colorPickListener = new IndexedClickListener(this, 3);
        this.paymentToggleListener = new IndexedClickListener(this, 12);
        this.basicToggleListener = new IndexedClickListener(this, 1);
        this.policiesToggleListener = new IndexedClickListener(this, 13);
        // Sets bit 0x8000, invalidates the included editor and requests the first executeBindings
        // pass. That first pass is the one that attaches every listener built above.
        this.invalidateAll();
    }

    /**
     * Dispatches a click by the index its IndexedClickListener was built with. Every case reads
     * mHandler at click time and does nothing when it is null. Case 3 also needs a bound profile.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // Expands or collapses the basic information section
                SellerProfileImageManager imageManager = this.mHandler;
                // The section and its heading are taken from the handler activity's content
                // binding, not from this binding's own fields.
                if (imageManager != null) {
                    // The arrow for this section sits on basicInformationHeading, the same view that carries
                    // basicToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().basicInformation;
                    // The toggle rule shared by cases 1, 2 and 10 to 13: a VISIBLE section is
                    // hidden and its heading gets the down arrow. Any other visibility, including
                    // INVISIBLE, counts as collapsed, so the section is shown and gets the up
                    // arrow.
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().basicInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        // Collapsing ends here, so no scroll is posted.
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().basicInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    // Only the expand path reaches this line. The scroll is posted 200 ms later on
                    // a Handler bound to the current thread's Looper, so it runs after the
                    // visibility change above has been applied.
                    new Handler().postDelayed(new ScrollToBasicInfoRunnable2(imageManager), 200L);
                }
                break;
            }
            case 2: {
                // Expands or collapses the image and theme section
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    // The arrow for this section sits on imageAndThemeHeading, the view that carries
                    // themeToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().imageAndThemeInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().imageAndThemeHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().imageAndThemeHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    // Same delayed scroll as case 1, using the runnable for the image and theme
                    // heading.
                    new Handler().postDelayed(new ImageHeadingScroller(imageManager), 200L);
                }
                break;
            }
            case 3: {
                // Builds and shows the background colour picker dialog
                SellerProfileImageManager imageManager = this.mHandler;
                SellerProfileFormResponseData profileData = this.mProfile;
                // Both the handler and the profile must be present. Without a profile the colour
                // button does nothing, because the dialog's starting colour comes from the
                // profile.
                if (imageManager != null && profileData != null) {
                    String backgroundColor = profileData.getBackgroundColor();
                    // Null falls back to white here. A value that Color.parseColor rejects also
                    // falls back to white below.
                    String colorStr = backgroundColor == null ? "#FFFFFF" : backgroundColor;
                    AppUtils.ChatNotificationHelper.clearNotifications(imageManager.getActivity());
                    SellerProfileEditActivity activity = imageManager.getActivity();
                    String title = imageManager.getActivity().getString(R.string.choose_color);
                    int parsedColor;
                    // Example: "#FF8800" parses to that colour, while "#12" has neither 7 nor 9
                    // characters, so parseColor throws IllegalArgumentException, which is caught
                    // below.
                    try {
                        parsedColor = Color.parseColor(colorStr);
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        parsedColor = Color.WHITE;
                    }
                    String okText = imageManager.getActivity().getString(R.string.ok);
                    // Only the positive button gets a listener here, so a chosen colour reaches
                    // the handler only when OK is pressed.
                    ProfileColorPickerListener colorListener = new ProfileColorPickerListener(imageManager);
                    // The dialog is built and shown in a single chain, and nothing keeps a
                    // reference to it. Each click on the colour button opens a new dialog.
                    ColorPickerDialogBuilder.with(activity, R.style.AlertDialogTheme)
                            .setTitle(title)
                            .initialColor(parsedColor)
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                            .density(12)
                            .setPositiveButton(okText, colorListener)
                            .build()
                            .show();
                }
                break;
            }
            // Case 4 comes from addBannerButton and case 5 from tapping bannerImage. Both open the
            // same banner picker through the handler.
            case 4: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.startImageSelection("banner");
                }
                break;
            }
            case 5: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.startImageSelection("banner");
                }
                break;
            }
            // Case 6 comes from bannerEditButton and passes "banner" to the handler's delete
            // confirmation. Nothing is removed from the profile here.
            case 6: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.showDeleteConfirmation("banner");
                }
                break;
            }
            // Cases 7 to 9 mirror cases 4 to 6 for the logo: addLogoButton, logoImage and
            // logoEditButton, each passing "logo".
            case 7: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.startImageSelection("logo");
                }
                break;
            }
            case 8: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.startImageSelection("logo");
                }
                break;
            }
            case 9: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.showDeleteConfirmation("logo");
                }
                break;
            }
            // The same toggle for the social profiles section. When the section is expanded,
            // ScrollToSocialProfilesTask is posted.
            case 10: {
                // Expands or collapses the social profiles section
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    // The arrow for this section sits on socialProfilesHeading, the view that carries
                    // socialToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().socialProfilesInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().socialProfilesHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().socialProfilesHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    new Handler().postDelayed(new ScrollToSocialProfilesTask(imageManager), 200L);
                }
                break;
            }
            // The same toggle for the SEO section, which holds the meta keyword and meta
            // description inputs.
            case 11: {
                // Expands or collapses the SEO section
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    // The arrow for this section sits on seoHeading, the view that carries
                    // seoToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().seoInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().seoHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().seoHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    new Handler().postDelayed(new ScrollToSeoHeadingTask(imageManager), 200L);
                }
                break;
            }
            // The same toggle for the payment section, which holds paymentDetailsInput.
            case 12: {
                // Expands or collapses the payment information section
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    // The arrow for this section sits on paymentInformationHeading, the view that carries
                    // paymentToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().paymentInfoInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().paymentInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().paymentInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    new Handler().postDelayed(new PaymentHeadingScroller(imageManager), 200L);
                }
                break;
            }
            // The same toggle for the policies section, which holds the return, shipping and
            // privacy policy inputs.
            case 13: {
                // Expands or collapses the policies section
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    // The arrow for this section sits on policiesHeading, the view that carries
                    // policiesToggleListener.
                    ViewGroup section = imageManager.getActivity().getMContentViewBinding().policiesInformation;
                    if (section.getVisibility() == View.VISIBLE) {
                        section.setVisibility(View.GONE);
                        imageManager.getActivity().getMContentViewBinding().policiesHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_down_arrow_grey_wrapper),
                                        null);
                        break;
                    }
                    section.setVisibility(View.VISIBLE);
                    imageManager.getActivity().getMContentViewBinding().policiesHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(imageManager.getActivity(), R.drawable.ic_up_arrow_grey_wrapper),
                                    null);
                    new Handler().postDelayed(new ScrollToPoliciesTask(imageManager), 200L);
                }
                break;
            }
            // Case 14 comes from submitButton and hands control to the handler's upload. The
            // profile edited through the inverse listeners is not passed here, so the handler has
            // to reach it some other way.
            case 14: {
                SellerProfileImageManager imageManager = this.mHandler;
                if (imageManager != null) {
                    imageManager.uploadProfileData();
                }
                break;
            }
            // Unknown indices are ignored.
            default:
                break;
        }
    }

    /**
     * Pushes the dirty variables and profile fields to the views.
     */
    @Override
    public void executeBindings() {
        // The locals keep their defaults until a dirty block overwrites them. Each one reaches a
        // view only under the same mask that computed it, so a mask must be changed in both
        // places, or a default such as null or false will overwrite the view.
        int loadingVisibilityValue = 0;
        String youtubeStatusTextStringResponseString = null;
        String twitterStatusTextStringResponseString = null;
        String googleplusStatusTextStringResponseString = null;
        String facebookStatusTextStringResponseString = null;
        String pinterestStatusTextStringResponseString = null;
        String vimeoStatusTextStringResponseString = null;
        String instagramStatusTextStringResponseString = null;
        String pinterestIdProfile = null;
        String metaDescriptionProfile = null;
        String youtubeIdProfile = null;
        String paymentDetailsProfile = null;
        String twitterIdProfile = null;
        String shippingPolicyProfile = null;
        String taxvatProfile = null;
        String companyLocalityProfile = null;
        String googleplusIdProfile = null;
        String vimeoIdProfile = null;
        String instagramIdProfile = null;
        String contactNumberProfile = null;
        String privacyPolicyProfile = null;
        String metaKeywordProfile = null;
        String shopTitleProfile = null;
        String facebookIdProfile = null;
        String returnPolicyProfile = null;
        // These defaults apply when no profile is bound and the block runs: scrollView hidden, all
        // switches off and each status text set to the deactivated string.
        int profileVisibility = View.GONE;
        boolean youtubeActiveProfile = false;
        boolean twitterActiveProfile = false;
        String profileImageGetProfileImageUrl = null;
        // Each image has a pair of visibilities that always stay opposite: the preview and its
        // edit button on one side, the add button on the other.
        int flagImagePreviewHiddenVisible = View.VISIBLE;
        int flagImagePreviewVisibleHidden = View.GONE;
        boolean googleplusActiveProfile = false;
        boolean facebookActiveProfile = false;
        boolean pinterestActiveProfile = false;
        String backgroundColorProfile = null;
        boolean vimeoActiveProfile = false;
        boolean instagramActiveProfile = false;
        String bannerImageGetBannerImageUrl = null;
        int flagImagePreviewHiddenVisible2 = View.VISIBLE;
        int flagImagePreviewVisibleHidden2 = View.GONE;

        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and triggers another pass, instead of its change being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Each bound value is read once after the snapshot, so the rest of this pass uses these
        // locals even if a setter replaces the fields in the meantime.
        Boolean loadingValue = this.mIsLoading;
        SellerProfileFormResponseData profileValue = this.mProfile;
        String flagImageUrlVal = this.mFlagImageUrl;

        // 32776 is 0x8008, meaning a full rebind or a call to setIsLoading. safeUnbox turns a null
        // Boolean into false, so a null loading flag hides progressBar.
        if ((dirtyFlags & 32776L) != 0) {
            boolean loadingValueUnbox = safeUnbox(loadingValue);
            if ((dirtyFlags & 0x8008L) != 0) {
                if (loadingValueUnbox) {
                    dirtyFlags |= 2199023255552L;
                } else {
                    dirtyFlags |= 1099511627776L;
                }
            }
            loadingVisibilityValue = loadingValueUnbox ? View.VISIBLE : View.GONE;
        }
        // 0xffe2 covers the profile bit 0x2, every single-field bit from 0x20 to 0x4000 and the
        // full rebind, so any profile-related change enters this block.
        if ((dirtyFlags & 0xffe2L) != 0) {
            // The text fields are read only for a new or wholly changed profile, never for a
            // one-field notification such as 0x100.
            if ((dirtyFlags & 32770L) != 0) {
                if (profileValue != null) {
                    youtubeIdProfile = profileValue.getYoutubeId();
                    returnPolicyProfile = profileValue.getReturnPolicy();
                    facebookIdProfile = profileValue.getFacebookId();
                    shopTitleProfile = profileValue.getShopTitle();
                    metaKeywordProfile = profileValue.getMetaKeyword();
                    privacyPolicyProfile = profileValue.getPrivacyPolicy();
                    contactNumberProfile = profileValue.getContactNumber();
                    instagramIdProfile = profileValue.getInstagramId();
                    vimeoIdProfile = profileValue.getVimeoId();
                    googleplusIdProfile = profileValue.getGoogleplusId();
                    companyLocalityProfile = profileValue.getCompanyLocality();
                    taxvatProfile = profileValue.getTaxvat();
                    shippingPolicyProfile = profileValue.getShippingPolicy();
                    twitterIdProfile = profileValue.getTwitterId();
                    paymentDetailsProfile = profileValue.getPaymentDetails();
                    metaDescriptionProfile = profileValue.getMetaDescription();
                    pinterestIdProfile = profileValue.getPinterestId();
                }

                // scrollView is hidden while no profile is bound and shown once one is. This is
                // decided only under mask 0x8002.
                if (profileValue == null) {
                    if ((dirtyFlags & 0x8002L) != 0) {
                        dirtyFlags |= 524288L;
                    }
                    profileVisibility = View.GONE;
                } else {
                    if ((dirtyFlags & 0x8002L) != 0) {
                        dirtyFlags |= 262144L;
                    }
                    profileVisibility = View.VISIBLE;
                }
            }
            // 36866 is 0x9002: a full rebind, the profile bit, or youtubeActive at 0x1000. With no
            // profile the flag stays false, so the switch ends up unchecked and the text reads
            // deactivated.
            if ((dirtyFlags & 36866L) != 0) {
                if (profileValue != null) {
                    youtubeActiveProfile = profileValue.isYoutubeActive();
                }
                if ((dirtyFlags & 36866L) != 0) {
                    if (youtubeActiveProfile) {
                        dirtyFlags |= 8388608L;
                    } else {
                        dirtyFlags |= 4194304L;
                    }
                }
                // The strings come from the status view's own Resources, so they follow that
                // view's configuration.
                Resources youtubeStatusTextRes = youtubeStatusText.getResources();
                if (youtubeActiveProfile) {
                    youtubeStatusTextStringResponseString = youtubeStatusTextRes.getString(R.string.activated);
                } else {
                    youtubeStatusTextStringResponseString = youtubeStatusTextRes.getString(R.string.deactivated);
                }
            }
            // 33282 is 0x8202, the twitterActive bit 0x200 plus the profile and full-rebind bits.
            // The other switch blocks repeat this pattern with their own bits.
            if ((dirtyFlags & 33282L) != 0) {
                if (profileValue != null) {
                    twitterActiveProfile = profileValue.isTwitterActive();
                }
                if ((dirtyFlags & 33282L) != 0) {
                    if (twitterActiveProfile) {
                        dirtyFlags |= 137438953472L;
                    } else {
                        dirtyFlags |= 68719476736L;
                    }
                }
                Resources twitterStatusTextRes = twitterStatusText.getResources();
                if (twitterActiveProfile) {
                    twitterStatusTextStringResponseString = twitterStatusTextRes.getString(R.string.activated);
                } else {
                    twitterStatusTextStringResponseString = twitterStatusTextRes.getString(R.string.deactivated);
                }
            }
            // 32898 is 0x8082, with bit 0x80 for profileImage. Without a profile the URL stays
            // null.
            if ((dirtyFlags & 32898L) != 0) {
                if (profileValue != null) {
                    profileImageGetProfileImageUrl = profileValue.getProfileImage();
                }

                // Example: a null URL gives false, so logoImage and logoEditButton stay visible
                // and loadImage receives null, while addLogoButton is hidden.
                boolean profileImageGetProfileImageUrlEmpty = (profileImageGetProfileImageUrl != null ? profileImageGetProfileImageUrl.isEmpty() : false);
                if ((dirtyFlags & 32898L) != 0) {
                    if (profileImageGetProfileImageUrlEmpty) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 8589934592L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 4294967296L;
                    }
                }
                // These two visibilities are always opposites. An empty URL shows addLogoButton,
                // which carries the logo pick listener, and hides logoImage and logoEditButton.
                flagImagePreviewHiddenVisible = profileImageGetProfileImageUrlEmpty ? View.GONE : View.VISIBLE;
                flagImagePreviewVisibleHidden = profileImageGetProfileImageUrlEmpty ? View.VISIBLE : View.GONE;
            }
            // 34818 is 0x8802, adding the googleplusActive bit 0x800.
            if ((dirtyFlags & 34818L) != 0) {
                if (profileValue != null) {
                    googleplusActiveProfile = profileValue.isGoogleplusActive();
                }
                if ((dirtyFlags & 34818L) != 0) {
                    if (googleplusActiveProfile) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                Resources googleplusStatusTextRes = googleplusStatusText.getResources();
                if (googleplusActiveProfile) {
                    googleplusStatusTextStringResponseString = googleplusStatusTextRes.getString(R.string.activated);
                } else {
                    googleplusStatusTextStringResponseString = googleplusStatusTextRes.getString(R.string.deactivated);
                }
            }
            // 33026 is 0x8102, adding the facebookActive bit 0x100.
            if ((dirtyFlags & 33026L) != 0) {
                if (profileValue != null) {
                    facebookActiveProfile = profileValue.isFacebookActive();
                }
                if ((dirtyFlags & 33026L) != 0) {
                    if (facebookActiveProfile) {
                        dirtyFlags |= 34359738368L;
                    } else {
                        dirtyFlags |= 17179869184L;
                    }
                }
                Resources facebookStatusTextRes = facebookStatusText.getResources();
                if (facebookActiveProfile) {
                    facebookStatusTextStringResponseString = facebookStatusTextRes.getString(R.string.activated);
                } else {
                    facebookStatusTextStringResponseString = facebookStatusTextRes.getString(R.string.deactivated);
                }
            }
            // 49154 is 0xC002, adding the pinterestActive bit 0x4000.
            if ((dirtyFlags & 49154L) != 0) {
                if (profileValue != null) {
                    pinterestActiveProfile = profileValue.isPinterestActive();
                }
                if ((dirtyFlags & 49154L) != 0) {
                    if (pinterestActiveProfile) {
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 16777216L;
                    }
                }
                Resources pinterestStatusText1Res = pinterestStatusText.getResources();
                if (pinterestActiveProfile) {
                    pinterestStatusTextStringResponseString = pinterestStatusText1Res.getString(R.string.activated);
                } else {
                    pinterestStatusTextStringResponseString = pinterestStatusText1Res.getString(R.string.deactivated);
                }
            }
            // 32802 is 0x8022, adding the backgroundColor bit 0x20. With no profile the colour
            // string stays null.
            if ((dirtyFlags & 32802L) != 0) {
                if (profileValue != null) {
                    backgroundColorProfile = profileValue.getBackgroundColor();
                }
            }
            // 40962 is 0xA002, adding the vimeoActive bit 0x2000.
            if ((dirtyFlags & 40962L) != 0) {
                if (profileValue != null) {
                    vimeoActiveProfile = profileValue.isVimeoActive();
                }
                if ((dirtyFlags & 40962L) != 0) {
                    if (vimeoActiveProfile) {
                        dirtyFlags |= 2097152L;
                    } else {
                        dirtyFlags |= 1048576L;
                    }
                }
                Resources vimeoStatusText1Res = vimeoStatusText.getResources();
                if (vimeoActiveProfile) {
                    vimeoStatusTextStringResponseString = vimeoStatusText1Res.getString(R.string.activated);
                } else {
                    vimeoStatusTextStringResponseString = vimeoStatusText1Res.getString(R.string.deactivated);
                }
            }
            // 33794 is 0x8402, adding the instagramActive bit 0x400.
            if ((dirtyFlags & 33794L) != 0) {
                if (profileValue != null) {
                    instagramActiveProfile = profileValue.isInstagramActive();
                }
                if ((dirtyFlags & 33794L) != 0) {
                    if (instagramActiveProfile) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }
                Resources instagramStatusText1Res = instagramStatusText.getResources();
                if (instagramActiveProfile) {
                    instagramStatusTextStringResponseString = instagramStatusText1Res.getString(R.string.activated);
                } else {
                    instagramStatusTextStringResponseString = instagramStatusText1Res.getString(R.string.deactivated);
                }
            }
            if ((dirtyFlags & 32834L) != 0) {
                if (profileValue != null) {
                    bannerImageGetBannerImageUrl = profileValue.getBannerImage();
                }
                // The banner follows the same rule. Only an empty string hides bannerImage and
                // bannerEditButton and shows addBannerButton, which carries the banner pick listener;
                // null counts as present.
                boolean bannerImageGetBannerImageUrlEmpty = (bannerImageGetBannerImageUrl != null ? bannerImageGetBannerImageUrl.isEmpty() : false);
                if ((dirtyFlags & 32834L) != 0) {
                    if (bannerImageGetBannerImageUrlEmpty) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 549755813888L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 274877906944L;
                    }
                }
                // Example: if the profile's banner URL is non-empty, bannerImage and
                // bannerEditButton get VISIBLE and addBannerButton gets GONE.
                flagImagePreviewHiddenVisible2 = bannerImageGetBannerImageUrlEmpty ? View.GONE : View.VISIBLE;
                flagImagePreviewVisibleHidden2 = bannerImageGetBannerImageUrlEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // True on a full rebind or after setFlagImageUrl (0x8010), and it decides whether
        // flagImageView reloads. A profile change alone leaves the flag image as it is.
        boolean profileNullBoolean = (dirtyFlags & 32784L) != 0;
        // Only a full rebind (bit 0x8000) attaches the click listeners, text watchers, switch
        // listeners and fixed sizes; later passes leave them in place. Because invalidateAll sets
        // this bit, calling it attaches them all again.
        if ((dirtyFlags & 32768L) != 0) {
            this.addBannerButton.setOnClickListener(this.bannerPickListener);
            this.addLogoButton.setOnClickListener(this.logoPickListener);
            this.bannerImage.setOnClickListener(this.bannerChangeListener);
            this.basicInformationHeading.setOnClickListener(this.basicToggleListener);
            this.chooseColorButton.setOnClickListener(this.colorPickListener);
            // Each text input gets a watcher carrying its inverse listener, which copies the typed
            // text back into the bound profile. The other three arguments are null.
            BindingUtils.setTextWatcher(this.contactNumberInput, null, null, null, this.contactNumberListener);
            BindingUtils.setTextWatcher(this.facebookIdInput, null, null, null, this.facebookIdListener);
            BindingUtils.setTextWatcher(this.googleplusIdInput, null, null, null, this.googleplusIdListener);
            this.imageAndThemeHeading.setOnClickListener(this.themeToggleListener);
            BindingUtils.setTextWatcher(this.instagramIdInput, null, null, null, this.instagramIdListener);
            this.logoImage.setOnClickListener(this.logoChangeListener);
            // logoImage is made square, with AppUtils.screenWidth / 3 for both sides. Integer
            // division applies, so a 1080-pixel-wide screen gives 360 and a 1000-pixel one gives
            // 333.
            BindingAdapters.setLayoutWidth(this.logoImage, AppUtils.screenWidth / 3);
            BindingAdapters.setLayoutHeight(this.logoImage, AppUtils.screenWidth / 3);
            this.bannerEditButton.setOnClickListener(this.bannerClearListener);
            this.logoEditButton.setOnClickListener(this.logoClearListener);
            // Each switch gets only its inverse listener, so a toggle writes the profile flag and
            // changes nothing else directly.
            BindingUtils.setCheckedListeners(this.facebookSwitch, null, this.facebookActiveListener);
            BindingUtils.setCheckedListeners(this.twitterSwitch, null, this.twitterActiveListener);
            BindingUtils.setCheckedListeners(this.instagramSwitch, null, this.instagramActiveListener);
            BindingUtils.setCheckedListeners(this.googleplusSwitch, null, this.googleplusActiveListener);
            BindingUtils.setCheckedListeners(this.youtubeSwitch, null, this.youtubeActiveListener);
            BindingUtils.setCheckedListeners(this.vimeoSwitch, null, this.vimeoActiveListener);
            BindingUtils.setCheckedListeners(this.pinterestSwitch, null, this.pinterestActiveListener);
            // flagImageView gets only a width. Its height is left to the layout.
            BindingAdapters.setLayoutWidth(this.flagImageView, AppUtils.screenWidth / 3);
            BindingUtils.setTextWatcher(this.metaDescriptionInput, null, null, null, this.metaDescriptionListener);
            BindingUtils.setTextWatcher(this.metaKeywordInput, null, null, null, this.metaKeywordListener);
            BindingUtils.setTextWatcher(this.paymentDetailsInput, null, null, null, this.paymentDetailsListener);
            this.paymentInformationHeading.setOnClickListener(this.paymentToggleListener);
            BindingUtils.setTextWatcher(this.pinterestIdInput, null, null, null, this.pinterestIdListener);
            this.policiesHeading.setOnClickListener(this.policiesToggleListener);
            BindingUtils.setTextWatcher(this.privacyPolicyInput, null, null, null, this.privacyPolicyListener);
            BindingUtils.setTextWatcher(this.returnPolicyInput, null, null, null, this.returnPolicyListener);
            // The included editor's title comes from this binding's root resources and is set only
            // on a full rebind.
            this.descriptionEditor.setTitle(this.getRoot().getResources().getString(R.string.short_description));
            this.submitButton.setOnClickListener(this.saveListener);
            this.seoHeading.setOnClickListener(this.seoToggleListener);
            BindingUtils.setTextWatcher(this.shippingPolicyInput, null, null, null, this.shippingPolicyListener);
            BindingUtils.setTextWatcher(this.companyLocalityInput, null, null, null, this.companyLocalityListener);
            BindingUtils.setTextWatcher(this.shopTitleInput, null, null, null, this.shopTitleListener);
            this.socialProfilesHeading.setOnClickListener(this.socialToggleListener);
            BindingUtils.setTextWatcher(this.taxvatInput, null, null, null, this.taxvatListener);
            BindingUtils.setTextWatcher(this.twitterIdInput, null, null, null, this.twitterIdListener);
            BindingUtils.setTextWatcher(this.vimeoIdInput, null, null, null, this.vimeoIdListener);
            BindingUtils.setTextWatcher(this.youtubeIdInput, null, null, null, this.youtubeIdListener);
        }
        // 32834 is 0x8042: a full rebind, the profile, or the bannerImage bit 0x40. addBannerButton,
        // bannerImage and bannerEditButton share the banner's visibility pair.
        if ((dirtyFlags & 32834L) != 0) {
            // addBannerButton takes the opposite visibility of bannerImage. loadImage is called
            // even when the preview is hidden.
            this.addBannerButton.setVisibility(flagImagePreviewVisibleHidden2);
            this.bannerImage.setVisibility(flagImagePreviewHiddenVisible2);
            BindingAdapters.loadImage(this.bannerImage, bannerImageGetBannerImageUrl, null);
            this.bannerEditButton.setVisibility(flagImagePreviewHiddenVisible2);
        }
        // 32898 is 0x8082, with 0x80 as the profileImage bit. addLogoButton is the logo picker,
        // while logoImage and logoEditButton show the current logo.
        if ((dirtyFlags & 32898L) != 0) {
            // With the logo present, logoImage and logoEditButton show and addLogoButton hides.
            // When it is absent, the reverse applies.
            this.addLogoButton.setVisibility(flagImagePreviewVisibleHidden);
            this.logoImage.setVisibility(flagImagePreviewHiddenVisible);
            BindingAdapters.loadImage(this.logoImage, profileImageGetProfileImageUrl, null);
            this.logoEditButton.setVisibility(flagImagePreviewHiddenVisible);
        }
        // The profile's background colour string is applied to backgroundColorHeading, a null profile included.
        if ((dirtyFlags & 32802L) != 0) {
            BindingAdapters.setBackgroundColor(this.backgroundColorHeading, backgroundColorProfile);
        }
        // 32770 is 0x8002. The text inputs are written only for a new profile or a full rebind, so
        // a one-field notification never overwrites text the user is editing.
        if ((dirtyFlags & 32770L) != 0) {
            BindingUtils.setText(this.contactNumberInput, contactNumberProfile);
            BindingUtils.setText(this.facebookIdInput, facebookIdProfile);
            BindingUtils.setText(this.googleplusIdInput, googleplusIdProfile);
            BindingUtils.setText(this.instagramIdInput, instagramIdProfile);
            BindingUtils.setText(this.metaDescriptionInput, metaDescriptionProfile);
            BindingUtils.setText(this.metaKeywordInput, metaKeywordProfile);
            BindingUtils.setText(this.paymentDetailsInput, paymentDetailsProfile);
            BindingUtils.setText(this.pinterestIdInput, pinterestIdProfile);
            BindingUtils.setText(this.privacyPolicyInput, privacyPolicyProfile);
            BindingUtils.setText(this.returnPolicyInput, returnPolicyProfile);
            // scrollView's visibility is applied in the same pass as the text, so the form becomes
            // visible with the new profile's values already in place.
            this.scrollView.setVisibility(profileVisibility);
            BindingUtils.setText(this.shippingPolicyInput, shippingPolicyProfile);
            BindingUtils.setText(this.companyLocalityInput, companyLocalityProfile);
            BindingUtils.setText(this.shopTitleInput, shopTitleProfile);
            BindingUtils.setText(this.taxvatInput, taxvatProfile);
            BindingUtils.setText(this.twitterIdInput, twitterIdProfile);
            BindingUtils.setText(this.vimeoIdInput, vimeoIdProfile);
            BindingUtils.setText(this.youtubeIdInput, youtubeIdProfile);
        }
        // Each switch and its status text change together under that switch's mask, using the
        // values computed above.
        if ((dirtyFlags & 33026L) != 0) {
            BindingUtils.setChecked(this.facebookSwitch, facebookActiveProfile);
            BindingUtils.setText(this.facebookStatusText, facebookStatusTextStringResponseString);
        }
        if ((dirtyFlags & 33282L) != 0) {
            BindingUtils.setChecked(this.twitterSwitch, twitterActiveProfile);
            BindingUtils.setText(this.twitterStatusText, twitterStatusTextStringResponseString);
        }
        if ((dirtyFlags & 33794L) != 0) {
            BindingUtils.setChecked(this.instagramSwitch, instagramActiveProfile);
            BindingUtils.setText(this.instagramStatusText, instagramStatusTextStringResponseString);
        }
        if ((dirtyFlags & 34818L) != 0) {
            BindingUtils.setChecked(this.googleplusSwitch, googleplusActiveProfile);
            BindingUtils.setText(this.googleplusStatusText, googleplusStatusTextStringResponseString);
        }
        if ((dirtyFlags & 36866L) != 0) {
            BindingUtils.setChecked(this.youtubeSwitch, youtubeActiveProfile);
            BindingUtils.setText(this.youtubeStatusText, youtubeStatusTextStringResponseString);
        }
        if ((dirtyFlags & 40962L) != 0) {
            BindingUtils.setChecked(this.vimeoSwitch, vimeoActiveProfile);
            BindingUtils.setText(this.vimeoStatusText, vimeoStatusTextStringResponseString);
        }
        if ((dirtyFlags & 49154L) != 0) {
            BindingUtils.setChecked(this.pinterestSwitch, pinterestActiveProfile);
            BindingUtils.setText(this.pinterestStatusText, pinterestStatusTextStringResponseString);
        }
        if ((dirtyFlags & 32776L) != 0) {
            // Uses the value computed under the same 0x8008 mask. The loading flag affects no
            // other view.
            this.progressBar.setVisibility(loadingVisibilityValue);
        }
        if (profileNullBoolean) {
            BindingAdapters.loadImage(this.flagImageView, flagImageUrlVal, null);
        }
        // The included editor runs its own pending bindings on every pass, even when no bit of
        // this binding was set. This is how bit 0x1 takes effect.
        executeBindingsOn(this.descriptionEditor);
    }

    /**
     * Marks the bindings dirty for a changed observable field.
     *
     * @return true if the change was handled, false otherwise.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object persistentObject, final int fieldId) {
        // Local field 1 is the profile registered in setProfile, and field 0 is routed to the
        // handler for the included editor. Returning true makes the library request a rebind; any
        // other local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((InnerBinding) persistentObject, fieldId);
            case 1:
                return onChangeProfile((SellerProfileFormResponseData) persistentObject, fieldId);
        }
        return false;
    }

    /**
     * Sets the flag image URL for the seller profile.
     *
     * @param flagUrl the URL of the flag image to be set.
     */
    @Override
    public void setFlagImageUrl(String flagUrl) {
        this.mFlagImageUrl = flagUrl;
        synchronized (this) {
            // Bit 0x10 is tested only by the flag image load, so this setter refreshes nothing
            // else.
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setProfile(SellerProfileFormResponseData profile) {
        // updateRegistration moves local field 1's observer from the previous profile to this one,
        // so later field notifications arrive through onChangeProfile. Passing null simply stops
        // observing.
        updateRegistration(1, profile);
        this.mProfile = profile;
        synchronized (this) {
            // Bit 0x2 is part of every profile mask, so setting a profile refreshes all the text
            // inputs, switches, images, the colour heading and scrollView in the next pass.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is set, but no view in executeBindings depends on the handler. onItemClick reads
     * this.mHandler at click time, so a null handler makes every click do nothing.
     */
    @Override
    public void setHandler(SellerProfileImageManager handler) {
        // onItemClick reads this field on each click, so replacing the handler takes effect with
        // the next click.
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            // Bit 0x8 is tested only by the loading mask, so only progressBar changes.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, including 0x1 and 0x4, neither of which changes a view of this
        // binding.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included editor can still have pending bindings even when this binding has none.
        if (descriptionEditor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: every mask in executeBindings includes 0x8000, so
            // any earlier bits would add nothing.
            dirtyFlags = 32768L;
        }
        // The included editor is invalidated as well, so its own views are rebound on the next
        // pass.
        descriptionEditor.invalidateAll();
        requestRebind();
    }

    /**
     * Method to handle changes in the {@link SellerProfileFormResponseData} object.
     * Updates dirty flags based on the specific field of the object that has changed.
     *
     * @param sender   The object that notified the change (expected to be a {@link SellerProfileFormResponseData}).
     * @param fieldId  The ID of the field that changed.
     * @return True if the change was handled, false otherwise.
     */
    private boolean onChangeProfile(SellerProfileFormResponseData sender, int fieldId) {
        // Field id 0 stands for a change to the whole object and is treated like a new profile,
        // with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        // backgroundColor
        if (fieldId == 3) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // bannerImage
        if (fieldId == 4) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        // profileImage
        if (fieldId == 63) {
            // Each handled id sets exactly one bit, and the next pass recomputes only the views
            // under that bit's mask. For example, 0x80 reloads logoImage and resets the visibility
            // of the two logo buttons.
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        // facebookActive
        if (fieldId == 24) {
            // Each social flag gets its own bit, so toggling one switch refreshes only that switch
            // and its status text.
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        // twitterActive
        if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // instagramActive
        if (fieldId == 40) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        // googleplusActive
        if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        // youtubeActive
        if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // vimeoActive
        if (fieldId == 103) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        // pinterestActive
        if (fieldId == 56) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so no rebind follows from it.
        return false;
    }

    /**
     * Handles changes in the included rich text layout binding. It checks the field ID and updates dirty flags accordingly.
     *
     * @param localBinding The binding that notified the change.
     * @param fieldId The ID of the field that changed.
     * @return true if the change was handled, false otherwise.
     */
    private boolean onChangeToolbarBinding(InnerBinding localBinding, int fieldId) {
        // Field 0 of the included editor sets bit 0x1, which no mask in executeBindings tests. The
        // pass it triggers reaches the editor through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                // Set the flag for the '_all' event
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
