/*
 * Binds the seller dashboard layout to dashboard data, a holder, an online flag and a loading
 * flag, and keeps most of its views in the DashboardBinding base class. The base constructor
 * receives views 1 to 22 of the 25 found in the tree. This class keeps the root, the loader and
 * the four section headings. executeBindings shows the loader from the loading flag, hides the
 * scroll view until dashboard data is present and fills four summary texts from that data. Each
 * heading has its own indexed listener, and a tap builds a scroll task for the matching section
 * around the current holder and posts it to run 200 ms later.
 */
package app.seller.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.seller.ui2.HeadingScrollRunnable;
import app.seller.ui2.ScrollToLatestOrdersTask;
import app.seller.ui2.ScrollToRecentReviewsTask;
import app.seller.ui2.ScrollToTop5CategoryTask;
import app.seller.ui2.SellerDashboardHolder;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.cyberen.models.seller.SellerDashboardData;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Seller dashboard: sales and revenue figures, the image pager with its tabs, top-selling products,
 * latest orders and recent reviews, and the loader. A tap on a section heading scrolls it to the
 * top, through the dashboard holder's scroll tasks.
 */
public class ActivitySellerDashboardBinding extends DashboardBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView top5ProductHeading;
    public final AppCompatTextView latestOrdersHeading;
    public final AppCompatTextView recentReviewsHeading;
    public final AppCompatTextView top5CategoryHeading;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    protected Boolean mLoading;
    // one bit per variable in declaration order, then 16 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySellerDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // There are 25 slots, indices 0 to 24. Index 0 is the root layout, 1 to 22 go to the base
        // constructor in order, 23 is the loader and 24 is the top-five-category heading.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ActivitySellerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (LinearLayoutCompat) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[7], (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[9], (NestedScrollView) bindings[10], (RecyclerView) bindings[11], (TabLayout) bindings[12], (ViewPager) bindings[13], (AppCompatTextView) bindings[14], (LinearLayoutCompat) bindings[15], (AppCompatTextView) bindings[16], (LinearLayoutCompat) bindings[17], (RecyclerView) bindings[18], (RecyclerView) bindings[19], (RecyclerView) bindings[20], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[22]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the views held by the base class as well as on the views this class
        // declares.
        this.titleView.setTag(null);
        this.tabsContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.balanceView.setTag(null);
        this.statsLayout.setTag(null);
        this.scrollView.setTag(null);
        this.ordersList.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        this.salesView.setTag(null);
        this.salesLayout.setTag(null);
        this.revenueView.setTag(null);
        this.revenueLayout.setTag(null);
        this.topSellersList.setTag(null);
        this.recentList.setTag(null);
        this.progressBar = (ProgressBar) bindings[23];
        this.progressBar.setTag(null);
        this.top5ProductHeading = (AppCompatTextView) bindings[21];
        this.latestOrdersHeading = (AppCompatTextView) bindings[9];
        this.recentReviewsHeading = (AppCompatTextView) bindings[22];
        this.top5CategoryHeading = (AppCompatTextView) bindings[24];
        this.top5ProductHeading.setTag(null);
        this.latestOrdersHeading.setTag(null);
        this.recentReviewsHeading.setTag(null);
        this.top5CategoryHeading.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Indices 1 to 4 match the branches in onItemClick. The listeners are created before
        // invalidateAll so the first pass can attach them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every test in executeBindings, so this one value refreshes the
            // loader, the figures and the heading listeners.
            mDirtyFlags = 16L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Four ids go to four setters. The first three override the base class and write into its
        // fields, while loading is kept in this class.
        if (variableId == 14) {
            setDashboardData((SellerDashboardData) variable);
            return true;
        }
        if (variableId == 33) {
            setDashboardHolder((SellerDashboardHolder) variable);
            return true;
        }
        if (variableId == 72) {
            setOnline((Boolean) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDashboardData(SellerDashboardData dashboardData) {
        this.dashboardData = dashboardData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDashboardHolder(SellerDashboardHolder dashboardHolder) {
        // No branch in executeBindings tests bit 2. The holder is read only when a heading is
        // tapped, so replacing it changes the target of later taps without touching any view.
        this.dashboardHolder = dashboardHolder;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setOnline(Boolean online) {
        this.isOnline = online;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The base-class field is read once, so every view below sees the same object even if a
        // setter runs meanwhile.
        SellerDashboardData dashboardData = this.dashboardData;
        Boolean loading = this.mLoading;
        if ((dirtyFlags & (8L | 16L)) != 0) {
            // A null loading unboxes to false, so the loader is hidden until setLoading(true) sets
            // bit 8.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (1L | 16L)) != 0) {
            // the figures are shown once the dashboard data has arrived
            scrollView.setVisibility(dashboardData == null ? View.GONE : View.VISIBLE);
            // When the data becomes null the scroll view is hidden, but the four texts keep their
            // last values because they are written only when data is present. Each text is a
            // formatted string resource filled with one value from the data, through the root
            // view's resources.
            if (dashboardData != null) {
                Resources res = getRoot().getResources();
                salesView.setText(res.getString(R.string.lifetime_sale_x, dashboardData.getLifetimeSale()));
                revenueView.setText(res.getString(R.string.total_payout_x, dashboardData.getTotalPayout()));
                balanceView.setText(res.getString(R.string.remaining_amount_x, dashboardData.getRemainingAmount()));
                titleView.setText(res.getString(R.string.average_order_amount_x, dashboardData.getAverageOrderAmount()));
            }
        }
        if ((dirtyFlags & 16L) != 0) {
            // The heading listeners are attached only on a full rebind and never change
            // afterwards.
            top5ProductHeading.setOnClickListener(mCallback1);
            latestOrdersHeading.setOnClickListener(mCallback2);
            recentReviewsHeading.setOnClickListener(mCallback3);
            top5CategoryHeading.setOnClickListener(mCallback4);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // The holder is read once, so the null check and the new task use the same object. With no
        // holder the tap is dropped and nothing is posted.
        SellerDashboardHolder dashboardHolder = this.dashboardHolder;
        if (dashboardHolder == null) {
            return;
        }
        Runnable scroll;
        // sourceId 1 is the top-five-product heading, 2 the latest-orders heading and 3 the
        // recent-reviews heading. Any other value, including 4 from the top-five-category heading,
        // falls to the last branch.
        if (sourceId == 1) {
            scroll = new HeadingScrollRunnable(dashboardHolder);
        } else if (sourceId == 2) {
            scroll = new ScrollToLatestOrdersTask(dashboardHolder);
        } else if (sourceId == 3) {
            scroll = new ScrollToRecentReviewsTask(dashboardHolder);
        } else {
            scroll = new ScrollToTop5CategoryTask(dashboardHolder);
        }
        // postDelayed queues the task on the tapped heading's message queue, so it runs on the
        // main thread about 200 ms after the tap and not inside the click handler.
        callbackArg_0.postDelayed(scroll, 200L);
    }
}
