/*
 * Binds the catalog product list screen. Setters store inputs and mark bits, a registered products
 * model reports its own changes through onFieldChange, and executeBindings turns the pending bits
 * into view visibilities, a pager height, click listeners and the layout-toggle label. Taps on the
 * sort, filter and toggle views reach onItemClick through IndexedClickListener instances carrying
 * ids 1 to 3, and each branch acts only once a CatalogActivityHolder has been set with setFilter.
 * The sort and filter branches open SortBottomSheetFragment or CatalogFilterFragment, or show a
 * toast when the products model offers no options. The toggle branch switches the products
 * RecyclerView between a list and a two-column grid and stores the choice with SessionUtils.
 */
package app.databinding3;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import androidx.core.content.ContextCompat;

import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.activities.CatalogActivity;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.R;
import app.ui.click.IndexedClickListener;
import app.dialog.AppUtils;
import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.ui.actions.CatalogActivityHolder;
import app.ui.fragments.CatalogFilterFragment;
import app.ui.fragments.SortBottomSheetFragment;

import java.util.ArrayList;

/**
 * Binds the catalog product list layout. Bits in dirtyFlags mark which inputs changed, and executeBindings()
 * updates only the views that depend on them. Bit 1 is products, 2 the field set by setHasMore, 4
 * loading, 8 the field set by setRefreshing, 16 filter, and 32 a full rebind that every mask in
 * executeBindings() includes.
 */
