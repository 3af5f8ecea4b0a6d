/*
 * Binds the seller's recent orders layout to a single hasOrders flag that switches between the
 * order list and the empty text. setHasOrders marks bit 1 and requests a rebind, while
 * invalidateAll sets bit 2 for the first pass. executeBindings applies both visibilities whenever
 * either bit is set.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.asiantrade.android.R;

/**
 * Recent orders of the seller: the list once there are orders, an empty message before.
 */
public class FragmentSellerRecentOrdersListBinding extends SellerRecentOrdersBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView emptyText;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public FragmentSellerRecentOrdersListBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped; index 1 is the RecyclerView that the superclass stores as
        // sellerOrdersRv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSellerRecentOrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerOrdersRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a full pass, since the only group in executeBindings tests bits 1
            // and 2.
            mDirtyFlags = 2L;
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
        // 85 is the only variable id handled; any other id returns false.
        if (variableId == 85) {
            setHasOrders((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHasOrders(Boolean hasOrders) {
        this.mHasOrders = hasOrders;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before the views change, so a setHasOrders call
            // during this pass queues another rebind.
            mDirtyFlags = 0;
        }
        Boolean hasOrders = this.mHasOrders;
        if ((dirtyFlags & (1L | 2L)) != 0) {
            // The list and the empty text always take opposite visibility; a null flag unboxes to
            // false, so before any data arrives the empty text shows and the list is gone.
            sellerOrdersRv.setVisibility(safeUnbox(hasOrders) ? View.VISIBLE : View.GONE);
            emptyText.setVisibility(safeUnbox(hasOrders) ? View.GONE : View.VISIBLE);
        }
    }
}
