/*
 * Abstract base binding for the product page. It holds 41 final view references and four bindable
 * values: the page model, presenter, loading flag and product name. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then copies each view argument
 * into its field. Subclasses implement the four setters, while the getters here simply return the
 * protected fields, which stay null until a setter stores something.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import app.ui.actions.ProductDetailsPresenter;

/**
 * Base of the product page (activity_product_details). The views come in the order the Impl passes them.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so it points at the same view
     * object for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ratingContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionHeading;

    /**
     * Typed as android.webkit.WebView, so code reaching it gets the WebView API rather than a text
     * view's.
     */
    @NonNull
    public final android.webkit.WebView descriptionView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat downloadableProductSampleLl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView compareRow;

    @NonNull
    public final com.google.android.material.card.MaterialCardView floatingBuyLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productSliderButton;

    /**
     * Like the other RecyclerView fields, it shows nothing until an adapter and a layout manager
     * are attached, and this class attaches neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView moreInfoRv;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionsRow;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moreInformationHeading;

    /**
     * Holds a ShimmerFrameLayout from the Facebook Shimmer library, not a text view; the field
     * type is what callers get.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout noReviewsLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView newLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView discountLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceDropLabel;

    /**
     * minPriceLabel and finalPriceLabel are LinearLayoutCompat containers, while maxPriceLabel is
     * a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat minPriceLabel;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat finalPriceLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxPriceLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reviewsLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upsellLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupedPriceLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceAlertButton;

    /**
     * Typed as a Material TabLayout, so only TabLayout and View methods apply to it.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout stockAlertButton;

    /**
     * A ViewPager pages only after an adapter is set, which this class does not do.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager productSliderViewPager;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wishListButton;

    /**
     * groupedLabel is a LinearLayoutCompat container and groupedLabel2 a text view.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat groupedLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupedLabel2;

    /**
     * Holds a RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView singleImageLabel;

    /**
     * A PieChart from the MPAndroidChart library, which draws no slices until data is given to it.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart reviewPieChart;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat relatedLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reviewsHeading;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewsRv;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat sellerInfo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reviewsButton;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat staticBuyLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wishListCheck;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tierPriceRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView upsellRecyclerView;

    /**
     * A LottieAnimationView, the last of the 41 views passed to the constructor.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView wishListAnimationView;

    /**
     * The bindable fields productDetails, isLoading and productName carry no m prefix while
     * mPresenter does, and subclasses must use the names as written.
     */
    @Bindable
    protected ProductDetailsPageModel productDetails;

    @Bindable
    protected ProductDetailsPresenter mPresenter;

    /**
     * Boxed Boolean with three states: null until setLoading stores a value, then true or false.
     * Unboxing it while null throws NullPointerException.
     */
    @Bindable
    protected Boolean isLoading;

    @Bindable
    protected String productName;

    /**
     * The 41 view parameters follow the three base arguments in field order. Two arguments of the
     * same type passed in swapped places still compile and would silently bind the wrong views.
     */
    protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.LinearLayoutCompat ratingContainer,
            androidx.appcompat.widget.AppCompatTextView descriptionHeading,
            android.webkit.WebView descriptionView,
            androidx.appcompat.widget.LinearLayoutCompat downloadableProductSampleLl,
            androidx.appcompat.widget.AppCompatTextView compareRow,
            com.google.android.material.card.MaterialCardView floatingBuyLayout,
            androidx.appcompat.widget.AppCompatTextView productSliderButton,
            androidx.recyclerview.widget.RecyclerView moreInfoRv,
            androidx.appcompat.widget.LinearLayoutCompat optionsRow,
            androidx.appcompat.widget.AppCompatTextView moreInformationHeading,
            com.facebook.shimmer.ShimmerFrameLayout noReviewsLabel,
            androidx.appcompat.widget.AppCompatTextView newLabel,
            androidx.appcompat.widget.AppCompatTextView discountLabel,
            androidx.appcompat.widget.AppCompatTextView priceDropLabel,
            androidx.appcompat.widget.LinearLayoutCompat minPriceLabel,
            androidx.appcompat.widget.LinearLayoutCompat finalPriceLabel,
            androidx.appcompat.widget.AppCompatTextView maxPriceLabel,
            androidx.appcompat.widget.AppCompatTextView reviewsLabel,
            androidx.appcompat.widget.AppCompatTextView upsellLabel,
            androidx.appcompat.widget.AppCompatTextView groupedPriceLabel,
            androidx.appcompat.widget.AppCompatTextView priceText,
            androidx.appcompat.widget.AppCompatTextView infoDivider,
            androidx.appcompat.widget.AppCompatTextView priceAlertButton,
            com.google.android.material.tabs.TabLayout stockAlertButton,
            androidx.viewpager.widget.ViewPager productSliderViewPager,
            androidx.appcompat.widget.AppCompatTextView wishListButton,
            androidx.appcompat.widget.LinearLayoutCompat groupedLabel,
            androidx.appcompat.widget.AppCompatTextView groupedLabel2,
            androidx.recyclerview.widget.RecyclerView singleImageLabel,
            com.github.mikephil.charting.charts.PieChart reviewPieChart,
            androidx.appcompat.widget.LinearLayoutCompat relatedLabel,
            androidx.appcompat.widget.AppCompatTextView reviewsHeading,
            androidx.recyclerview.widget.RecyclerView reviewsRv,
            androidx.core.widget.NestedScrollView scrollView,
            androidx.appcompat.widget.LinearLayoutCompat sellerInfo,
            androidx.appcompat.widget.AppCompatTextView reviewsButton,
            androidx.appcompat.widget.LinearLayoutCompat staticBuyLayout,
            androidx.appcompat.widget.AppCompatTextView wishListCheck,
            androidx.recyclerview.widget.RecyclerView tierPriceRecyclerView,
            androidx.recyclerview.widget.RecyclerView upsellRecyclerView,
            com.airbnb.lottie.LottieAnimationView wishListAnimationView) {
        // The base constructor runs first, so the view fields are still unset while
        // ViewDataBinding initialises.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as given. Nothing checks them against @NonNull, so a null passed in
        // reaches the field.
        this.ratingContainer = ratingContainer;
        this.descriptionHeading = descriptionHeading;
        this.descriptionView = descriptionView;
        this.downloadableProductSampleLl = downloadableProductSampleLl;
        this.compareRow = compareRow;
        this.floatingBuyLayout = floatingBuyLayout;
        this.productSliderButton = productSliderButton;
        this.moreInfoRv = moreInfoRv;
        this.optionsRow = optionsRow;
        this.moreInformationHeading = moreInformationHeading;
        this.noReviewsLabel = noReviewsLabel;
        this.newLabel = newLabel;
        this.discountLabel = discountLabel;
        this.priceDropLabel = priceDropLabel;
        this.minPriceLabel = minPriceLabel;
        this.finalPriceLabel = finalPriceLabel;
        this.maxPriceLabel = maxPriceLabel;
        this.reviewsLabel = reviewsLabel;
        this.upsellLabel = upsellLabel;
        this.groupedPriceLabel = groupedPriceLabel;
        this.priceText = priceText;
        this.infoDivider = infoDivider;
        this.priceAlertButton = priceAlertButton;
        this.stockAlertButton = stockAlertButton;
        this.productSliderViewPager = productSliderViewPager;
        this.wishListButton = wishListButton;
        this.groupedLabel = groupedLabel;
        this.groupedLabel2 = groupedLabel2;
        this.singleImageLabel = singleImageLabel;
        this.reviewPieChart = reviewPieChart;
        this.relatedLabel = relatedLabel;
        this.reviewsHeading = reviewsHeading;
        this.reviewsRv = reviewsRv;
        this.scrollView = scrollView;
        this.sellerInfo = sellerInfo;
        this.reviewsButton = reviewsButton;
        this.staticBuyLayout = staticBuyLayout;
        this.wishListCheck = wishListCheck;
        this.tierPriceRecyclerView = tierPriceRecyclerView;
        this.upsellRecyclerView = upsellRecyclerView;
        this.wishListAnimationView = wishListAnimationView;
    }

    /**
     * Abstract: the subclass defines how the model is stored and whether a rebind follows;
     * getProductDetails only reads the field.
     */
    public abstract void setProductDetails(@Nullable ProductDetailsPageModel productDetails);

    /**
     * Returns null until setProductDetails has stored a model.
     */
    @Nullable
    public ProductDetailsPageModel getProductDetails() {
        return productDetails;
    }

    /**
     * Abstract like the other setters; getPresenter returns mPresenter as last stored.
     */
    public abstract void setPresenter(@Nullable ProductDetailsPresenter presenter);

    @Nullable
    public ProductDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The setter and getter are named setLoading and getLoading although the field is isLoading,
     * and callers use the method names.
     */
    public abstract void setLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getLoading() {
        // Returns the boxed value as stored, so null comes back before any setLoading call.
        return isLoading;
    }

    /**
     * Takes the name as a plain String, kept separately from the page model.
     */
    public abstract void setProductName(@Nullable String productName);

    @Nullable
    public String getProductName() {
        return productName;
    }
}
