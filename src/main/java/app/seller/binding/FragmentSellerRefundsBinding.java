/*
 * Binds the refunds tab of a seller order to its order details and shows either the credit memo
 * list or the empty text. setOrderDetails marks bit 1 and requests a rebind, while invalidateAll
 * sets bit 2 for the first pass. executeBindings recomputes both visibilities whenever either bit
 * is set.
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
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

/**
 * Refunds tab of a seller order: its credit memos, or an empty message when there are none.
 */
public class FragmentSellerRefundsBinding extends SellerRefundsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView emptyText;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public FragmentSellerRefundsBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped; index 1 is the RecyclerView that the superclass stores as
        // orderRefundsRv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSellerRefundsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderRefundsRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes the next pass recompute the visibilities, because that group tests
            // bits 1 and 2.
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
        // Only id 14 is accepted; any other id returns false so the caller knows it was not
        // consumed.
        if (variableId == 14) {
            setOrderDetails((SellerOrderDetailsModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetails(SellerOrderDetailsModel orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers hear of the change now, but the views update only when the requested rebind
        // runs executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        SellerOrderDetailsModel orderDetails = this.mOrderDetails;
        if ((dirtyFlags & (1L | 2L)) != 0) {
            // Null details, a null memo list and an empty list all count as empty; a single credit
            // memo is enough to show the list and hide the empty text.
            boolean empty = orderDetails == null || orderDetails.getCreditMemoList() == null || orderDetails.getCreditMemoList().isEmpty();
            orderRefundsRv.setVisibility(empty ? View.GONE : View.VISIBLE);
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
