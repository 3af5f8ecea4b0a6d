/*
 * Declares the catalog product list binding: a toolbar with a title, a tab strip over a ViewPager,
 * a sort bar and two RecyclerViews. It also holds a filter holder, the product response and three
 * state flags, all as public fields whose setters are left to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel;

import app.ui.actions.CatalogActivityHolder;

public abstract class CatalogProductsBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final RecyclerView productList;
    public final LinearLayoutCompat sortBar;
    public final RecyclerView productsRv;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;
    public CatalogActivityHolder filter;
    public CatalogProductsResponseModel products;
    /**
     * All three flags are boxed Booleans that start as null, so code reading them must treat null
     * apart from false, or unboxing throws.
     */
    public Boolean loading;
    public Boolean refreshing;
    public Boolean hasMore;

    /**
     * Views are passed by position. productList and productsRv are both RecyclerView, and
     * subtitleText, loadingText and titleText are all AppCompatTextView, so swapping any of them
     * compiles yet wires the wrong view; keep the order exactly as declared.
     */
    public CatalogProductsBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , ViewPager viewPager
        , TabLayout tabLayout
        , RecyclerView productList
        , AppCompatTextView subtitleText
        , RelativeLayout emptyLayout
        , LinearLayoutCompat sortBar
        , RecyclerView productsRv
        , AppCompatTextView loadingText
        , AppCompatTextView titleText
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.productList = productList;
        this.sortBar = sortBar;
        this.productsRv = productsRv;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setFilter(CatalogActivityHolder filter);
    public abstract void setProducts(CatalogProductsResponseModel products);
    public abstract void setLoading(Boolean loading);
    public abstract void setRefreshing(Boolean refreshing);
    public abstract void setHasMore(Boolean hasMore);
}
