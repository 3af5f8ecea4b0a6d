/*
 * Abstract data-binding base for a seller profile screen with a collapsing app bar, avatar, tabs
 * and view pager. It holds the seller profile, a SellerProfileHandler and a loading flag as public
 * fields, which subclasses set through the three abstract setters.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.cyberen.models.seller.SellerProfileData;

import app.seller.ui2.SellerProfileHandler;
import de.hdodenhof.circleimageview.CircleImageView;

abstract public class SellerProfileBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final CircleImageView avatar;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * These three fields are public, so they can be assigned without going through the abstract
     * setters.
     */
    public SellerProfileData sellerProfile;
    public SellerProfileHandler viewModel;
    public Boolean loading;


    public SellerProfileBinding(Object bindingComponent, View view, int n, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbarLayout,
            CoordinatorLayout coordinatorLayout, LinearLayoutCompat linearLayoutCompat,
            CircleImageView circleImageView,
            ShimmerFrameLayout shimmerFrameLayout, LinearLayoutCompat linearLayoutCompat2,
            TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager
    ) {
        // Of the ten views passed in, the two LinearLayoutCompat arguments and the
        // ShimmerFrameLayout are not stored. The other seven map to fields in argument order.
        super(bindingComponent, view, n);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinator = coordinatorLayout;
        this.avatar = circleImageView;
        this.tabs = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    abstract public void setSellerProfile(SellerProfileData sellerProfile);
    abstract public void setViewModel(SellerProfileHandler sellerProfileHandler);
    abstract public void setLoading(Boolean loading);
}
