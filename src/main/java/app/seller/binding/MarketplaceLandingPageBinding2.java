/*
 * Binds marketplace landing-page data to a screen that holds three alternative page designs, shows
 * only the design picked by the page's layout number, and fills its banners, icon images, labels
 * and HTML about text. The three setters (page data, view model, loading flag) each OR a bit into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the view groups whose inputs changed. Page data is observed through registration slot 0, so
 * its change notices come back through onFieldChange. Six indexed click listeners send taps to
 * onItemClick, which reads the view model only when a tap happens.
 */
package app.seller.binding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.activities.SellerListActivity;
import com.lorvilia.cyberen.models.landingpage.Layout;
import com.lorvilia.cyberen.models.landingpage.Layout2;
import com.lorvilia.cyberen.models.landingpage.Layout3;
import com.lorvilia.cyberen.models.landingpage.MarketplaceLandingPageData;
import com.lorvilia.cyberen.models.landingpage.SellersData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.dialog.BindingAdapters;
import app.ui.click.IndexedClickListener;
import app.seller.ui2.SellerAreaNavigator;
import app.databinding.BindingUtils;
/**
 * Acts both as the generated binding for the landing-page layout and as the callback for its
 * IndexedClickListener instances, so every button tap ends in this object's onItemClick.
 */
