/*
 * Binds a product-details screen layout to four inputs (a product model, a product name, a loading
 * flag and a presenter) and turns taps on that screen into presenter calls, network requests,
 * fragment transactions and section toggles. Setters and observed model changes record what
 * changed as bits in two dirty-flag words and ask the data binding library for a rebind.
 * executeBindings then snapshots and clears those words, derives text, colors and visibilities
 * from the model, and writes only the views whose bits are set. Each click listener carries an
 * index that comes back through onItemClick. onItemClick reads the presenter when the tap arrives
 * and does nothing while the presenter is null.
 */
package app.databinding3;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvilia.mobikul.activities.ProductDetailsActivity;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.mobikul.models.product.AdditionalInformationData;
import com.lorvilia.mobikul.models.product.ImageGalleryData;
import com.lorvilia.mobikul.models.product.ProductCustomOption;
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;
import com.lorvilia.mobikul.models.product.ProductTileData;
import com.lorvilia.mobikul.network.ApiDetails;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import app.R;
import app.fragments.AllReviewsFragment;
import app.ui.click.IndexedClickListener;
import app.generated.callback.ProductLongClickListener;
import app.ui.actions.AddStockAlertSubscriber;
import app.ui.actions.AddToCompareObserver;
import app.ui.actions.PriceAlertObserver;
import app.ui.actions.ProductDetailsPresenter;
import app.ui.actions.ScrollToDescriptionTask;
import app.ui.actions.ScrollToMoreInfoTask;
import app.ui.actions.ScrollToReviewsRunnable;
import app.ui.actions.ScrollToReviewsRunnable2;
import app.dialog.AppUtils;
import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.network.RetrofitClient;
import unnamed.PopupItemClickListener;

/**
 * Implements both listener callback interfaces, so every click and long-click listener built in
 * the constructor routes back to this object with its integer index.
 */
public class ProductDetailsBindingImpl extends ProductDetailsBinding implements IndexedClickListener.ItemClickCallback, ProductLongClickListener.ViewLongClickCallback {

    /**
     * Maps the resource ids of views that are looked up by id to their slots 63 to 70 in the
     * bindings array that mapBindings fills; the parent takes most of those views from the
     * matching slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 63);
        sViewsWithIds.put(R.id.product_slider_view_pager, 64);
        sViewsWithIds.put(R.id.seller_info, 65);
        sViewsWithIds.put(R.id.downloadable_product_sample_ll, 66);
        sViewsWithIds.put(R.id.more_info_rv, 67);
        sViewsWithIds.put(R.id.review_pie_chart, 68);
        sViewsWithIds.put(R.id.reviews_rv, 69);
        sViewsWithIds.put(R.id.floating_buy_layout, 70);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Views kept by this class in addition to those held by the parent binding; the private
     * constructor takes each from a fixed slot of the bindings array, so slot numbers and casts
     * must agree with the layout.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat priceContainer;
    public final androidx.appcompat.widget.AppCompatTextView reviewCountTextView;
    public final androidx.appcompat.widget.AppCompatTextView addToCartTextView;
    public final androidx.appcompat.widget.AppCompatTextView stockStatusTextView;
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    public final android.view.View firstDividerView;
    public final android.view.View secondDividerView;
    public final androidx.appcompat.widget.LinearLayoutCompat descriptionContainer;
    public final androidx.appcompat.widget.LinearLayoutCompat wishListContainer;
    public final android.widget.RelativeLayout compareContainer;
    public final android.widget.RelativeLayout shareContainer;
    public final com.google.android.material.card.MaterialCardView mediaCard;
    public final android.widget.RelativeLayout relatedContainer;
    public final android.webkit.WebView shortDescriptionWebView;
    public final android.view.View reviewsDividerView;
    public final androidx.appcompat.widget.AppCompatImageView descriptionToggleIcon;
    public final androidx.appcompat.widget.AppCompatTextView quantityUnitTextView;
    public final androidx.appcompat.widget.AppCompatImageView moreInfoToggleIcon;
    public final androidx.appcompat.widget.AppCompatTextView productNameTextView;
    public final androidx.appcompat.widget.AppCompatImageView wishListIcon;
    public final androidx.appcompat.widget.AppCompatTextView ratingTextView;
    public final androidx.appcompat.widget.AppCompatTextView priceLabelTextView;
    public final androidx.appcompat.widget.AppCompatTextView reviewsTextView;
    public final androidx.appcompat.widget.AppCompatTextView customizeTextView;
    public final androidx.appcompat.widget.AppCompatButton addToCartButton;
    public final androidx.appcompat.widget.AppCompatTextView stockAlertTextView;
    public final androidx.appcompat.widget.AppCompatTextView tierPriceTextView;
    public final com.lorvilia.mobikul.customviews.FlowLayout optionsFlowLayout;
    public final android.widget.ProgressBar loadingProgressBar;
    // listeners
    public final View.OnClickListener addToCartTextViewClickListener;
    /**
     * Built once in the constructor. The integer given to each listener becomes the sourceId
     * passed to onItemClick, or to handleLongClick for the two long-click listeners.
     * executeBindings attaches them only on a full rebind.
     */
    public final View.OnClickListener ratingRowClickListener;
    public final View.OnClickListener discountLabelClickListener;
    public final View.OnClickListener customOptionsRowClickListener;
    public final View.OnClickListener mediaCardClickListener;
    public final View.OnClickListener reviewsButtonClickListener;
    public final View.OnClickListener wishListCheckClickListener;
    public final View.OnClickListener reviewCountTextViewClickListener;
    public final View.OnClickListener compareContainerClickListener;
    public final View.OnClickListener priceDropLabelClickListener;
    public final View.OnClickListener reviewsRowClickListener;
    public final View.OnClickListener wishListContainerClickListener;
    public final View.OnClickListener addToCartButtonClickListener;
    public final View.OnClickListener shareContainerClickListener;
    public final View.OnClickListener compareRowClickListener;
    public final View.OnClickListener customizeTextViewClickListener;
    public final View.OnClickListener moreInfoToggleIconClickListener;
    public final View.OnLongClickListener moreInfoToggleIconLongClickListener;
    public final View.OnClickListener productSliderButtonClickListener;
    public final View.OnClickListener descriptionToggleIconClickListener;
    public final View.OnLongClickListener descriptionToggleIconLongClickListener;
    // variables
    public long dirtyFlags = -1L;
    /**
     * Second pending word. No setter sets bits in it: only its initial -1 makes it nonzero, and
     * both invalidateAll and executeBindings reset it to zero. executeBindings uses only a local
     * copy for branch bits.
     */
    public long dirtyFlags2 = -1L;

