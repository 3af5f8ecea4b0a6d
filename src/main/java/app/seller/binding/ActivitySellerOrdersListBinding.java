/*
 * Binds the seller orders list layout to a handler, a loading flag, a refreshing flag and the
 * order list data. Setters set bits in mDirtyFlags and request a rebind. executeBindings sets the
 * loader, the pull-to-refresh spinner and the empty message from those values. The empty check
 * reads the item count of whatever adapter the list holds at the time of the pass, so it depends
 * on the adapter as well as on the bound data. The layout attaches no click listeners.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.seller.ui2.SellerOrdersActivityHolder;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.SellerOrderListResponseData;

/**
 * Seller orders list: the orders with pull-to-refresh, an empty message and the loader.
 */
public class ActivitySellerOrdersListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView ordersRv;
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    protected SellerOrdersActivityHolder mHandler;
    protected Boolean mLoading;
    protected Boolean mRefreshing;
    protected SellerOrderListResponseData mOrderListData;
    // one bit per variable in declaration order, then 16 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySellerOrdersListBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are found, at indices 0 to 4, in the order the private constructor reads
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySellerOrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.ordersRv = (RecyclerView) bindings[2];
        this.ordersRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[3];
        this.emptyText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every test in executeBindings, so this one value refreshes the
            // loader, the swipe spinner and the empty message.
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
        // Each of the four ids goes to its setter and the same id is announced; any other id
        // returns false.
        if (variableId == 33) {
            setHandler((SellerOrdersActivityHolder) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 72) {
            setRefreshing((Boolean) variable);
            return true;
        }
        if (variableId == 14) {
            setOrderListData((SellerOrderListResponseData) variable);
            return true;
        }
        return false;
    }

    public SellerOrdersActivityHolder getHandler() {
        return mHandler;
    }

    public void setHandler(SellerOrdersActivityHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public Boolean getRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(Boolean refreshing) {
        this.mRefreshing = refreshing;
        synchronized (this) {
            // Bit 4 drives both the swipe spinner and the loader, since the loader is hidden while
            // refreshing.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public SellerOrderListResponseData getOrderListData() {
        return mOrderListData;
    }

    public void setOrderListData(SellerOrderListResponseData orderListData) {
        this.mOrderListData = orderListData;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerOrdersActivityHolder handler = this.mHandler;
        Boolean loading = this.mLoading;
        Boolean refreshing = this.mRefreshing;
        SellerOrderListResponseData orderListData = this.mOrderListData;
        if ((dirtyFlags & (2L | 4L | 16L)) != 0) {
            // The loader is visible only when loading is true and refreshing is not. Loading true
            // with refreshing true gives GONE, which leaves the swipe spinner as the only
            // indicator. Loading true with refreshing null gives VISIBLE.
            progressBar.setVisibility(safeUnbox(loading) && !safeUnbox(refreshing) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (4L | 16L)) != 0) {
            // A null refreshing unboxes to false and stops the swipe spinner.
            swipeRefreshLayout.setRefreshing(safeUnbox(refreshing));
        }
        if ((dirtyFlags & (8L | 2L | 16L)) != 0) {
            // The message needs all four conditions: not loading, data present, an adapter
            // attached and zero items in it. With loading false, data set and an adapter holding 0
            // items, it is VISIBLE. With 3 items, or with no adapter, it is GONE. The check runs
            // only when data, loading or a full rebind set a bit, so a later change to the
            // adapter's items alone leaves it as it was.
            boolean empty = !safeUnbox(loading) && orderListData != null && ordersRv.getAdapter() != null && ordersRv.getAdapter().getItemCount() == 0;
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