public class MarketplaceLandingPageBinding2 extends MarketplaceLandingPageBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Gives slots 57 to 60 of the bindings array to views that carry no binding expression (three
     * shimmer containers and one middle layout), so mapBindings can fill them by id; the parent
     * constructor receives those views through these slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: pageData, bit 1: viewModel, bit 2: loading, bit 3: initial binding
    public long dirtyFlags = -1L;
    public final FrameLayout frameRoot;
    public final NestedScrollView layout1ScrollView;
    public final CircleImageView layout1IconOneImage;
    public final AppCompatTextView layout1LabelOneText;
    public final CircleImageView layout1IconTwoImage;
    public final AppCompatTextView layout1LabelTwoText;
    public final CircleImageView layout1IconThreeImage;
    public final AppCompatTextView layout1LabelThreeText;
    public final CircleImageView layout1IconFourImage;
    public final AppCompatTextView layout1LabelFourText;
    public final AppCompatTextView layout1SecondLabelText;
    public final LinearLayoutCompat layout1Container;
    public final Button layout1SellerListButton;
    public final AppCompatTextView layout1FourthLabelText;
    public final RelativeLayout sellerAboutLayout;
    public final WebView sellerAboutWebview;
    public final Button sellerButtonHeading;
    public final NestedScrollView layout2ScrollView;
    public final LinearLayoutCompat layout2Container;
    public final FrameLayout layout2BannerFrame;
    public final FrameLayout layout1BannerFrame;
    public final AppCompatTextView layout2BannerText;
    public final AppCompatTextView layout2HeadingView;
    public final Button layout2Button;
    public final NestedScrollView layout3ScrollView;
    public final LinearLayoutCompat layout3Container;
    public final FrameLayout layout3BannerFrame;
    public final AppCompatTextView layout3BannerText;
    public final MaterialCardView layout3IconCard;
    public final LinearLayoutCompat layout3HeadingOneLayout;
    public final AppCompatTextView layout3HeadingOneText;
    public final LinearLayoutCompat layout3IconContainer;
    public final CircleImageView layout3IconOneImage;
    public final AppCompatTextView layout3LabelOneText;
    public final CircleImageView layout3IconTwoImage;
    public final AppCompatTextView layout3LabelTwoText;
    public final CircleImageView layout3IconThreeImage;
    public final AppCompatTextView layout3LabelThreeText;
    public final CircleImageView layout3IconFourImage;
    public final AppCompatTextView layout1BannerHeading;
    public final AppCompatTextView layout3LabelFourText;
    public final CircleImageView layout3IconFiveImage;
    public final AppCompatTextView layout3LabelFiveText;
    public final AppCompatTextView layout3HeadingTwoText;
    public final AppCompatTextView layout3HeadingThreeText;
    public final Button layout3Button;
    public final ProgressBar progressBar;
    public final AppCompatTextView layout1BannerText;
    public final Button layout1BannerButton;
    public final AppCompatTextView layout1FirstLabelText;
    public final LinearLayoutCompat layout1IconContainer;
    /**
     * Each of these listeners wraps this binding with a fixed index from 1 to 6; that index is the
     * only thing onItemClick uses to tell which button was tapped.
     */
    public final View.OnClickListener layout2ButtonClickListener;
    public final View.OnClickListener layout3ButtonClickListener;
    public final View.OnClickListener layout2LinkClickListener;
    public final View.OnClickListener layout1BannerButtonClickListener;
    public final View.OnClickListener sellerButtonHeadingClickListener;
    public final View.OnClickListener sellerListClickListener;

    static {
        // The slot numbers here have to agree with the indexes the constructor reads from the
        // bindings array, since the casts there depend on each slot holding the expected view
        // type.
        sViewsWithIds.put(com.asiantrade.android.R.id.shimmer_container, 57);
        sViewsWithIds.put(com.asiantrade.android.R.id.shimmer_container_2, 58);
        sViewsWithIds.put(com.asiantrade.android.R.id.layout2_middle_layout, 59);
        sViewsWithIds.put(com.asiantrade.android.R.id.shimmer_container_3, 60);
    }

    public MarketplaceLandingPageBinding2(DataBindingComponent bindingComponent, View root) {
        // The size 61 covers slot indexes 0 through 60, the highest being the last entry placed in
        // sViewsWithIds; a larger index in either place would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
    }

    private MarketplaceLandingPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observable local fields, matching the single
        // registration slot 0 that setPageData uses for the page data.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[29], (ImageView) bindings[37], (RecyclerView) bindings[19],
                (LinearLayoutCompat) bindings[59], (AppCompatTextView) bindings[31], (ShimmerFrameLayout) bindings[57],
                (ShimmerFrameLayout) bindings[58], (ShimmerFrameLayout) bindings[60], (AppCompatTextView) bindings[20]);
        // mapBindings finds views by the tags written into the layout; once each view is stored in
        // a field its tag is cleared so the tag slot is free for other use.
        layout1BannerImage.setTag(null);
        layout2BannerImage.setTag(null);
        layout3BannerImage.setTag(null);
        pageList.setTag(null);
        layout2LinkText.setTag(null);
        // Slot 0 is the layout root, and every later cast assumes the slot holds the view class
        // the layout declares there; a mismatch throws ClassCastException when the binding is
        // built.
        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);
        layout1ScrollView = (NestedScrollView) bindings[1];
        layout1ScrollView.setTag(null);
        layout1IconOneImage = (CircleImageView) bindings[10];
        layout1IconOneImage.setTag(null);
        layout1LabelOneText = (AppCompatTextView) bindings[11];
        layout1LabelOneText.setTag(null);
        layout1IconTwoImage = (CircleImageView) bindings[12];
        layout1IconTwoImage.setTag(null);
        layout1LabelTwoText = (AppCompatTextView) bindings[13];
        layout1LabelTwoText.setTag(null);
        layout1IconThreeImage = (CircleImageView) bindings[14];
        layout1IconThreeImage.setTag(null);
        layout1LabelThreeText = (AppCompatTextView) bindings[15];
        layout1LabelThreeText.setTag(null);
        layout1IconFourImage = (CircleImageView) bindings[16];
        layout1IconFourImage.setTag(null);
        layout1LabelFourText = (AppCompatTextView) bindings[17];
        layout1LabelFourText.setTag(null);
        layout1SecondLabelText = (AppCompatTextView) bindings[18];
        layout1SecondLabelText.setTag(null);
        layout1Container = (LinearLayoutCompat) bindings[2];
        layout1Container.setTag(null);
        layout1SellerListButton = (Button) bindings[21];
        layout1SellerListButton.setTag(null);
        layout1FourthLabelText = (AppCompatTextView) bindings[22];
        layout1FourthLabelText.setTag(null);
        sellerAboutLayout = (RelativeLayout) bindings[23];
        sellerAboutLayout.setTag(null);
        sellerAboutWebview = (WebView) bindings[24];
        sellerAboutWebview.setTag(null);
        sellerButtonHeading = (Button) bindings[25];
        sellerButtonHeading.setTag(null);
        layout2ScrollView = (NestedScrollView) bindings[26];
        layout2ScrollView.setTag(null);
        layout2Container = (LinearLayoutCompat) bindings[27];
        layout2Container.setTag(null);
        layout2BannerFrame = (FrameLayout) bindings[28];
        layout2BannerFrame.setTag(null);
        layout1BannerFrame = (FrameLayout) bindings[3];
        layout1BannerFrame.setTag(null);
        layout2BannerText = (AppCompatTextView) bindings[30];
        layout2BannerText.setTag(null);
        layout2HeadingView = (AppCompatTextView) bindings[32];
        layout2HeadingView.setTag(null);
        layout2Button = (Button) bindings[33];
        layout2Button.setTag(null);
        layout3ScrollView = (NestedScrollView) bindings[34];
        layout3ScrollView.setTag(null);
        layout3Container = (LinearLayoutCompat) bindings[35];
        layout3Container.setTag(null);
        layout3BannerFrame = (FrameLayout) bindings[36];
        layout3BannerFrame.setTag(null);
        layout3BannerText = (AppCompatTextView) bindings[38];
        layout3BannerText.setTag(null);
        layout3IconCard = (MaterialCardView) bindings[39];
        layout3IconCard.setTag(null);
        layout3HeadingOneLayout = (LinearLayoutCompat) bindings[40];
        layout3HeadingOneLayout.setTag(null);
        layout3HeadingOneText = (AppCompatTextView) bindings[41];
        layout3HeadingOneText.setTag(null);
        layout3IconContainer = (LinearLayoutCompat) bindings[42];
        layout3IconContainer.setTag(null);
        layout3IconOneImage = (CircleImageView) bindings[43];
        layout3IconOneImage.setTag(null);
        layout3LabelOneText = (AppCompatTextView) bindings[44];
        layout3LabelOneText.setTag(null);
        layout3IconTwoImage = (CircleImageView) bindings[45];
        layout3IconTwoImage.setTag(null);
        layout3LabelTwoText = (AppCompatTextView) bindings[46];
        layout3LabelTwoText.setTag(null);
        layout3IconThreeImage = (CircleImageView) bindings[47];
        layout3IconThreeImage.setTag(null);
        layout3LabelThreeText = (AppCompatTextView) bindings[48];
        layout3LabelThreeText.setTag(null);
        layout3IconFourImage = (CircleImageView) bindings[49];
        layout3IconFourImage.setTag(null);
        layout1BannerHeading = (AppCompatTextView) bindings[5];
        layout1BannerHeading.setTag(null);
        layout3LabelFourText = (AppCompatTextView) bindings[50];
        layout3LabelFourText.setTag(null);
        layout3IconFiveImage = (CircleImageView) bindings[51];
        layout3IconFiveImage.setTag(null);
        layout3LabelFiveText = (AppCompatTextView) bindings[52];
        layout3LabelFiveText.setTag(null);
        layout3HeadingTwoText = (AppCompatTextView) bindings[53];
        layout3HeadingTwoText.setTag(null);
        layout3HeadingThreeText = (AppCompatTextView) bindings[54];
        layout3HeadingThreeText.setTag(null);
        layout3Button = (Button) bindings[55];
        layout3Button.setTag(null);
        progressBar = (ProgressBar) bindings[56];
        progressBar.setTag(null);
        layout1BannerText = (AppCompatTextView) bindings[6];
        layout1BannerText.setTag(null);
        layout1BannerButton = (Button) bindings[7];
        layout1BannerButton.setTag(null);
        layout1FirstLabelText = (AppCompatTextView) bindings[8];
        layout1FirstLabelText.setTag(null);
        layout1IconContainer = (LinearLayoutCompat) bindings[9];
        layout1IconContainer.setTag(null);
        layout1ThirdLabelText.setTag(null);
        // Storing this binding under the data-binding tag id on the root lets the data-binding
        // library find this instance again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The index given to each listener picks the branch in onItemClick, so changing one number
        // here without the matching case moves the tap to another action.
        layout2ButtonClickListener = new IndexedClickListener(this, 5);
        layout3ButtonClickListener = new IndexedClickListener(this, 6);
        layout2LinkClickListener = new IndexedClickListener(this, 4);
        layout1BannerButtonClickListener = new IndexedClickListener(this, 1);
        sellerButtonHeadingClickListener = new IndexedClickListener(this, 3);
        sellerListClickListener = new IndexedClickListener(this, 2);
        // Sets the initial-binding bit and schedules a rebind, so the first executeBindings fills
        // every view group and attaches the click listeners.
        invalidateAll();
    }

    @Override // app.seller.binding.MarketplaceLandingPageBinding
    public void setViewModel(SellerAreaNavigator viewModel) {
        // The view model is stored without updateRegistration, so changes inside it do not trigger
        // rebinding; only a new call to this setter does.
        this.mViewModel = viewModel;
        synchronized (this) {
            // No view update in executeBindings tests this bit, so replacing the view model alters
            // no view; the click handlers read mViewModel when the next tap arrives.
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of this binding that the view-model property changed, using the
        // generated property id for that property.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override // app.seller.binding.MarketplaceLandingPageBinding
    public void setPageData(MarketplaceLandingPageData pageData) {
        // Registers the page data in slot 0 and drops the listener on any previous object, so
        // later change notices from this object reach onFieldChange with localFieldId 0.
        updateRegistration(0, pageData);
        this.mPageData = pageData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // The property change is announced before the rebind is requested, so observers of the
        // binding hear of the new page data before the views are refreshed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // app.seller.binding.MarketplaceLandingPageBinding
    public void setLoading(Boolean loading) {
        // The loading flag is a nullable Boolean that is not observed; executeBindings turns null
        // into false, which hides the progress bar.
        this.mLoading = loading;
        synchronized (this) {
            // Only the progress-bar update in executeBindings tests this bit (through mask 0xc),
            // so a loading change leaves every other view untouched.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value and the
            // initial-binding bit.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR discards any other pending bits; that is harmless
            // because bit 8 is inside every mask tested in executeBindings, so all view groups
            // update anyway.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registered observable, so notices from any other slot are ignored and
        // return false.
        if (localFieldId != 0) {
            return false;
        }
        MarketplaceLandingPageData pageData = (MarketplaceLandingPageData) object;
        // Only a notice with field id 0 marks the page data dirty; a notice naming any other
        // property id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs while the
            // views are being updated sets fresh bits for a later pass instead of losing them.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.mLoading;
        MarketplaceLandingPageData pageData = this.mPageData;
        // Mask 0xc is the loading bit plus the initial-binding bit, so the progress bar is
        // recomputed on first bind and on each setLoading call.
        long loadingFlags = flags & 0xcL;
        int progressVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so a loading value never set or set to
            // null gives visibility 8 (View.GONE) rather than a NullPointerException.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                flags |= isLoading ? 549755813888L : 274877906944L;
            }
            if (!isLoading) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            // When loading is not dirty this value is never applied, since the progress-bar update
            // below uses the same mask; it only satisfies Java's definite-assignment rule.
            progressVisibility = 0;
        }
        // Mask 9 is the page-data bit plus the initial-binding bit, so all content views are
        // recomputed on first bind, on setPageData and on a field-0 change notice from the data.
        long pageDataFlags = flags & 9L;
        int layout3Visibility;
        int layout2Visibility;
        int layout1Visibility;
        int layout1IconsVisibility;
        String layout1IconThree;
        String layout1LabelOne;
        String layout2BannerUrl;
        String layout1BannerContent;
        int layout1BannerVisibility;
        int secondLabelVisibility;
        String layout1LabelTwo;
        String secondLabel;
        String layout1IconOne;
        String layout1IconFour;
        int layout2BannerVisibility;
        String firstLabel;
        String fourthLabel;
        String layout1BannerUrl;
        String aboutContent;
        String thirdLabel;
        String layout1IconTwo;
        int layout3BannerVisibility;
        String layout2BannerContent;
        String buttonLabel;
        String layout3IconOne;
        String layout3IconTwo;
        String headingThree;
        String layout3LabelFive;
        String headingTwo;
        String layout3LabelFour;
        String layout3IconFive;
        String layout3LabelTwo;
        String layout3IconFour;
        String headingOne;
        String layout3LabelOne;
        String layout3IconThree;
        String layout3BannerContent;
        int firstLabelVisibility;
        int sellersVisibility;
        int fourthLabelVisibility;
        int thirdLabelVisibility;
        int headingThreeVisibility;
        int headingTwoVisibility;
        int headingOneVisibility;
        String layout3LabelThree;
        String layout1LabelThree;
        String layout1LabelFour;
        String layout3BannerUrl;
        int contentVisibility;
        int aboutVisibility;
        String buttonHeadingLabel;
        int layout3IconsVisibility;
        if (pageDataFlags != 0L) {
            boolean success;
            Layout layout1;
            Layout2 layout2;
            Integer pageLayout;
            Layout3 layout3;
            // Null page data is read as an unsuccessful page with no layouts and no layout number,
            // so the content containers hide and none of the three designs is shown.
            if (pageData != null) {
                success = pageData.getSuccess();
                layout1 = pageData.getLayout1();
                layout2 = pageData.getLayout2();
                pageLayout = pageData.getPageLayout();
                layout3 = pageData.getLayout3();
            } else {
                layout3 = null;
                success = false;
                layout1 = null;
                layout2 = null;
                pageLayout = null;
            }
            if (pageDataFlags != 0L) {
                flags |= success ? 2048L : 1024L;
            }
            // success maps to 0 (View.VISIBLE) and failure to 8 (View.GONE); this one value drives
            // the three layout containers, layout2HeadingView and layout2Button alike.
            contentVisibility = success ? 0 : 8;
            // A null layout number unboxes to 0, which matches none of the three designs checked
            // below.
            int pageLayoutValue = ViewDataBinding.safeUnbox(pageLayout);
            boolean layout1DisplayIcon;
            List<SellersData> sellersData;
            boolean layout1DisplayBanner;
            // Missing layout1 data yields null text and image sources with both display switches
            // false, so its icon row and banner frame get visibility 8.
            if (layout1 != null) {
                layout1IconThree = layout1.getIconThree();
                layout1BannerContent = layout1.getBannerContent();
                layout1DisplayIcon = layout1.isDisplayIcon();
                sellersData = layout1.getSellersData();
                layout1LabelTwo = layout1.getLabelTwo();
                secondLabel = layout1.getSecondLabel();
                buttonHeadingLabel = layout1.getButtonHeadingLabel();
                layout1IconOne = layout1.getIconOne();
                layout1IconFour = layout1.getIconFour();
                layout1DisplayBanner = layout1.isDisplayBanner();
                firstLabel = layout1.getFirstLabel();
                fourthLabel = layout1.getFourthLabel();
                layout1BannerUrl = layout1.getBannerImage();
                layout1LabelThree = layout1.getLabelThree();
                aboutContent = layout1.getAboutContent();
                layout1LabelFour = layout1.getLabelFour();
                thirdLabel = layout1.getThirdLabel();
                layout1IconTwo = layout1.getIconTwo();
                layout1LabelOne = layout1.getLabelOne();
            } else {
                layout1IconThree = null;
                layout1LabelOne = null;
                layout1BannerContent = null;
                layout1DisplayIcon = false;
                sellersData = null;
                layout1LabelTwo = null;
                secondLabel = null;
                buttonHeadingLabel = null;
                layout1IconOne = null;
                layout1IconFour = null;
                layout1DisplayBanner = false;
                firstLabel = null;
                fourthLabel = null;
                layout1BannerUrl = null;
                layout1LabelThree = null;
                aboutContent = null;
                layout1LabelFour = null;
                thirdLabel = null;
                layout1IconTwo = null;
            }
            if ((flags & 9L) != 0L) {
                flags |= layout1DisplayIcon ? 34359738368L : 17179869184L;
            }
            if ((flags & 9L) != 0L) {
                flags |= layout1DisplayBanner ? 8192L : 4096L;
            }
            boolean layout2DisplayBanner;
            // Missing layout2 data leaves its banner hidden and gives a null button label; that
            // label is also what layout3Button and layout2LinkText display.
            if (layout2 != null) {
                layout2DisplayBanner = layout2.isDisplayBanner();
                layout2BannerContent = layout2.getBannerContent();
                buttonLabel = layout2.getButtonLabel();
                layout2BannerUrl = layout2.getBannerImage();
            } else {
                layout2BannerUrl = null;
                layout2DisplayBanner = false;
                layout2BannerContent = null;
                buttonLabel = null;
            }
            if ((flags & 9L) != 0L) {
                flags |= layout2DisplayBanner ? 512L : 256L;
            }
            boolean layout3DisplayBanner;
            boolean layout3DisplayIcon;
            // Missing layout3 data hides its banner frame, icon card and icon container, while its
            // headings stay visible with null text because null is not treated as empty.
            if (layout3 != null) {
                layout3IconOne = layout3.getIconOne();
                layout3DisplayBanner = layout3.isDisplayBanner();
                layout3IconTwo = layout3.getIconTwo();
                headingThree = layout3.getHeadingThree();
                layout3LabelFive = layout3.getLabelFive();
                headingTwo = layout3.getHeadingTwo();
                layout3LabelFour = layout3.getLabelFour();
                layout3IconFive = layout3.getIconFive();
                layout3LabelTwo = layout3.getLabelTwo();
                layout3BannerUrl = layout3.getBannerImage();
                layout3IconFour = layout3.getIconFour();
                headingOne = layout3.getHeadingOne();
                layout3LabelOne = layout3.getLabelOne();
                layout3IconThree = layout3.getIconThree();
                layout3BannerContent = layout3.getBannerContent();
                layout3DisplayIcon = layout3.isDisplayIcon();
                layout3LabelThree = layout3.getLabelThree();
            } else {
                layout3LabelThree = null;
                layout3IconOne = null;
                layout3DisplayBanner = false;
                layout3IconTwo = null;
                headingThree = null;
                layout3LabelFive = null;
                headingTwo = null;
                layout3LabelFour = null;
                layout3IconFive = null;
                layout3LabelTwo = null;
                layout3BannerUrl = null;
                layout3IconFour = null;
                headingOne = null;
                layout3LabelOne = null;
                layout3IconThree = null;
                layout3BannerContent = null;
                layout3DisplayIcon = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= layout3DisplayBanner ? 32L : 16L;
            }
            if ((flags & 9L) != 0L) {
                flags |= layout3DisplayIcon ? 131072L : 65536L;
            }
            int layoutTwoSelected;
            // At most one of the three selections can be 1; for example a page-layout value of 2
            // makes only layoutTwoSelected 1, while 0, 4 or any value outside 1 to 3 leaves all
            // three at 0.
            if (pageLayoutValue == 2) {
                layoutTwoSelected = 1;
            } else {
                layoutTwoSelected = 0;
            }
            int layoutOneSelected;
            if (pageLayoutValue == 1) {
                layoutOneSelected = 1;
            } else {
                layoutOneSelected = 0;
            }
            int layoutThreeSelected;
            if (pageLayoutValue == 3) {
                layoutThreeSelected = 1;
            } else {
                layoutThreeSelected = 0;
            }
            // Each display switch maps true to 0 (View.VISIBLE) and false to 8 (View.GONE) for the
            // matching banner frame or icon group.
            layout1IconsVisibility = layout1DisplayIcon ? 0 : 8;
            layout1BannerVisibility = layout1DisplayBanner ? 0 : 8;
            layout2BannerVisibility = layout2DisplayBanner ? 0 : 8;
            layout3BannerVisibility = layout3DisplayBanner ? 0 : 8;
            layout3IconsVisibility = layout3DisplayIcon ? 0 : 8;
            if ((flags & 9L) != 0L) {
                flags |= layoutTwoSelected != 0 ? 8589934592L : 4294967296L;
            }
            if ((flags & 9L) != 0L) {
                flags |= layoutOneSelected != 0 ? 32768L : 16384L;
            }
            if ((flags & 9L) != 0L) {
                flags |= layoutThreeSelected != 0 ? 524288L : 262144L;
            }
            // A null seller list counts as zero sellers, which hides pageList in the same way an
            // empty list does.
            int sellerCount = sellersData != null ? sellersData.size() : 0;
            boolean secondLabelEmpty;
            // Only a non-null empty string hides a label: secondLabel "" gives visibility 8, while
            // a null secondLabel keeps visibility 0 and the view is bound with null text; the same
            // rule is applied to the other labels and headings below.
            if (secondLabel != null) {
                secondLabelEmpty = secondLabel.isEmpty();
            } else {
                secondLabelEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= secondLabelEmpty ? 128L : 64L;
            }
            boolean firstLabelEmpty;
            if (firstLabel != null) {
                firstLabelEmpty = firstLabel.isEmpty();
            } else {
                firstLabelEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= firstLabelEmpty ? 2147483648L : 1073741824L;
            }
            boolean fourthLabelEmpty;
            if (fourthLabel != null) {
                fourthLabelEmpty = fourthLabel.isEmpty();
            } else {
                fourthLabelEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= fourthLabelEmpty ? 137438953472L : 68719476736L;
            }
            boolean aboutContentEmpty;
            // An empty about string hides both the about layout and its WebView; a null one leaves
            // both visible and passes null to loadHtml.
            if (aboutContent != null) {
                aboutContentEmpty = aboutContent.isEmpty();
            } else {
                aboutContentEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= aboutContentEmpty ? 134217728L : 67108864L;
            }
            boolean thirdLabelEmpty;
            if (thirdLabel != null) {
                thirdLabelEmpty = thirdLabel.isEmpty();
            } else {
                thirdLabelEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= thirdLabelEmpty ? 536870912L : 268435456L;
            }
            boolean headingThreeEmpty;
            if (headingThree != null) {
                headingThreeEmpty = headingThree.isEmpty();
            } else {
                headingThreeEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= headingThreeEmpty ? 8388608L : 4194304L;
            }
            boolean headingTwoEmpty;
            if (headingTwo != null) {
                headingTwoEmpty = headingTwo.isEmpty();
            } else {
                headingTwoEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= headingTwoEmpty ? 33554432L : 16777216L;
            }
            boolean headingOneEmpty;
            if (headingOne != null) {
                headingOneEmpty = headingOne.isEmpty();
            } else {
                headingOneEmpty = false;
            }
            if ((flags & 9L) != 0L) {
                flags |= headingOneEmpty ? 2199023255552L : 1099511627776L;
            }
            // With page layout 3, for example, layout3Visibility is 0 and the other two are 8, so
            // only the third scroll view is shown.
            layout2Visibility = layoutTwoSelected != 0 ? 0 : 8;
            layout1Visibility = layoutOneSelected != 0 ? 0 : 8;
            layout3Visibility = layoutThreeSelected != 0 ? 0 : 8;
            int hasSellers;
            // One or more sellers gives sellersVisibility 0; a count of zero gives 8, hiding the
            // seller list.
            if (sellerCount > 0) {
                hasSellers = 1;
            } else {
                hasSellers = 0;
            }
            secondLabelVisibility = secondLabelEmpty ? 8 : 0;
            firstLabelVisibility = firstLabelEmpty ? 8 : 0;
            fourthLabelVisibility = fourthLabelEmpty ? 8 : 0;
            aboutVisibility = aboutContentEmpty ? 8 : 0;
            thirdLabelVisibility = thirdLabelEmpty ? 8 : 0;
            headingThreeVisibility = headingThreeEmpty ? 8 : 0;
            headingTwoVisibility = headingTwoEmpty ? 8 : 0;
            headingOneVisibility = headingOneEmpty ? 8 : 0;
            if ((flags & 9L) != 0L) {
                flags |= hasSellers != 0 ? 2097152L : 1048576L;
            }
            sellersVisibility = hasSellers != 0 ? 0 : 8;
        } else {
            // This branch runs only when neither the page-data bit nor the initial bit is set, and
            // the view update guarded by the same mask is then skipped, so these defaults only
            // satisfy Java's definite-assignment rule.
            layout1LabelThree = null;
            layout1LabelFour = null;
            layout1Visibility = 0;
            secondLabelVisibility = 0;
            layout1IconTwo = null;
            sellersVisibility = 0;
            layout3BannerUrl = null;
            buttonLabel = null;
            layout1BannerUrl = null;
            layout3LabelThree = null;
            aboutContent = null;
            aboutVisibility = 0;
            fourthLabelVisibility = 0;
            contentVisibility = 0;
            layout2Visibility = 0;
            layout2BannerVisibility = 0;
            layout1BannerVisibility = 0;
            layout3Visibility = 0;
            layout3BannerVisibility = 0;
            layout3IconsVisibility = 0;
            headingOneVisibility = 0;
            headingTwoVisibility = 0;
            headingThreeVisibility = 0;
            firstLabelVisibility = 0;
            layout1IconsVisibility = 0;
            thirdLabelVisibility = 0;
            layout1IconThree = null;
            layout1LabelOne = null;
            layout2BannerUrl = null;
            layout1BannerContent = null;
            layout1LabelTwo = null;
            secondLabel = null;
            buttonHeadingLabel = null;
            layout1IconOne = null;
            layout1IconFour = null;
            firstLabel = null;
            fourthLabel = null;
            thirdLabel = null;
            layout2BannerContent = null;
            layout3IconOne = null;
            layout3IconTwo = null;
            headingThree = null;
            layout3LabelFive = null;
            headingTwo = null;
            layout3LabelFour = null;
            layout3IconFive = null;
            layout3LabelTwo = null;
            layout3IconFour = null;
            headingOne = null;
            layout3LabelOne = null;
            layout3IconThree = null;
            layout3BannerContent = null;
        }
        // Every content view is written in one pass whenever page data or the initial bind is
        // dirty; no per-field diff is kept, so one field change rebinds all of them.
        if ((9L & flags) != 0L) {
            BindingAdapters.loadImage(layout1BannerImage, layout1BannerUrl, null);
            BindingAdapters.loadImage(layout2BannerImage, layout2BannerUrl, null);
            BindingAdapters.loadImage(this.layout3BannerImage, layout3BannerUrl, null);
            // pageList shows only when the seller list has entries; the list's items themselves
            // are not bound here.
            pageList.setVisibility(sellersVisibility);
            // The layout2 button label is shared by layout2LinkText, layout2Button and
            // layout3Button, so one value from the data sets the text of all three.
            BindingUtils.setText(this.layout2LinkText, buttonLabel);
            layout1ScrollView.setVisibility(layout1Visibility);
            BindingAdapters.loadImage(layout1IconOneImage, layout1IconOne, null);
            BindingUtils.setText(layout1LabelOneText, layout1LabelOne);
            BindingAdapters.loadImage(layout1IconTwoImage, layout1IconTwo, null);
            BindingUtils.setText(layout1LabelTwoText, layout1LabelTwo);
            BindingAdapters.loadImage(layout1IconThreeImage, layout1IconThree, null);
            BindingUtils.setText(layout1LabelThreeText, layout1LabelThree);
            BindingAdapters.loadImage(layout1IconFourImage, layout1IconFour, null);
            BindingUtils.setText(layout1LabelFourText, layout1LabelFour);
            BindingUtils.setText(layout1SecondLabelText, secondLabel);
            layout1SecondLabelText.setVisibility(secondLabelVisibility);
            // The same success-based value is applied to all three layout containers, so a page
            // with success false hides its content whichever design is selected.
            layout1Container.setVisibility(contentVisibility);
            BindingUtils.setText(layout1FourthLabelText, fourthLabel);
            layout1FourthLabelText.setVisibility(fourthLabelVisibility);
            sellerAboutLayout.setVisibility(aboutVisibility);
            sellerAboutWebview.setVisibility(aboutVisibility);
            // Visibility is set before the HTML is loaded, and both the layout and the WebView
            // follow aboutVisibility, so an empty about string hides the whole section.
            BindingAdapters.loadHtml(sellerAboutWebview, aboutContent);
            BindingUtils.setText(sellerButtonHeading, buttonHeadingLabel);
            layout2ScrollView.setVisibility(layout2Visibility);
            layout2Container.setVisibility(contentVisibility);
            layout2BannerFrame.setVisibility(layout2BannerVisibility);
            layout1BannerFrame.setVisibility(layout1BannerVisibility);
            // Banner content is passed to setHtmlText rather than setText, unlike the plain labels
            // around it.
            BindingAdapters.setHtmlText(layout2BannerText, layout2BannerContent);
            layout2HeadingView.setVisibility(contentVisibility);
            BindingUtils.setText(layout2Button, buttonLabel);
            BindingUtils.setText(layout3Button, buttonLabel);
            layout2Button.setVisibility(contentVisibility);
            layout3ScrollView.setVisibility(layout3Visibility);
            layout3Container.setVisibility(contentVisibility);
            layout3BannerFrame.setVisibility(layout3BannerVisibility);
            BindingAdapters.setHtmlText(layout3BannerText, layout3BannerContent);
            layout3IconCard.setVisibility(layout3IconsVisibility);
            layout3HeadingOneLayout.setVisibility(headingOneVisibility);
            BindingUtils.setText(layout3HeadingOneText, headingOne);
            layout3IconContainer.setVisibility(layout3IconsVisibility);
            BindingAdapters.loadImage(layout3IconOneImage, layout3IconOne, null);
            BindingUtils.setText(layout3LabelOneText, layout3LabelOne);
            BindingAdapters.loadImage(layout3IconTwoImage, layout3IconTwo, null);
            BindingUtils.setText(layout3LabelTwoText, layout3LabelTwo);
            BindingAdapters.loadImage(layout3IconThreeImage, layout3IconThree, null);
            BindingUtils.setText(layout3LabelThreeText, layout3LabelThree);
            BindingAdapters.loadImage(layout3IconFourImage, layout3IconFour, null);
            // layout1's button heading label drives three views: sellerButtonHeading,
            // layout1BannerHeading and layout1BannerButton.
            BindingUtils.setText(layout1BannerHeading, buttonHeadingLabel);
            BindingUtils.setText(layout3LabelFourText, layout3LabelFour);
            BindingAdapters.loadImage(layout3IconFiveImage, layout3IconFive, null);
            BindingUtils.setText(layout3LabelFiveText, layout3LabelFive);
            BindingUtils.setText(layout3HeadingTwoText, headingTwo);
            layout3HeadingTwoText.setVisibility(headingTwoVisibility);
            BindingUtils.setText(layout3HeadingThreeText, headingThree);
            layout3HeadingThreeText.setVisibility(headingThreeVisibility);
            BindingAdapters.setHtmlText(layout1BannerText, layout1BannerContent);
            BindingUtils.setText(layout1BannerButton, buttonHeadingLabel);
            BindingUtils.setText(layout1FirstLabelText, firstLabel);
            layout1FirstLabelText.setVisibility(firstLabelVisibility);
            layout1IconContainer.setVisibility(layout1IconsVisibility);
            BindingUtils.setText(layout1ThirdLabelText, thirdLabel);
            layout1ThirdLabelText.setVisibility(thirdLabelVisibility);
        }
        // Bit 8 is set only by invalidateAll, so listeners and the underline on layout2LinkText
        // are attached on the first bind and after any full invalidation, not on each data change.
        if ((8L & flags) != 0L) {
            this.layout2LinkText.setOnClickListener(layout2LinkClickListener);
            // 8 is Paint.UNDERLINE_TEXT_FLAG
            this.layout2LinkText.setPaintFlags(8);
            layout1SellerListButton.setOnClickListener(sellerListClickListener);
            sellerButtonHeading.setOnClickListener(sellerButtonHeadingClickListener);
            layout2Button.setOnClickListener(layout2ButtonClickListener);
            layout3Button.setOnClickListener(layout3ButtonClickListener);
            layout1BannerButton.setOnClickListener(layout1BannerButtonClickListener);
        }
        // The progress bar is the only view the loading flag touches; because the mask includes
        // the initial bit it is also set on the first bind, hidden when loading is still null.
        if ((flags & 0xcL) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
    }

    @Override // app.ui.click.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The view model is read at tap time, so a tap before setViewModel, or after it is
                // set to null, does nothing.
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    navigator.openSellerArea();
                }
                return;
            }
            case 2: {
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    // Index 2 is the one case that does not call openSellerArea; it starts
                    // SellerListActivity, using the navigator's activity both as the Intent
                    // context and as the starter.
                    navigator.getActivity().startActivity(new Intent(navigator.getActivity(), SellerListActivity.class));
                }
                return;
            }
            case 3: {
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    navigator.openSellerArea();
                }
                return;
            }
            case 4: {
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    navigator.openSellerArea();
                }
                return;
            }
            case 5: {
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    navigator.openSellerArea();
                }
                return;
            }
            case 6: {
                SellerAreaNavigator navigator = this.mViewModel;
                if (navigator != null) {
                    navigator.openSellerArea();
                }
                return;
            }
            // An index outside 1 to 6 is ignored, which covers any listener created with a number
            // this switch does not handle.
            default:
                return;
        }
    }
}