public class CatalogProductListBinding extends CatalogProductsBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Maps a layout id to its slot in the bindings array the constructor reads. Slots 11 to 18
     * here match the casts passed to the superclass, and the 19 given to mapBindings() is one past the
     * highest slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Created once in the constructor and attached in executeBindings under bit 32; each forwards
     * taps to onItemClick with its own id.
     */
    public final View.OnClickListener layoutToggleListener;
    public final View.OnClickListener filterClickListener;
    public final View.OnClickListener sortClickListener;

    static {
        viewIdMap.put(R.id.catalog_product_list_layout, 11);
        viewIdMap.put(R.id.app_bar_layout, 12);
        viewIdMap.put(R.id.products_options_layout, 13);
        viewIdMap.put(R.id.sort_tv, 14);
        viewIdMap.put(R.id.filter_tv, 15);
        viewIdMap.put(R.id.product_list_container, 16);
        viewIdMap.put(R.id.products_rv, 17);
        viewIdMap.put(R.id.toolbar, 18);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 32 before any
     * rebind.
     */
    public long dirtyFlags = -1;

    /**
     * Views from the tag-mapped slots below 11 that this class keeps for its own bindings; slots
     * 2, 3, 8 and 9 go to the superclass instead.
     */
    public final RelativeLayout filterContainer;
    public final RelativeLayout filterLayout;
    public final AppCompatImageView layoutToggleIcon;
    public final ProgressBar progressBar;
    public final RelativeLayout sortContainer;
    public final AppCompatImageView sortIcon;
    public final RelativeLayout sortLayout;

    public CatalogProductListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    // The mapped views have to be collected before the superclass constructor can be called.
    private CatalogProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one setProducts fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1, (AppBarLayout) bindings[12], (CoordinatorLayout) bindings[11], (ViewPager) bindings[2], (TabLayout) bindings[3], (RecyclerView) bindings[9], (AppCompatTextView) bindings[15], (RelativeLayout) bindings[16], (LinearLayoutCompat) bindings[13], (RecyclerView) bindings[17], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[8], (Toolbar) bindings[18]);
        // Clears each mapped view's tag once the view is held in the bindings array.
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        this.productList.setTag(null);
        this.sortContainer = (RelativeLayout) bindings[0];
        this.sortContainer.setTag(null);
        this.filterContainer = (RelativeLayout) bindings[1];
        this.filterContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.sortLayout = (RelativeLayout) bindings[4];
        this.sortLayout.setTag(null);
        this.sortIcon = (AppCompatImageView) bindings[5];
        this.sortIcon.setTag(null);
        this.filterLayout = (RelativeLayout) bindings[6];
        this.filterLayout.setTag(null);
        this.layoutToggleIcon = (AppCompatImageView) bindings[7];
        this.layoutToggleIcon.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from it.
        setRootTag(root);
        // The ids passed here are the sourceId values that onItemClick switches on.
        this.sortClickListener = new IndexedClickListener(this, 1);
        this.filterClickListener = new IndexedClickListener(this, 2);
        this.layoutToggleListener = new IndexedClickListener(this, 3);
        // Leaves only bit 32 pending, so the first executeBindings() sets the pager height, the listeners, the
        // toggle label and every visibility.
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        // executeBindings() uses this value only for the sort icon's visibility, under bit 4.
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setHasMore(Boolean hasMore) {
        // This writes the refreshing field, which executeBindings() reads for the progress bar under bit 2.
        this.refreshing = hasMore;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    // Source ids: 1 = sort, 2 = filter, 3 = list/grid layout toggle.
    @Override
    public final void onItemClick(int sourceId, View view) {
        CatalogActivityHolder catalogActivityHolder;
        switch (sourceId) {
            case 1:
                // filter is read at the moment of the tap, so a tap that comes before setFilter
                // does nothing.
                catalogActivityHolder = this.filter;
                if (catalogActivityHolder != null) {
                    // The sorting options are read from the model held by the activity's content
                    // binding at the moment of the tap.
                    CatalogProductsResponseModel model = catalogActivityHolder.mContext.getMContentViewBinding().products;
                    if (!model.getSortingData().isEmpty()) {
                        SortBottomSheetFragment sortFragment = new SortBottomSheetFragment();
                        sortFragment.show(catalogActivityHolder.mContext.getSupportFragmentManager(), sortFragment.getTag());
                    } else {
                        CatalogActivity activity = catalogActivityHolder.mContext;
                        String message = activity.getString(R.string.sort_options_not_available);
                        // An empty message string shows no toast at all.
                        if (message.length() > 0) {
                            // Cancelling the toast the activity still holds keeps repeated taps
                            // from stacking messages; the new toast is stored so that the next tap
                            // can cancel it.
                            Toast previousToast = activity.getMToast();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                            activity.setMToast(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                            Toast toast = activity.getMToast();
                            toast.show();
                        }
                    }
                    return;
                }
                return;
            case 2:
                catalogActivityHolder = this.filter;
                if (catalogActivityHolder != null) {
                    // The empty-options toast is checked only when no filter is selected. With
                    // filters already selected, for example a length of 2, the fragment opens even
                    // if the model has no layered data.
                    if (catalogActivityHolder.mContext.mSelectedFilters.length() <= 0) {
                        CatalogProductsResponseModel model = catalogActivityHolder.mContext.getMContentViewBinding().products;
                        if (model.getLayeredData().isEmpty()) {
                            CatalogActivity activity = catalogActivityHolder.mContext;
                            String message = activity.getString(R.string.filter_options_not_available);
                            if (message.length() > 0) {
                                Toast previousToast = activity.getMToast();
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                                activity.setMToast(Toast.makeText(activity, message, Toast.LENGTH_LONG));
                                Toast toast = activity.getMToast();
                                toast.show();
                                return;
                            }
                            return;
                        }
                    }
                    CatalogFilterFragment filterFragment = new CatalogFilterFragment();
                    filterFragment.show(catalogActivityHolder.mContext.getSupportFragmentManager(), filterFragment.getTag());
                    return;
                }
                return;
            case 3:
                catalogActivityHolder = this.filter;
                if (catalogActivityHolder != null) {
                    RecyclerView productsRv = catalogActivityHolder.mContext.getMContentViewBinding().productsRv;
                    RecyclerView.Adapter adapter = productsRv.getAdapter();
                    // When the first item's view type is 1, the list becomes a two-column grid and
                    // view type 2 is stored; otherwise it goes back to a LinearLayoutManager and 1
                    // is stored. executeBindings maps a stored 1 to the list icon and text and any
                    // other value to the grid ones, which matches what each branch sets here.
                    if (adapter.getItemViewType(0) == 1) {
                        RecyclerView gridProductsRv = catalogActivityHolder.mContext.getMContentViewBinding().productsRv;
                        gridProductsRv.setLayoutManager(new GridLayoutManager(catalogActivityHolder.mContext, 2));
                        // The cast holds because executeBindings() attaches this listener to titleText, an
                        // AppCompatTextView. The icon, text and stored view type are set here
                        // because executeBindings() refreshes them only on a full rebind.
                        AppCompatTextView toggleView = (AppCompatTextView) view;
                        toggleView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(catalogActivityHolder.mContext,
                                R.drawable.ic_grid_view_wrapper), null, null, null);
                        toggleView.setText(catalogActivityHolder.mContext.getResources().getString(R.string.grid));
                        SessionUtils.setProductViewType(catalogActivityHolder.mContext, 2);
                    } else {
                        RecyclerView listProductsRv = catalogActivityHolder.mContext.getMContentViewBinding().productsRv;
                        listProductsRv.setLayoutManager(new LinearLayoutManager(catalogActivityHolder.mContext));
                        AppCompatTextView toggleView = (AppCompatTextView) view;
                        toggleView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(catalogActivityHolder.mContext,
                                R.drawable.ic_list_view_wrapper), null, null, null);
                        toggleView.setText(catalogActivityHolder.mContext.getResources().getString(R.string.list));
                        SessionUtils.setProductViewType(catalogActivityHolder.mContext, 1);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // setHasMore and setRefreshing write each other's fields. isRefreshing therefore holds the
        // setHasMore argument and drives the progress bar, while isHasMore holds the setRefreshing
        // argument and drives the layout toggle icon.
        Boolean isRefreshing = this.refreshing;
        Boolean isDataLoading = this.loading;
        CatalogProductsResponseModel data = this.products;
        Boolean isHasMore = this.hasMore;
        // Mask 34 is bit 2 plus the full-rebind bit 32; the masks 36, 33 and 40 below pair bits 4,
        // 1 and 8 with 32 in the same way.
        long refreshingFlags = dirtyFlags & 34;
        int progressVisibility;
        if (refreshingFlags != 0) {
            boolean refreshing = ViewDataBinding.safeUnbox(isRefreshing);
            if (refreshingFlags != 0) {
                dirtyFlags |= refreshing ? 2097152L : 1048576L;
            }
            if (!refreshing) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            // Defaults in else branches like this one are never applied, because the same mask
            // guards the matching setVisibility call at the end.
            progressVisibility = 0;
        }
        long layoutFlags = dirtyFlags & 32;
        int bannerHeight;
        if (layoutFlags != 0) {
            // The width is read only on a full rebind; a width of 1080, for example, gives a
            // banner height of 720.
            int screenWidth = AppUtils.screenWidth;
            if (layoutFlags != 0) {
                if (SessionUtils.getProductViewType(getRoot().getContext()) == 1) {
                    dirtyFlags |= 32768;
                    dirtyFlags |= 524288;
                } else {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 262144;
                }
            }
            // Banner height is two thirds of the screen width.
            bannerHeight = screenWidth * 2 / 3;
        } else {
            bannerHeight = 0;
        }
        long loadingFlags = dirtyFlags & 36;
        int sortIconVisibility;
        if (loadingFlags != 0) {
            // A null loading value unboxes to false, which hides the sort icon.
            boolean loading = ViewDataBinding.safeUnbox(isDataLoading);
            if (loadingFlags != 0) {
                dirtyFlags |= loading ? 131072L : 65536L;
            }
            if (!loading) {
                sortIconVisibility = 8;
            } else {
                sortIconVisibility = 0;
            }
        } else {
            sortIconVisibility = 0;
        }
        long dataFlags = dirtyFlags & 33;
        int tabVisibility;
        int productListVisibility;
        int bannerVisibility;
        if (dataFlags != 0) {
            ArrayList<BannerImage> bannerImages = null;
            ArrayList<String> criteriaData;
            // A null model counts as zero banners and zero criteria, which hides the tabs, the
            // product list and the filter container.
            if (data != null) {
                bannerImages = data.getBannerImage();
                criteriaData = data.getCriteriaData();
            } else {
                criteriaData = null;
            }
            // For example, 3 banners and 2 criteria show all three views, while 1 banner and no
            // criteria leave only the filter container visible, with the tabs and product list
            // gone.
            int size = bannerImages != null ? bannerImages.size() : 0;
            int criteriaSize = criteriaData != null ? criteriaData.size() : 0;
            boolean hasBanners = size > 0;
            boolean hasSeveralBanners = size > 1;
            boolean noCriteria = criteriaSize == 0;
            if (dataFlags != 0) {
                dirtyFlags |= hasBanners ? 128L : 64L;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= hasSeveralBanners ? 2048L : 1024L;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= noCriteria ? 512L : 256L;
            }
            // Tabs need at least two banners, while the filter container needs only one.
            tabVisibility = hasSeveralBanners ? 0 : 8;
            productListVisibility = noCriteria ? 8 : 0;
            bannerVisibility = hasBanners ? 0 : 8;
        } else {
            productListVisibility = 0;
            bannerVisibility = 0;
            tabVisibility = 0;
        }
        long hasMoreFlags = dirtyFlags & 40;
        int toggleIconVisibility;
        if (hasMoreFlags != 0) {
            // A null value unboxes to false and hides the layout toggle icon.
            boolean hasMore = ViewDataBinding.safeUnbox(isHasMore);
            if (hasMoreFlags != 0) {
                dirtyFlags |= hasMore ? 8192L : 4096L;
            }
            toggleIconVisibility = hasMore ? 0 : 8;
        } else {
            toggleIconVisibility = 0;
        }
        // Attaches the click listeners and sets the toggle label only here. No tap does anything
        // until the constructor's invalidateAll has led to a first executeBindings.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setLayoutHeight(this.viewPager, bannerHeight);
            this.sortLayout.setOnClickListener(this.sortClickListener);
            this.filterLayout.setOnClickListener(this.filterClickListener);
            AppCompatTextView appCompatTextView = this.titleText;
            Context context;
            int drawableId;
            // The stored view type is read twice, once for the drawable and once for the text. A
            // stored 1 picks the list drawable and text; any other value, including the 2 stored
            // by onItemClick, picks the grid ones.
            if (SessionUtils.getProductViewType(getRoot().getContext()) == 1) {
                context = this.titleText.getContext();
                drawableId = R.drawable.ic_list_view_wrapper;
            } else {
                context = this.titleText.getContext();
                drawableId = R.drawable.ic_grid_view_wrapper;
            }
            TextViewBindingAdapter.setDrawableStart(appCompatTextView, AppCompatResources.getDrawable(context, drawableId));
            this.titleText.setOnClickListener(this.layoutToggleListener);
            appCompatTextView = this.titleText;
            Resources resources;
            int textId;
            if (SessionUtils.getProductViewType(getRoot().getContext()) == 1) {
                resources = this.titleText.getResources();
                textId = R.string.list;
            } else {
                resources = this.titleText.getResources();
                textId = R.string.grid;
            }
            TextViewBindingAdapter.setText(appCompatTextView, resources.getString(textId));
        }
        // filterContainer follows whether the model has any banners, not any filter state.
        if ((dirtyFlags & 33) != 0) {
            this.tabLayout.setVisibility(tabVisibility);
            this.productList.setVisibility(productListVisibility);
            this.filterContainer.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 34) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 36) != 0) {
            this.sortIcon.setVisibility(sortIconVisibility);
        }
        if ((dirtyFlags & 40) != 0) {
            this.layoutToggleIcon.setVisibility(toggleIconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, including bit 16 from setFilter, which executeBindings clears
        // without using.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier pending bits are dropped. That loses
            // nothing because 32 is in every mask in executeBindings().
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the products model registered in setProducts, and it is the only slot
        // registered.
        switch (i) {
            case 0:
                return onChangeProducts((CatalogProductsResponseModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeProducts(CatalogProductsResponseModel catalogProductsResponseModel, int i) {
        // Only a change reported with field id 0 marks bit 1; other ids return false and leave the
        // flags unchanged.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProducts(CatalogProductsResponseModel catalogProductsResponseModel) {
        // Moves observation to the new model so that its later changes arrive through
        // onFieldChange in slot 0. A null model is stored as it is, and executeBindings treats it
        // as having no banners and no criteria.
        updateRegistration(0, catalogProductsResponseModel);
        this.products = catalogProductsResponseModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFilter(CatalogActivityHolder catalogActivityHolder) {
        this.filter = catalogActivityHolder;
        synchronized (this) {
            // No mask in executeBindings() includes bit 16, so this triggers no view update; onClick reads
            // filter at click time instead.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean bool) {
        // Writes hasMore, which executeBindings reads for the layout toggle icon under bit 8.
        this.hasMore = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}