    /**
     * Collects 71 view slots, indices 0 to 70, from the inflated root, using sViewsWithIds for the
     * views found by id, and hands the array to the private constructor.
     */
    public ProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
    }
    /**
     * Passes the parent its views from fixed slots, together with a count of 1 observed local
     * field: the product model, registered as field 0 in setProductDetails. The casts must follow
     * the parent constructor's parameter order, or inflation fails with ClassCastException.
     */
    private ProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.webkit.WebView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.github.mikephil.charting.charts.PieChart) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.core.widget.NestedScrollView) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            );
        // Each view's tag is cleared after lookup, which removes the marker the layout used to
        // locate it and leaves the tag free.
        this.ratingContainer.setTag(null);
        this.descriptionHeading.setTag(null);
        this.descriptionView.setTag(null);
        this.compareRow.setTag(null);
        this.productSliderButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.priceContainer.setTag(null);
        this.reviewCountTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.reviewCountTextView.setTag(null);
        this.addToCartTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.addToCartTextView.setTag(null);
        this.stockStatusTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.stockStatusTextView.setTag(null);
        this.titleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleTextView.setTag(null);
        this.firstDividerView = (android.view.View) bindings[22];
        this.firstDividerView.setTag(null);
        this.secondDividerView = (android.view.View) bindings[24];
        this.secondDividerView.setTag(null);
        this.descriptionContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];
        this.descriptionContainer.setTag(null);
        this.wishListContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.wishListContainer.setTag(null);
        this.compareContainer = (android.widget.RelativeLayout) bindings[28];
        this.compareContainer.setTag(null);
        this.shareContainer = (android.widget.RelativeLayout) bindings[29];
        this.shareContainer.setTag(null);
        this.mediaCard = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mediaCard.setTag(null);
        this.relatedContainer = (android.widget.RelativeLayout) bindings[30];
        this.relatedContainer.setTag(null);
        this.shortDescriptionWebView = (android.webkit.WebView) bindings[31];
        this.shortDescriptionWebView.setTag(null);
        this.reviewsDividerView = (android.view.View) bindings[35];
        this.reviewsDividerView.setTag(null);
        this.descriptionToggleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.descriptionToggleIcon.setTag(null);
        this.quantityUnitTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.quantityUnitTextView.setTag(null);
        this.moreInfoToggleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[39];
        this.moreInfoToggleIcon.setTag(null);
        this.productNameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.productNameTextView.setTag(null);
        this.wishListIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[50];
        this.wishListIcon.setTag(null);
        this.ratingTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[51];
        this.ratingTextView.setTag(null);
        this.priceLabelTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[52];
        this.priceLabelTextView.setTag(null);
        this.reviewsTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[53];
        this.reviewsTextView.setTag(null);
        this.customizeTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[54];
        this.customizeTextView.setTag(null);
        this.addToCartButton = (androidx.appcompat.widget.AppCompatButton) bindings[55];
        this.addToCartButton.setTag(null);
        this.stockAlertTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[56];
        this.stockAlertTextView.setTag(null);
        this.tierPriceTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[58];
        this.tierPriceTextView.setTag(null);
        this.optionsFlowLayout = (com.lorvilia.mobikul.customviews.FlowLayout) bindings[6];
        this.optionsFlowLayout.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[62];
        this.loadingProgressBar.setTag(null);
        this.optionsRow.setTag(null);
        this.moreInformationHeading.setTag(null);
        this.noReviewsLabel.setTag(null);
        this.newLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.priceDropLabel.setTag(null);
        this.minPriceLabel.setTag(null);
        this.finalPriceLabel.setTag(null);
        this.maxPriceLabel.setTag(null);
        this.reviewsLabel.setTag(null);
        this.upsellLabel.setTag(null);
        this.groupedPriceLabel.setTag(null);
        this.priceText.setTag(null);
        this.infoDivider.setTag(null);
        this.priceAlertButton.setTag(null);
        this.stockAlertButton.setTag(null);
        this.wishListButton.setTag(null);
        this.groupedLabel.setTag(null);
        this.groupedLabel2.setTag(null);
        this.singleImageLabel.setTag(null);
        this.relatedLabel.setTag(null);
        this.reviewsHeading.setTag(null);
        this.reviewsButton.setTag(null);
        this.staticBuyLayout.setTag(null);
        this.wishListCheck.setTag(null);
        this.tierPriceRecyclerView.setTag(null);
        this.upsellRecyclerView.setTag(null);
        this.wishListAnimationView.setTag(null);
        // Stores this binding on the root view so the data binding library can return it again for
        // the same root.
        setRootTag(root);
        // listeners
        addToCartTextViewClickListener = new IndexedClickListener(this, 3);
        ratingRowClickListener = new IndexedClickListener(this, 15);
        discountLabelClickListener = new IndexedClickListener(this, 4);
        customOptionsRowClickListener = new IndexedClickListener(this, 16);
        mediaCardClickListener = new IndexedClickListener(this, 1);
        reviewsButtonClickListener = new IndexedClickListener(this, 13);
        wishListCheckClickListener = new IndexedClickListener(this, 14);
        reviewCountTextViewClickListener = new IndexedClickListener(this, 2);
        compareContainerClickListener = new IndexedClickListener(this, 7);
        priceDropLabelClickListener = new IndexedClickListener(this, 5);
        reviewsRowClickListener = new IndexedClickListener(this, 17);
        wishListContainerClickListener = new IndexedClickListener(this, 6);
        addToCartButtonClickListener = new IndexedClickListener(this, 19);
        shareContainerClickListener = new IndexedClickListener(this, 8);
        compareRowClickListener = new IndexedClickListener(this, 20);
        customizeTextViewClickListener = new IndexedClickListener(this, 18);
        moreInfoToggleIconClickListener = new IndexedClickListener(this, 11);
        // Indices 10 and 12 go to handleLongClick, which returns false for both; onItemClick has
        // no case for them.
        moreInfoToggleIconLongClickListener = new ProductLongClickListener(this, 12);
        productSliderButtonClickListener = new IndexedClickListener(this, 21);
        descriptionToggleIconClickListener = new IndexedClickListener(this, 9);
        descriptionToggleIconLongClickListener = new ProductLongClickListener(this, 10);
        // Sets the full-rebind bit, so the first pass of executeBindings writes every view and
        // attaches the listeners created above.
        invalidateAll();
    }

    /**
     * isLoading
     */
    @Override
    public void setLoading(Boolean isLoading) {
        // Stores the flag, marks bit 0x4 and requests a rebind. executeBindings tests 0x24 only
        // for the progress bar, so a loading change rewrites loadingProgressBar and nothing else.
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Dispatches a tap by the index its listener was built with. Every case copies mPresenter once
     * and skips all work when it is null, so taps before setPresenter are dropped. An inner break
     * leaves the switch at once, which skips the fallback lines further down the same case, such
     * as the login toasts.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // The picker opens only when all three permissions are granted. If any is
                    // missing, API 23 and later ask for all three in one request with code 1011,
                    // and the result goes to the activity. Below API 23 a missing grant leaves the
                    // tap without effect.
                    if ((ContextCompat.checkSelfPermission(productDetailsPresenter.mContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(productDetailsPresenter.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(productDetailsPresenter.mContext, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED)) {
                        productDetailsPresenter.openMediaPicker();
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
                        productDetailsPresenter.mContext.requestPermissions(permissions, 1011);
                    }
                }
                break;
            }
            case 3: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Indices 3 and 18 both end here: a tap on addToCartTextView or on
                    // customizeTextView reloads the data through the presenter.
                    productDetailsPresenter.refreshData();
                }
                break;
            }
            case 4: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Only a logged-in user can subscribe; anyone else gets the login_to_subscribe
                    // toast below. The loading flag is raised on the activity's content binding
                    // before the request is built, so its progress bar shows while the call runs.
                    if (SessionUtils.Companion.isLoggedIn(productDetailsPresenter.mContext)) {
                        productDetailsPresenter.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                        ProductDetailsActivity context = productDetailsPresenter.mContext;
                        ProductDetailsPageModel productDetails = context.getMContentViewBinding().productDetails;
                        // The product model on the content binding must be set before this tap, or
                        // getId throws NullPointerException on the main thread.
                        String productId = productDetails.getId();
                        Retrofit retrofit = RetrofitClient.Companion.getClient();
                        // Retrofit and the service are created per tap. The call runs on the io
                        // scheduler and its result arrives on the main thread, so
                        // PriceAlertObserver may touch views. Nothing is sent until subscribe.
                        Observable<BaseModel> observable = retrofit.create(ApiDetails.class)
                                .addPriceAlert(SessionUtils.Companion.getStoreId(context), SessionUtils.Companion.getCustomerToken(context), productId).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                        observable.subscribe(new PriceAlertObserver(productDetailsPresenter, productDetailsPresenter.mContext, true));
                        // Leaves the switch so that the toast after this block runs only for a
                        // logged-out user.
                        break;
                    }
                    productDetailsPresenter.showToast(productDetailsPresenter.mContext.getString(R.string.login_to_subscribe));
                }
                break;
            }
            case 8: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    ProductDetailsActivity context = productDetailsPresenter.mContext;
                    ProductDetailsPageModel productDetails = context.getMContentViewBinding().productDetails;
                    // Shares the product URL as plain text through an ACTION_SEND intent; a null
                    // URL is put into the extra as it is.
                    String productUrl = productDetails.getProductUrl();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", productUrl);
                    intent.setType("text/plain");
                    // API 22 added the createChooser overload that takes an IntentSender, passed
                    // here as null. Older releases start the bare intent and let the system choose
                    // the handler.
                    if (Build.VERSION.SDK_INT >= 22) {
                        context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_an_action), null));
                        break;
                    }
                    context.startActivity(intent);
                }
                break;
            }
            case 11: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // productDetails.qty + 1
                    ProductDetailsPageModel productDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                    // Both reads return the same productDetails field of the content binding, so
                    // the new value is written back to the model it came from.
                    ProductDetailsPageModel currentProductDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                    // Increments a quantity stored as a decimal string, for example "5" becomes
                    // "6". A non-numeric or null qty makes parseInt throw. No upper bound is
                    // applied, so "2147483647" wraps to "-2147483648".
                    productDetails.setQty(String.valueOf(Integer.parseInt(currentProductDetails.getQty()) + 1));
                }
                break;
            }
            case 15: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Index 15 toggles ratingContainer. A visible container is hidden and
                    // descriptionHeading gets the down arrow. A hidden one is shown, the heading
                    // gets the up arrow, and ScrollToDescriptionTask runs 200 ms later.
                    ViewGroup description = productDetailsPresenter.mContext.getMContentViewBinding().ratingContainer;
                    if (description.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().ratingContainer;
                        section.setVisibility(View.GONE);
                        productDetailsPresenter.mContext.getMContentViewBinding().descriptionHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        // Leaves the switch after collapsing, so the expand-and-scroll lines below
                        // run only when the container was hidden.
                        break;
                    }
                    ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().ratingContainer;
                    section.setVisibility(View.VISIBLE);
                    productDetailsPresenter.mContext.getMContentViewBinding().descriptionHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The Handler posts to the looper of the thread handling the tap, the main
                    // thread. The 200 ms delay lets the layout that follows the visibility change
                    // run first, so the scroll sees the expanded section.
                    new Handler().postDelayed(new ScrollToDescriptionTask(productDetailsPresenter), 200L);
                }
                break;
            }
            case 2: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Index 2 only opens relatedLabel, never closes it; then it sets the up arrow
                    // on reviewsHeading and scrolls with ScrollToReviewsRunnable after 200 ms.
                    // Tapping the count while the section is open scrolls again.
                    ViewGroup reviews = productDetailsPresenter.mContext.getMContentViewBinding().relatedLabel;
                    reviews.setVisibility(View.VISIBLE);
                    productDetailsPresenter.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ScrollToReviewsRunnable(productDetailsPresenter), 200L);
                }
                break;
            }
            case 13: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Indices 13 and 20 both call toggleQuantity(false), from reviewsButton and
                    // compareRow; indices 14 and 21 call it with true.
                    productDetailsPresenter.toggleQuantity(false
                        );
                }
                break;
            }
            case 17: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Index 17 toggles relatedLabel the way index 15 toggles ratingContainer, with
                    // the arrow on reviewsHeading and ScrollToReviewsRunnable2 on expand.
                    ViewGroup reviews = productDetailsPresenter.mContext.getMContentViewBinding().relatedLabel;
                    if (reviews.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().relatedLabel;
                        section.setVisibility(View.GONE);
                        productDetailsPresenter.mContext.getMContentViewBinding().reviewsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().relatedLabel;
                    section.setVisibility(View.VISIBLE);
                    productDetailsPresenter.mContext.getMContentViewBinding().reviewsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ScrollToReviewsRunnable2(productDetailsPresenter), 200L);
                }
                break;
            }
            case 20: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    productDetailsPresenter.toggleQuantity(false
                        );
                }
                break;
            }
            case 21: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    productDetailsPresenter.toggleQuantity(true
                        );
                }
                break;
            }
            case 9: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // productDetails.qty - 1
                    ProductDetailsPageModel productDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                    ProductDetailsPageModel currentProductDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                    // qty is kept as a String and must parse as a decimal int, or parseInt throws
                    // NumberFormatException on the main thread. It does not go below 1.
                    int currentQty = Integer.parseInt(currentProductDetails.getQty());
                    // For example "3" becomes "2", while "1" stays "1", so a tap at the minimum
                    // writes nothing.
                    if (currentQty > 1) {
                        productDetails.setQty(String.valueOf(currentQty - 1));
                    }
                }
                break;
            }
            case 19: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Opens AllReviewsFragment over the whole activity content, with the product
                    // id under the "productId" key. add keeps the details view underneath instead
                    // of replacing it. The back-stack entry named after the fragment class lets
                    // Back remove it again.
                    FragmentManager supportFragmentManager = productDetailsPresenter.mContext.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    // The four animations cover enter and exit on commit, then pop enter and pop
                    // exit when Back reverses the transaction.
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                            R.anim.exit_to_right);
                    ProductDetailsPageModel productDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                    String productId = productDetails.getId();
                    Fragment fragment = new AllReviewsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    fragment.setArguments(bundle);
                    fragmentTransaction.add(android.R.id.content, fragment);
                    fragmentTransaction.addToBackStack(AllReviewsFragment.class.getSimpleName());
                    // commit schedules the transaction asynchronously; it throws
                    // IllegalStateException if it runs after the activity has saved its state.
                    fragmentTransaction.commit();
                }
                break;
            }
            case 5: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Same flow as index 4, but the request is addStockAlert and its result goes
                    // to AddStockAlertSubscriber; logged-out users get the same login_to_subscribe
                    // toast.
                    if (SessionUtils.Companion.isLoggedIn(productDetailsPresenter.mContext)) {
                        productDetailsPresenter.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                        ProductDetailsActivity context = productDetailsPresenter.mContext;
                        ProductDetailsPageModel productDetails = context.getMContentViewBinding().productDetails;
                        String productId = productDetails.getId();
                        Retrofit retrofit = RetrofitClient.Companion.getClient();
                        Observable<BaseModel> observable = retrofit.create(ApiDetails.class)
                                .addStockAlert(SessionUtils.Companion.getStoreId(context), SessionUtils.Companion.getCustomerToken(context), productId).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io());
                        observable.subscribe(new AddStockAlertSubscriber(productDetailsPresenter, productDetailsPresenter.mContext, true));
                        break;
                    }
                    productDetailsPresenter.showToast(productDetailsPresenter.mContext.getString(R.string.login_to_subscribe));
                }
                break;
            }
            case 7: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Adds the product to the compare list without a login check. The store id and
                    // customer token are sent as SessionUtils returns them, and the loading flag
                    // is raised before the call as in the alert cases.
                    productDetailsPresenter.mContext.getMContentViewBinding().setLoading(Boolean.TRUE);
                    ProductDetailsActivity context = productDetailsPresenter.mContext;
                    ProductDetailsPageModel productDetails = context.getMContentViewBinding().productDetails;
                    String productId = productDetails.getId();
                    Retrofit retrofit = RetrofitClient.Companion.getClient();
                    Observable<BaseModel> observable = retrofit.create(ApiDetails.class)
                            .addToCompare(SessionUtils.Companion.getStoreId(context), SessionUtils.Companion.getCustomerToken(context), productId).observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io());
                    observable.subscribe(new AddToCompareObserver(productDetailsPresenter, productDetailsPresenter.mContext, true));
                }
                break;
            }
            case 16: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Index 16 toggles optionsRow, with the arrow on moreInformationHeading, and
                    // runs ScrollToMoreInfoTask 200 ms after expanding.
                    ViewGroup moreInformation = productDetailsPresenter.mContext.getMContentViewBinding().optionsRow;
                    if (moreInformation.getVisibility() == View.VISIBLE) {
                        ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().optionsRow;
                        section.setVisibility(View.GONE);
                        productDetailsPresenter.mContext.getMContentViewBinding().moreInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    ViewGroup section = productDetailsPresenter.mContext.getMContentViewBinding().optionsRow;
                    section.setVisibility(View.VISIBLE);
                    productDetailsPresenter.mContext.getMContentViewBinding().moreInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(productDetailsPresenter.mContext, R.drawable.ic_up_arrow_grey_wrapper), null);
                    new Handler().postDelayed(new ScrollToMoreInfoTask(productDetailsPresenter), 200L);
                }
                break;
            }
            case 14: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    productDetailsPresenter.toggleQuantity(true
                        );
                }
                break;
            }
            case 6: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    // Logged-out users get the login_first toast. While isWishListUpdating is
                    // true, the tap does nothing, so a second wish-list request is not started on
                    // top of a running one.
                    if (SessionUtils.Companion.isLoggedIn(productDetailsPresenter.mContext)) {
                        if (!productDetailsPresenter.isWishListUpdating) {
                            ProductDetailsPageModel productDetails = productDetailsPresenter.mContext.getMContentViewBinding().productDetails;
                            // A product already in the list shows a two-option popup menu; one not
                            // in it is added through addToWishList.
                            if (productDetails.isInWishList()) {
                                // already in the wish list: show the popup menu under the clicked view
                                View layout = productDetailsPresenter.mContext.getLayoutInflater().inflate(R.layout.wish_list_popup_menu, null);
                                // Measuring before the window exists gives the inflated menu a
                                // height; 10 pixels are added to it, and the width is fixed at 350
                                // pixels.
                                layout.measure(-2, -2);
                                int popupHeight = layout.getMeasuredHeight() + 10;
                                // The last argument makes the window focusable. With
                                // setOutsideTouchable and a background set, a touch outside it
                                // dismisses it.
                                PopupWindow popupWindow = new PopupWindow(layout, 350, popupHeight, true);
                                popupWindow.setOutsideTouchable(true);
                                popupWindow.setFocusable(true);
                                // setElevation exists from API 21; older releases show the popup
                                // without a shadow.
                                if (Build.VERSION.SDK_INT >= 21) {
                                    popupWindow.setElevation(10.0F);
                                }
                                // -1 as an ARGB int is opaque white, so the popup gets a solid
                                // background.
                                popupWindow.setBackgroundDrawable(new ColorDrawable(-1));
                                // Anchors the popup under the tapped view, 5 pixels lower than its
                                // bottom edge.
                                popupWindow.showAsDropDown(view, 0, 5);
                                // Binding the already inflated layout gives typed access to its
                                // two options. Each option gets a PopupItemClickListener with
                                // index 0 or 1, the presenter and this window; a null binding or
                                // option leaves that option without a listener.
                                WishListPopupMenuBinding popupBinding = (WishListPopupMenuBinding) DataBindingUtil.bind(layout);
                                if (popupBinding != null) {
                                    TextView firstOption = popupBinding.firstOption;
                                    if (firstOption != null) {
                                        firstOption.setOnClickListener(new PopupItemClickListener(0, productDetailsPresenter, popupWindow));
                                    }
                                }
                                if (popupBinding != null) {
                                    TextView secondOption = popupBinding.secondOption;
                                    if (secondOption != null) {
                                        secondOption.setOnClickListener(new PopupItemClickListener(1, productDetailsPresenter, popupWindow));
                                    }
                                }
                                break;
                            }
                            productDetailsPresenter.addToWishList();
                        }
                        break;
                    }
                    productDetailsPresenter.showToast(productDetailsPresenter.mContext.getString(R.string.login_first));
                }
                break;
            }
            case 18: {
                // productDetailsPresenter != null
                boolean productDetailsPresenterJavaLangObjectNull = false;
                // productDetailsPresenter
                ProductDetailsPresenter productDetailsPresenter = mPresenter;
                // productDetailsPresenter != null
                productDetailsPresenterJavaLangObjectNull = (productDetailsPresenter) != (null);
                if (productDetailsPresenterJavaLangObjectNull) {
                    productDetailsPresenter.refreshData();
                }
                break;
            }
        }
    }

    /**
     * Applies pending changes in one pass. It snapshots and clears both dirty words, then works
     * only on the local copies. While deriving values, it ORs bits into those copies to record
     * which branch a condition took, and later tests of those bits decide whether to compute
     * values that depend on the branch. Each view write sits behind the same mask as the values it
     * uses, so the zero and null defaults in else branches never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Copying and clearing under the lock means a setter running during this pass sets its bit
        // in the fresh field and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        Boolean isLoading = this.isLoading;
        ProductDetailsPageModel productDetails = this.productDetails;
        String productName = this.productName;
        // Bit 0x20 appears only after invalidateAll, so the image size and the wish-list setting
        // are computed only on a full rebind.
        long rootFlags = dirtyFlags & 0x20L;
        int imageSize;
        if (rootFlags != 0L) {
            int screenWidth = AppUtils.screenWidth;
            if (rootFlags != 0L) {
                dirtyFlags |= 0x80000L;
            }
            long updatedRootFlags = dirtyFlags & 0x20L;
            if (updatedRootFlags != 0L) {
                dirtyFlags2 |= 0x200000000L;
            }
            // The image size is a quarter of AppUtils.screenWidth, for example 1080 gives 270; a
            // width of 0 gives 0.
            imageSize = screenWidth / 4;
            if (updatedRootFlags != 0L) {
                dirtyFlags |= SessionUtils.isWishListEnabled(getRoot().getContext()) ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            imageSize = 0;
        }
        // 0x24 covers setLoading and a full rebind. safeUnbox turns a null flag into false, so the
        // bar stays GONE until a true value arrives.
        long loadingFlags = dirtyFlags & 0x24L;
        int progressBarVisibility;
        if (loadingFlags != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingFlags != 0L) {
                if (loading) {
                    dirtyFlags2 |= 0x80000000L;
                } else {
                    dirtyFlags2 |= 0x40000000L;
                }
            }
            if (!loading) {
                progressBarVisibility = View.GONE;
            } else {
                progressBarVisibility = View.VISIBLE;
            }
        } else {
            progressBarVisibility = 0;
        }
        ArrayList<ProductCustomOption> customOptions = null;
        boolean hasMaxPrice;
        int productDetailsNotNull;
        int productDetailsNull;
        boolean notAvailable;
        int hasTierPrices;
        String qty;
        int minPriceVisibility;
        String formattedMinPrice;
        boolean inWishList;
        String formattedFinalPrice;
        String formattedPrice;
        String formattedMaxPrice;
        String reviewsText;
        int priceDropAlertVisibility;
        int groupedPriceVisibility;
        int newLabelVisibility;
        String shortDescription;
        String reviewCountText;
        int hasReviews;
        String groupedPrice;
        String description;
        ArrayList<String> tierPrices;
        String discountText;
        int allReviewsButtonVisibility;
        boolean isSingleQty;
        int priceVisibility;
        int reviewsVisibility;
        int detailsVisibility;
        int noRatingVisibility;
        int arVisibility;
        int availabilityColor;
        String availability;
        int specialPriceVisibility;
        String rating;
        int ratingVisibility;
        // 0x31 joins a new model (0x1), a change to its field 65 (0x10) and a full rebind (0x20).
        // The inner 0x21 block recomputes every model-driven value. When only 0x10 is set, that
        // block is skipped and just qty and the quantity text are recomputed.
        if ((dirtyFlags & 0x31L) != 0L) {
            long productFlags = dirtyFlags & 0x21L;
            if (productFlags != 0L) {
                boolean available;
                boolean showPriceDropAlert;
                boolean hasMinPrice;
                boolean isNew;
                String discountPercentage;
                boolean hasPrice;
                boolean arEnabled;
                boolean hasGroupedPrice;
                boolean hasSpecialPrice;
                int reviewCount;
                // With no model, every string is null, every boolean is false and the review count
                // is 0, so the null flags below decide the visibilities.
                if (productDetails != null) {
                    groupedPrice = productDetails.getGroupedPrice();
                    hasMaxPrice = productDetails.hasMaxPrice();
                    available = productDetails.isAvailable();
                    showPriceDropAlert = productDetails.getShowPriceDropAlert();
                    reviewCount = productDetails.getReviewCount();
                    description = productDetails.getDescription();
                    hasMinPrice = productDetails.hasMinPrice();
                    formattedMinPrice = productDetails.getFormattedMinPrice();
                    inWishList = productDetails.isInWishList();
                    tierPrices = productDetails.getTierPrices();
                    isNew = productDetails.isNew();
                    shortDescription = productDetails.getShortDescription();
                    discountPercentage = productDetails.getDiscountPercentage();
                    hasPrice = productDetails.hasPrice();
                    formattedFinalPrice = productDetails.getFormattedFinalPrice();
                    formattedPrice = productDetails.getFormattedPrice();
                    formattedMaxPrice = productDetails.getFormattedMaxPrice();
                    arEnabled = productDetails.isArEnabled(getRoot().getContext());
                    rating = productDetails.getRating();
                    hasGroupedPrice = productDetails.hasGroupedPrice();
                    hasSpecialPrice = productDetails.hasSpecialPrice();
                    availability = productDetails.getAvailability();
                } else {
                    rating = null;
                    groupedPrice = null;
                    description = null;
                    formattedMinPrice = null;
                    tierPrices = null;
                    shortDescription = null;
                    discountPercentage = null;
                    formattedFinalPrice = null;
                    formattedPrice = null;
                    formattedMaxPrice = null;
                    availability = null;
                    arEnabled = false;
                    hasMaxPrice = false;
                    available = false;
                    showPriceDropAlert = false;
                    reviewCount = 0;
                    hasMinPrice = false;
                    inWishList = false;
                    isNew = false;
                    hasPrice = false;
                    hasGroupedPrice = false;
                    hasSpecialPrice = false;
                }
                // Each pair of bits records which way a condition went; for example, hasMaxPrice
                // sets 0x800000, which later allows the min-max range check, or 0x400000
                // otherwise.
                if (productFlags != 0L) {
                    if (hasMaxPrice) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                long updatedProductFlags = dirtyFlags & 0x21L;
                if (updatedProductFlags != 0L) {
                    if (available) {
                        dirtyFlags2 |= 0x20000L;
                    } else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                if (updatedProductFlags != 0L) {
                    dirtyFlags2 |= showPriceDropAlert ? 2L : 1L;
                }
                if (updatedProductFlags != 0L) {
                    dirtyFlags2 |= hasMinPrice ? 2097152L : 1048576L;
                }
                if (updatedProductFlags != 0L) {
                    dirtyFlags2 |= isNew ? 134217728L : 67108864L;
                }
                if (updatedProductFlags != 0L) {
                    dirtyFlags |= hasPrice ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= arEnabled ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasGroupedPrice ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasSpecialPrice ? 2199023255552L : 1099511627776L;
                }
                // productDetailsNotNull and productDetailsNull are 0/1 ints that always hold
                // opposite values inside this block.
                if (productDetails != null) {
                    productDetailsNotNull = 1;
                } else {
                    productDetailsNotNull = 0;
                }
                if (productDetails == null) {
                    productDetailsNull = 1;
                } else {
                    productDetailsNull = 0;
                }
                // A present model sets the bits that later allow reading its short description
                // (0x20000), related list, upsell list and options flag, plus dirtyFlags2 bits for
                // its description (0x2000) and additional information (0x80000).
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (productDetailsNotNull != 0) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000000000L | 0x80000000000000L | 0x200000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x200L | 0x2000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000000L | 0x40000000000000L | 0x100000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x100L | 0x1000L | 0x40000L;
                    }
                }
                // A present model also sets 0x10000000000000, which allows the re-read of
                // isAvailable for outOfStock, and dirtyFlags2 bits 4 and 0x400000000, which allow
                // the gallery size and the grouped-type check.
                if ((dirtyFlags & 0x21L) != 0L) {
                    if (productDetailsNull != 0) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000000000000L | 0x800000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 8L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000000000000L | 0x400000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 4L | 0x400000000L;
                    }
                }
                notAvailable = !available;
                // The stock text is drawn in text_color_primary when available and in
                // out_of_stock_color otherwise, resolved through the view's context.
                availabilityColor = ViewDataBinding.getColorFromResource(stockStatusTextView, available ? R.color.text_color_primary : R.color.out_of_stock_color);
                priceDropAlertVisibility = showPriceDropAlert ? View.VISIBLE : View.GONE;
                // Both review labels format the same count with x_reviews; with no model the count
                // is 0.
                reviewCountText = reviewCountTextView.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                reviewsText = reviewsTextView.getResources().getString(R.string.x_reviews, Integer.valueOf(reviewCount));
                int fewReviews;
                // Fewer than 4 reviews, including none, hides the all-reviews control written to
                // addToCartButton; for example 3 hides it and 4 shows it.
                if (reviewCount < 4) {
                    fewReviews = 1;
                } else {
                    fewReviews = 0;
                }
                // Any nonzero count sets hasReviews. A count of 0 hides reviewCountTextView,
                // priceLabelTextView and reviewsTextView, and later the review section.
                if (reviewCount != 0) {
                    hasReviews = 1;
                } else {
                    hasReviews = 0;
                }
                minPriceVisibility = hasMinPrice ? View.VISIBLE : View.GONE;
                // A non-null list counts here even when empty; its size is checked later, and only
                // when dirtyFlags2 bit 0x8000 records this non-null case.
                if (tierPrices != null) {
                    hasTierPrices = 1;
                } else {
                    hasTierPrices = 0;
                }
                newLabelVisibility = isNew ? View.VISIBLE : View.GONE;
                // Formats discountPercentage with x_off; a null percentage is still passed to the
                // format.
                discountText = maxPriceLabel.getResources().getString(R.string.x_off, discountPercentage);
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                arVisibility = arEnabled ? View.VISIBLE : View.GONE;
                groupedPriceVisibility = hasGroupedPrice ? View.VISIBLE : View.GONE;
                specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
                // detailsVisibility is VISIBLE only when a model is present and drives the price,
                // stock, description and options containers.
                detailsVisibility = productDetailsNull != 0 ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x21L) != 0L) {
                    // An unavailable product sets 0x8000000000000, the only case in which the
                    // back-in-stock flag is read from the model below.
                    if (notAvailable) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                long reviewFlags = dirtyFlags & 0x21L;
                if (reviewFlags != 0L) {
                    dirtyFlags2 |= fewReviews != 0 ? 536870912L : 268435456L;
                }
                if (reviewFlags != 0L) {
                    dirtyFlags |= hasReviews != 0 ? 8796093022208L : 4398046511104L;
                }
                long tierPriceFlags = dirtyFlags & 0x21L;
                if (tierPriceFlags != 0L) {
                    if (hasTierPrices != 0) {
                        dirtyFlags2 |= 0x8000L;
                    } else {
                        dirtyFlags2 |= 0x4000L;
                    }
                }
                boolean noRating;
                // rating is a string, and only the exact text "0" counts as no rating: it hides
                // the rating views and shows newLabel. "0.0" or a null rating keeps the rating
                // views visible.
                if (rating != null) {
                    noRating = rating.equals("0");
                } else {
                    noRating = false;
                }
                if (tierPriceFlags != 0L) {
                    long ratingFlags;
                    long ratingFlagBit;
                    if (noRating) {
                        ratingFlags = dirtyFlags | 0x2000000L;
                        ratingFlagBit = 549755813888L;
                    } else {
                        ratingFlags = dirtyFlags | 0x1000000L;
                        ratingFlagBit = 274877906944L;
                    }
                    dirtyFlags = ratingFlags | ratingFlagBit;
                }
                reviewsVisibility = hasReviews != 0 ? View.VISIBLE : View.GONE;
                noRatingVisibility = noRating ? View.VISIBLE : View.GONE;
                ratingVisibility = noRating ? View.GONE : View.VISIBLE;
                allReviewsButtonVisibility = fewReviews != 0 ? View.GONE : View.VISIBLE;
            } else {
                discountText = null;
                reviewCountText = null;
                rating = null;
                groupedPrice = null;
                description = null;
                formattedMinPrice = null;
                tierPrices = null;
                shortDescription = null;
                formattedFinalPrice = null;
                formattedPrice = null;
                formattedMaxPrice = null;
                reviewsText = null;
                availability = null;
                priceDropAlertVisibility = 0;
                priceVisibility = 0;
                groupedPriceVisibility = 0;
                arVisibility = 0;
                hasReviews = 0;
                productDetailsNotNull = 0;
                productDetailsNull = 0;
                notAvailable = false;
                ratingVisibility = 0;
                hasMaxPrice = false;
                availabilityColor = 0;
                hasTierPrices = 0;
                specialPriceVisibility = 0;
                minPriceVisibility = 0;
                newLabelVisibility = 0;
                allReviewsButtonVisibility = 0;
                detailsVisibility = 0;
                inWishList = false;
                reviewsVisibility = 0;
                noRatingVisibility = 0;
            }
            // qty is read for any 0x31 change. "1" selects the singular x_unit text; anything
            // else, null included, selects the plural x_units, for example "3" with x_units.
            if (productDetails != null) {
                qty = productDetails.getQty();
            } else {
                qty = null;
            }
            if (qty != null) {
                isSingleQty = qty.equals("1");
            } else {
                isSingleQty = false;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (isSingleQty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            qty = null;
            reviewCountText = null;
            availability = null;
            shortDescription = null;
            description = null;
            groupedPrice = null;
            discountText = null;
            tierPrices = null;
            rating = null;
            formattedMinPrice = null;
            formattedFinalPrice = null;
            formattedPrice = null;
            formattedMaxPrice = null;
            reviewsText = null;
            availabilityColor = 0;
            specialPriceVisibility = 0;
            reviewsVisibility = 0;
            arVisibility = 0;
            detailsVisibility = 0;
            productDetailsNotNull = 0;
            productDetailsNull = 0;
            notAvailable = false;
            hasReviews = 0;
            hasMaxPrice = false;
            hasTierPrices = 0;
            priceVisibility = 0;
            groupedPriceVisibility = 0;
            isSingleQty = false;
            priceDropAlertVisibility = 0;
            noRatingVisibility = 0;
            newLabelVisibility = 0;
            allReviewsButtonVisibility = 0;
            ratingVisibility = 0;
            inWishList = false;
            minPriceVisibility = 0;
        }
        boolean showBackInStockAlert;
        // Read only for an unavailable product, through the bit set from notAvailable; otherwise
        // it stays false.
        if ((dirtyFlags & 0x8000000000000L) != 0L && productDetails != null) {
            showBackInStockAlert = productDetails.getShowBackInStockAlert();
        } else {
            showBackInStockAlert = false;
        }
        boolean hasDescription;
        // A null description yields true here; only an empty string hides the description section.
        // Without a model the flag is cleared again further down.
        if ((dirtyFlags2 & 0x2000L) != 0L) {
            hasDescription = !(description != null ? description.isEmpty() : false);
        } else {
            hasDescription = false;
        }
        boolean hasAnyOptions;
        if ((dirtyFlags & 0x200000000000000L) != 0L && productDetails != null) {
            hasAnyOptions = productDetails.hasAnyOptions();
        } else {
            hasAnyOptions = false;
        }
        int singleImage;
        // Bit 4 of dirtyFlags2 means a model is present. Fewer than 2 images, a null gallery
        // included, counts as a single image, which hides stockAlertButton; for example 1 image
        // hides it and 3 images show it.
        if ((dirtyFlags2 & 4L) != 0L) {
            ArrayList<ImageGalleryData> imageGallery;
            if (productDetails != null) {
                imageGallery = productDetails.getImageGallery();
            } else {
                imageGallery = null;
            }
            int imageCount;
            if (imageGallery != null) {
                imageCount = imageGallery.size();
            } else {
                imageCount = 0;
            }
            if (imageCount < 2) {
                singleImage = 1;
            } else {
                singleImage = 0;
            }
        } else {
            singleImage = 0;
        }
        String singleUnitText;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Formats qty into x_unit only on the branch where qty equals "1"; the plural text is
            // built the same way below.
            singleUnitText = quantityUnitTextView.getResources().getString(R.string.x_unit, qty);
        } else {
            singleUnitText = null;
        }
        long availabilityFlags = dirtyFlags & 0x21L;
        int buyButtonsVisibility;
        int reviewSectionVisibility;
        // A missing or unavailable product hides staticBuyLayout. hasReviews is forced to 0
        // without a model, which hides relatedLabel and reviewsHeading through
        // reviewSectionVisibility.
        if (availabilityFlags != 0L) {
            boolean unavailable;
            if (productDetailsNull != 0) {
                unavailable = true;
            } else {
                unavailable = notAvailable;
            }
            if (productDetailsNotNull == 0) {
                hasReviews = 0;
            }
            if (availabilityFlags != 0L) {
                if (unavailable) {
                    dirtyFlags2 |= 0x20L;
                } else {
                    dirtyFlags2 |= 0x10L;
                }
            }
            if (availabilityFlags != 0L) {
                dirtyFlags |= hasReviews != 0 ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if (unavailable) {
                buyButtonsVisibility = View.GONE;
            } else {
                buyButtonsVisibility = View.VISIBLE;
            }
            if (hasReviews == 0) {
                reviewSectionVisibility = View.GONE;
            } else {
                reviewSectionVisibility = View.VISIBLE;
            }
        } else {
            buyButtonsVisibility = 0;
            reviewSectionVisibility = 0;
        }
        boolean hasMinMaxRange;
        // The range check runs only when hasMaxPrice set bit 0x800000, and the settling block
        // below clears it again whenever hasMaxPrice is false.
        if ((dirtyFlags & 0x800000L) != 0L && productDetails != null) {
            hasMinMaxRange = productDetails.hasMinMaxRange();
        } else {
            hasMinMaxRange = false;
        }
        boolean isGrouped;
        // Only a typeId equal to "grouped" counts as grouped. Without a model, isGrouped is forced
        // true below, which hides the views tied to simpleProductVisibility.
        if ((dirtyFlags2 & 0x400000000L) != 0L) {
            String typeId;
            if (productDetails != null) {
                typeId = productDetails.getTypeId();
            } else {
                typeId = null;
            }
            if (typeId != null) {
                isGrouped = typeId.equals("grouped");
            } else {
                isGrouped = false;
            }
        } else {
            isGrouped = false;
        }
        int hasUpsellProducts;
        // Upsell and related sections need a present model and a list with at least one entry; a
        // null list counts as empty.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            ArrayList<ProductTileData> upsellProductList;
            if (productDetails != null) {
                upsellProductList = productDetails.getUpsellProductList();
            } else {
                upsellProductList = null;
            }
            if ((upsellProductList != null ? upsellProductList.size() : 0) > 0) {
                hasUpsellProducts = 1;
            } else {
                hasUpsellProducts = 0;
            }
        } else {
            hasUpsellProducts = 0;
        }
        boolean outOfStock;
        // outOfStock re-reads isAvailable from the model. A missing model makes it true below,
        // which also hides the custom options.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            outOfStock = !(productDetails != null ? productDetails.isAvailable() : false);
        } else {
            outOfStock = false;
        }
        String multipleUnitsText;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            multipleUnitsText = quantityUnitTextView.getResources().getString(R.string.x_units, qty);
        } else {
            multipleUnitsText = null;
        }
        int hasTierPriceItems;
        // Tier price rows show only for a non-null list with at least one entry. An empty list
        // keeps tierPriceRecyclerView and firstDividerView GONE.
        if ((dirtyFlags2 & 0x8000L) != 0L && (tierPrices != null ? tierPrices.size() : 0) > 0) {
            hasTierPriceItems = 1;
        } else {
            hasTierPriceItems = 0;
        }
        boolean hasShortDescription;
        // As with the description, a null short description gives true, and only an empty string
        // hides relatedContainer and the web view's section.
        if ((dirtyFlags & 0x20000L) != 0L) {
            hasShortDescription = !(shortDescription != null ? shortDescription.isEmpty() : false);
        } else {
            hasShortDescription = false;
        }
        int hasAdditionalInformation;
        if ((dirtyFlags2 & 0x80000L) != 0L) {
            ArrayList<AdditionalInformationData> additionalInformation;
            if (productDetails != null) {
                additionalInformation = productDetails.getAdditionalInformation();
            } else {
                additionalInformation = null;
            }
            // Any nonzero number of additional-information entries shows optionsRow and
            // moreInformationHeading.
            if ((additionalInformation != null ? additionalInformation.size() : 0) != 0) {
                hasAdditionalInformation = 1;
            } else {
                hasAdditionalInformation = 0;
            }
        } else {
            hasAdditionalInformation = 0;
        }
        int hasRelatedProducts;
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ArrayList<ProductTileData> relatedProductList;
            if (productDetails != null) {
                relatedProductList = productDetails.getRelatedProductList();
            } else {
                relatedProductList = null;
            }
            if ((relatedProductList != null ? relatedProductList.size() : 0) > 0) {
                hasRelatedProducts = 1;
            } else {
                hasRelatedProducts = 0;
            }
        } else {
            hasRelatedProducts = 0;
        }
        long sectionFlags = dirtyFlags & 0x21L;
        int imageIndicatorVisibility;
        int anyOptionsVisibility;
        int simpleProductVisibility;
        int tierPriceVisibility;
        int descriptionVisibility;
        int shortDescriptionVisibility;
        int relatedProductsVisibility;
        int backInStockAlertVisibility;
        int upsellProductsVisibility;
        int additionalInformationVisibility;
        int minMaxRangeVisibility;
        // Settles every section flag before turning them into visibilities. Without a model, the
        // presence flags fall to false and the single-image, out-of-stock and grouped flags rise
        // to true, so a screen with no product shows none of these optional sections.
        if (sectionFlags != 0L) {
            if (productDetailsNotNull == 0) {
                hasShortDescription = false;
            }
            if (!hasMaxPrice) {
                hasMinMaxRange = false;
            }
            if (productDetailsNotNull == 0) {
                hasRelatedProducts = 0;
            }
            // The back-in-stock alert shows only for an unavailable product whose model asks for
            // it.
            if (!notAvailable) {
                showBackInStockAlert = false;
            }
            if (productDetailsNull != 0) {
                outOfStock = true;
            }
            if (productDetailsNotNull == 0) {
                hasUpsellProducts = 0;
            }
            if (productDetailsNotNull == 0) {
                hasAnyOptions = false;
            }
            if (productDetailsNull != 0) {
                singleImage = 1;
            }
            if (productDetailsNotNull == 0) {
                hasDescription = false;
            }
            if (hasTierPrices == 0) {
                hasTierPriceItems = 0;
            }
            if (productDetailsNotNull == 0) {
                hasAdditionalInformation = 0;
            }
            if (productDetailsNull != 0) {
                isGrouped = true;
            }
            if (sectionFlags != 0L) {
                dirtyFlags2 |= hasShortDescription ? 128L : 64L;
            }
            if (sectionFlags != 0L) {
                dirtyFlags |= hasMinMaxRange ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasRelatedProducts != 0 ? 512L : 256L;
            }
            long updatedSectionFlags = dirtyFlags & 0x21L;
            if (updatedSectionFlags != 0L) {
                dirtyFlags2 |= showBackInStockAlert ? 2048L : 1024L;
            }
            if (updatedSectionFlags != 0L) {
                // A product in stock sets dirtyFlags2 bit 0x400000, the only case in which the
                // custom-options list is read below.
                if (outOfStock) {
                    dirtyFlags2 |= 0x800000L;
                } else {
                    dirtyFlags2 |= 0x400000L;
                }
            }
            if (updatedSectionFlags != 0L) {
                dirtyFlags |= hasUpsellProducts != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasAnyOptions ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= singleImage != 0 ? 137438953472L : 68719476736L;
            }
            long latestSectionFlags = dirtyFlags & 0x21L;
            if (latestSectionFlags != 0L) {
                dirtyFlags2 |= hasDescription ? 33554432L : 16777216L;
            }
            if (latestSectionFlags != 0L) {
                dirtyFlags |= hasTierPriceItems != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= hasAdditionalInformation != 0 ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                if (isGrouped) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            upsellProductsVisibility = hasUpsellProducts != 0 ? View.VISIBLE : View.GONE;
            minMaxRangeVisibility = hasMinMaxRange ? View.VISIBLE : View.GONE;
            // singleImage maps inversely: a single image, or no model, gives GONE for
            // stockAlertButton.
            imageIndicatorVisibility = singleImage != 0 ? View.GONE : View.VISIBLE;
            anyOptionsVisibility = hasAnyOptions ? View.VISIBLE : View.GONE;
            // A grouped product, or no model, hides reviewsDividerView, groupedLabel and
            // groupedLabel2.
            simpleProductVisibility = isGrouped ? View.GONE : View.VISIBLE;
            tierPriceVisibility = hasTierPriceItems != 0 ? View.VISIBLE : View.GONE;
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            shortDescriptionVisibility = hasShortDescription ? View.VISIBLE : View.GONE;
            relatedProductsVisibility = hasRelatedProducts != 0 ? View.VISIBLE : View.GONE;
            backInStockAlertVisibility = showBackInStockAlert ? View.VISIBLE : View.GONE;
            additionalInformationVisibility = hasAdditionalInformation != 0 ? View.VISIBLE : View.GONE;
        } else {
            tierPriceVisibility = 0;
            descriptionVisibility = 0;
            relatedProductsVisibility = 0;
            simpleProductVisibility = 0;
            shortDescriptionVisibility = 0;
            backInStockAlertVisibility = 0;
            additionalInformationVisibility = 0;
            upsellProductsVisibility = 0;
            outOfStock = false;
            imageIndicatorVisibility = 0;
            minMaxRangeVisibility = 0;
            anyOptionsVisibility = 0;
        }
        // Chooses between the singular and plural unit strings; null when no quantity-related bit
        // is pending.
        String quantityText = (dirtyFlags & 0x31L) != 0L ? isSingleQty ? singleUnitText : multipleUnitsText : null;
        int noCustomOptions;
        // An empty or missing custom-options list hides finalPriceLabel. An out-of-stock product
        // skips the lookup and is forced to the same result just below.
        if ((dirtyFlags2 & 0x400000L) != 0L) {
            if (productDetails != null) {
                customOptions = productDetails.getCustomOptions();
            }
            if ((customOptions != null ? customOptions.size() : 0) == 0) {
                noCustomOptions = 1;
            } else {
                noCustomOptions = 0;
            }
        } else {
            noCustomOptions = 0;
        }
        long optionFlags = dirtyFlags & 0x21L;
        int customOptionsVisibility;
        if (optionFlags != 0L) {
            if (outOfStock) {
                noCustomOptions = 1;
            }
            if (optionFlags != 0L) {
                if (noCustomOptions != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (noCustomOptions != 0) {
                customOptionsVisibility = View.GONE;
            } else {
                customOptionsVisibility = View.VISIBLE;
            }
        } else {
            customOptionsVisibility = 0;
        }
        // All model-driven writes happen together under 0x21, and several views share one value.
        // titleTextView, maxPriceLabel and wishListButton follow hasSpecialPrice. ratingContainer
        // and descriptionHeading follow hasDescription. Keep each pairing when changing either
        // side.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.ratingContainer.setVisibility(descriptionVisibility);
            descriptionHeading.setVisibility(descriptionVisibility);
            // Loads the description as HTML into descriptionView; a null description is passed on
            // unchanged to the adapter.
            BindingAdapters.loadHtmlData(this.descriptionView, description);
            priceContainer.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(reviewCountTextView, reviewCountText);
            reviewCountTextView.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(stockStatusTextView, availability);
            stockStatusTextView.setTextColor(availabilityColor);
            stockStatusTextView.setVisibility(detailsVisibility);
            titleTextView.setVisibility(specialPriceVisibility);
            firstDividerView.setVisibility(tierPriceVisibility);
            secondDividerView.setVisibility(detailsVisibility);
            descriptionContainer.setVisibility(detailsVisibility);
            mediaCard.setVisibility(arVisibility);
            relatedContainer.setVisibility(shortDescriptionVisibility);
            BindingAdapters.loadHtmlData(shortDescriptionWebView, shortDescription);
            reviewsDividerView.setVisibility(simpleProductVisibility);
            TextViewBindingAdapter.setText(ratingTextView, rating);
            ratingTextView.setVisibility(ratingVisibility);
            priceLabelTextView.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(reviewsTextView, reviewsText);
            reviewsTextView.setVisibility(reviewsVisibility);
            // addToCartButton is hidden with fewer than 4 reviews, and its tap, index 19, opens
            // AllReviewsFragment.
            addToCartButton.setVisibility(allReviewsButtonVisibility);
            stockAlertTextView.setVisibility(relatedProductsVisibility);
            tierPriceTextView.setVisibility(upsellProductsVisibility);
            optionsFlowLayout.setVisibility(detailsVisibility);
            optionsRow.setVisibility(additionalInformationVisibility);
            moreInformationHeading.setVisibility(additionalInformationVisibility);
            // noReviewsLabel follows isNew while newLabel follows the no-rating check;
            // discountLabel and priceDropLabel follow the price-drop and back-in-stock flags, and
            // their taps start the price and stock alert requests.
            noReviewsLabel.setVisibility(newLabelVisibility);
            newLabel.setVisibility(noRatingVisibility);
            discountLabel.setVisibility(priceDropAlertVisibility);
            priceDropLabel.setVisibility(backInStockAlertVisibility);
            minPriceLabel.setVisibility(anyOptionsVisibility);
            finalPriceLabel.setVisibility(customOptionsVisibility);
            TextViewBindingAdapter.setText(maxPriceLabel, discountText);
            maxPriceLabel.setVisibility(specialPriceVisibility);
            TextViewBindingAdapter.setText(reviewsLabel, groupedPrice);
            reviewsLabel.setVisibility(groupedPriceVisibility);
            TextViewBindingAdapter.setText(upsellLabel, formattedMaxPrice);
            upsellLabel.setVisibility(minMaxRangeVisibility);
            // upsellLabel carries the formatted maximum price, and both it and groupedPriceLabel
            // show only for a min-max range.
            groupedPriceLabel.setVisibility(minMaxRangeVisibility);
            TextViewBindingAdapter.setText(priceText, formattedMinPrice);
            priceText.setVisibility(minPriceVisibility);
            TextViewBindingAdapter.setText(infoDivider, formattedFinalPrice);
            infoDivider.setVisibility(priceVisibility);
            // priceAlertButton shows the same rating text and visibility as ratingTextView.
            TextViewBindingAdapter.setText(priceAlertButton, rating);
            priceAlertButton.setVisibility(ratingVisibility);
            stockAlertButton.setVisibility(imageIndicatorVisibility);
            TextViewBindingAdapter.setText(wishListButton, formattedPrice);
            wishListButton.setVisibility(specialPriceVisibility);
            groupedLabel.setVisibility(simpleProductVisibility);
            groupedLabel2.setVisibility(simpleProductVisibility);
            singleImageLabel.setVisibility(relatedProductsVisibility);
            // reviewSectionVisibility is GONE without a model or with no reviews, and index 17
            // toggles relatedLabel's visibility again on later taps.
            relatedLabel.setVisibility(reviewSectionVisibility);
            reviewsHeading.setVisibility(reviewSectionVisibility);
            staticBuyLayout.setVisibility(buyButtonsVisibility);
            tierPriceRecyclerView.setVisibility(tierPriceVisibility);
            upsellRecyclerView.setVisibility(upsellProductsVisibility);
            // Passes the model's wish-list state to wishListAnimationView; with no model this is
            // false.
            BindingAdapters.setAddedToWishList(wishListAnimationView, inWishList);
        }
        // Listeners and settings that do not depend on the model are applied only on a full rebind
        // (bit 0x20).
        if ((0x20L & dirtyFlags) != 0L) {
            descriptionHeading.setOnClickListener(ratingRowClickListener);
            compareRow.setOnClickListener(compareRowClickListener);
            productSliderButton.setOnClickListener(productSliderButtonClickListener);
            reviewCountTextView.setOnClickListener(reviewCountTextViewClickListener);
            addToCartTextView.setOnClickListener(addToCartTextViewClickListener);
            wishListContainer.setOnClickListener(wishListContainerClickListener);
            // The wish-list container follows the stored setting read through the root's context,
            // while compareContainer is always made visible.
            wishListContainer.setVisibility(SessionUtils.isWishListEnabled(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            compareContainer.setOnClickListener(compareContainerClickListener);
            compareContainer.setVisibility(View.VISIBLE);
            shareContainer.setOnClickListener(shareContainerClickListener);
            mediaCard.setOnClickListener(mediaCardClickListener);
            descriptionToggleIcon.setOnClickListener(descriptionToggleIconClickListener);
            descriptionToggleIcon.setOnLongClickListener(descriptionToggleIconLongClickListener);
            moreInfoToggleIcon.setOnClickListener(moreInfoToggleIconClickListener);
            moreInfoToggleIcon.setOnLongClickListener(moreInfoToggleIconLongClickListener);
            // Sizes wishListIcon with the quarter-screen value computed at the start of this pass.
            BindingAdapters.setImageSize(wishListIcon, imageSize);
            customizeTextView.setOnClickListener(customizeTextViewClickListener);
            addToCartButton.setOnClickListener(addToCartButtonClickListener);
            moreInformationHeading.setOnClickListener(customOptionsRowClickListener);
            discountLabel.setOnClickListener(discountLabelClickListener);
            priceDropLabel.setOnClickListener(priceDropLabelClickListener);
            reviewsHeading.setOnClickListener(reviewsRowClickListener);
            reviewsButton.setOnClickListener(reviewsButtonClickListener);
            wishListCheck.setOnClickListener(wishListCheckClickListener);
        }
        // Runs for a new model, a field 65 change or a full rebind, so a quantity change can
        // refresh this text without the rest of the screen.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(quantityUnitTextView, quantityText);
        }
        // 0x28 covers setProductName and a full rebind; the name is independent of the model.
        if ((0x28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(productNameTextView, productName);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            loadingProgressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Reports pending work while either word has any bit set, read under the same lock the setters
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            if (dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with 0x20 alone rather than adding to them. Every write mask in
     * executeBindings contains 0x20, so the next pass rewrites all views and reattaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
            dirtyFlags2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * The data binding library calls this when an observed object changes. Local field 0 is the
     * product model registered by setProductDetails, and a true result tells the library that a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetails((ProductDetailsPageModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks 0x1 for a full model pass. fieldId 65
     * marks 0x10, which refreshes only the quantity text. Any other field returns false and marks
     * nothing.
     */
    private boolean onChangeProductDetails(ProductDetailsPageModel ProductDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8, so the next pass rewrites only productNameTextView.
     */
    @Override
    public void setProductName(String ProductName) {
        this.productName = ProductName;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the change listener to this model, so its later property
     * changes reach onFieldChange. Bit 0x1 then recomputes every model-driven view and the
     * quantity text.
     */
    @Override
    public void setProductDetails(ProductDetailsPageModel ProductDetails) {
        updateRegistration(0, ProductDetails);
        this.productDetails = ProductDetails;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 appears in none of the masks in executeBindings, so a new presenter rewrites no
     * view; onItemClick reads mPresenter when each tap arrives.
     */
    @Override
    public void setPresenter(ProductDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Returns false for every index, so each long click, including indices 10 and 12, is reported
     * as not handled.
     */
    @Override
    public final boolean handleLongClick(int sourceId, android.view.View view) {
        return false;
    }
}
