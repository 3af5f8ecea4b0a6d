/*
 * Fills in the home layout's binding on top of HomeActivityBinding, which holds the views and the
 * four variables: the constructor hands the eleven captured views to the superclass constructor,
 * and the overriding setters store each variable in the inherited field, set its bit and request a
 * rebind. The only view the pass updates is the swipe-refresh layout, whose refreshing state
 * follows refreshFlag.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorvilia.mobikul.models.homepage.HomePageDataModel;

import app.ui.actions.HomeViewModel;

/**
 * Binding of activity_home.
 */
public class ActivityHomeBinding extends HomeActivityBinding {
    /** One bit a variable, in declaration order, and 0x10 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and the eleven views at 1 to 11, passed to the superclass in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order; a layout whose tagged view at an index has a different
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (DrawerLayout) bindings[2], (NestedScrollView) bindings[3], (NavigationView) bindings[4], (FrameLayout) bindings[5], (ConstraintLayout) bindings[6], (LinearLayout) bindings[7], (ImageView) bindings[8], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[10], (Toolbar) bindings[11]);
        // Tags are cleared through the inherited fields after super has stored them.
        this.rootLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each case routes an id to the overriding setter; ids not listed return false.
        switch (variableId) {
            case 14:
                setRefreshFlag((Boolean) variable);
                return true;
            case 50:
                setLoadingFlag((Boolean) variable);
                return true;
            case 120:
                setHomePageData((HomePageDataModel) variable);
                return true;
            case 33:
                setHomeViewModel((HomeViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setRefreshFlag(@Nullable Boolean refreshFlag) {
        // The value lands in the inherited field, which is what executeBindings reads.
        this.refreshFlag = refreshFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLoadingFlag(@Nullable Boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setHomePageData(@Nullable HomePageDataModel homePageData) {
        // The home page data and view model only take their bits here; the pass applies none of
        // their values to a view.
        this.homePageData = homePageData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refreshFlag = this.refreshFlag;
        // With no bit set there is nothing to apply, so the pass ends early.
        if (dirtyFlags == 0) {
            return;
        }
        // Any set bit, not only 0x1, re-applies the refreshing state; for example
        // setLoadingFlag(true) sets 0x2 and the next pass calls setRefreshing with the current
        // refreshFlag, false if it is null.
        refreshLayout.setRefreshing(refreshFlag != null && refreshFlag);
    }
}
