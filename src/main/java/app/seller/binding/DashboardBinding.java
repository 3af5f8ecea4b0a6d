/*
 * Abstract binding for the seller dashboard. It keeps the header, balance, sales and revenue
 * views, the tabs with their ViewPager, a scroll view and four RecyclerViews. It also declares
 * three variables: the dashboard data, a SellerDashboardHolder, and a Boolean online flag that can
 * be null. Subclasses supply the views through the constructor and implement the three setters
 * that store these variables.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.seller.ui2.SellerDashboardHolder;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.cyberen.models.seller.SellerDashboardData;

/**
 * Abstract binding for the seller dashboard. Subclasses must pass the views in exactly this
 * parameter order: 22 views come in and 16 are kept as fields.
 */
public abstract class DashboardBinding extends ViewDataBinding
{
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat tabsContainer;
    public final RelativeLayout headerLayout;
    public final AppCompatTextView balanceView;
    public final LinearLayoutCompat statsLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView ordersList;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final AppCompatTextView salesView;
    public final LinearLayoutCompat salesLayout;
    public final AppCompatTextView revenueView;
    public final LinearLayoutCompat revenueLayout;
    public final RecyclerView topSellersList;
    public final RecyclerView recentList;
    public final RecyclerView categoriesList;
    public SellerDashboardData dashboardData;
    public SellerDashboardHolder dashboardHolder;
    /**
     * Boxed Boolean, so it stays null until setOnline is called with a value.
     */
    public Boolean isOnline;

    /**
     * The three ImageViews, appCompatTextView3, appCompatTextView6 and appCompatTextView7 are
     * accepted but kept in no field, so code that needs those views must find them some other way.
     */
    public DashboardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, ImageView imageView, ImageView imageView2, ImageView imageView3, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat2, AppCompatTextView appCompatTextView3, NestedScrollView nestedScrollView, RecyclerView recyclerView, TabLayout tabLayout, ViewPager viewPager, AppCompatTextView appCompatTextView4, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView appCompatTextView5, LinearLayoutCompat linearLayoutCompat4, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7) {
        super(obj, view, i);
        this.titleView = appCompatTextView;
        this.tabsContainer = linearLayoutCompat;
        this.headerLayout = relativeLayout;
        this.balanceView = appCompatTextView2;
        this.statsLayout = linearLayoutCompat2;
        this.scrollView = nestedScrollView;
        this.ordersList = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.salesView = appCompatTextView4;
        this.salesLayout = linearLayoutCompat3;
        this.revenueView = appCompatTextView5;
        this.revenueLayout = linearLayoutCompat4;
        // recyclerView2, recyclerView3 and recyclerView4 become categoriesList, topSellersList and recentList.
        this.categoriesList = recyclerView2;
        this.topSellersList = recyclerView3;
        this.recentList = recyclerView4;
    }

    public abstract void setDashboardData(SellerDashboardData sellerDashboardData);

    public abstract void setDashboardHolder(SellerDashboardHolder sellerDashboardHolder);

    public abstract void setOnline(Boolean bool);
}
