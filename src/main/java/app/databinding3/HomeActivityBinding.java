/*
 * Abstract binding for the home screen. It keeps references to the main containers, the list, the
 * refresh layout and the toolbar, and it declares four bindable variables: refresh and loading
 * flags, the home page data and a HomeViewModel. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores seven of the views it receives.
 * Subclasses implement the setters that change the variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.ui.actions.HomeViewModel;

public abstract class HomeActivityBinding extends ViewDataBinding {
    @Nullable
    public final LinearLayout rootLayout;
    @Nullable
    public final DrawerLayout drawerLayout;
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final ConstraintLayout contentLayout;
    @Nullable
    public final RecyclerView listView;
    @Nullable
    public final SwipeRefreshLayout refreshLayout;
    @Nullable
    public final Toolbar toolbar;

    /**
     * The constructor never sets the bindable variables, so they stay null until the matching
     * setter runs.
     */
    @Bindable
    public Boolean refreshFlag;

    @Bindable
    public Boolean loadingFlag;

    @Bindable
    public HomePageDataModel homePageData;

    /**
     * Views are taken by position, and some share a type, such as the two LinearLayouts. Swapped
     * arguments therefore compile but bind the wrong view.
     */
    public HomeActivityBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout rootLayout, final DrawerLayout drawerLayout, final NestedScrollView scrollView, final NavigationView navigationView, final FrameLayout fragmentContainer, final ConstraintLayout contentLayout, final LinearLayout searchLayout, final ImageView toggleBack, final RecyclerView listView, final SwipeRefreshLayout refreshLayout, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setRefreshFlag(@Nullable Boolean refreshFlag);

    public abstract void setLoadingFlag(@Nullable Boolean loadingFlag);

    public abstract void setHomePageData(@Nullable HomePageDataModel homePageData);

    /**
     * homeViewModel follows the same pattern: it is public and stays null until setHomeViewModel
     * is called.
     */
    @Bindable
    public HomeViewModel homeViewModel;

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);
}
