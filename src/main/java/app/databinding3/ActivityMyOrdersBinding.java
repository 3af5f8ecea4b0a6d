/*
 * Holds the two views of the orders screen, a pull-to-refresh layout and its list, plus one
 * order-list model variable that either setVariable (id 14) or the typed setter stores. The setter
 * records dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock but pushes no value into either view, so the views are reached through the public
 * fields.
 */
package app.databinding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvilia.mobikul.models.user.OrderListResponseModel;

/**
 * Binding of activity_my_orders: the order list in a pull-to-refresh layout.
 */
public class ActivityMyOrdersBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView ordersRv;
    @Nullable
    private OrderListResponseModel mOrderListResponseModel;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityMyOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array that mapBindings fills; the private constructor reads slots 1
        // and 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityMyOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.swipeRefreshLayout.setTag(null);
        this.ordersRv = (RecyclerView) bindings[2];
        this.ordersRv.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 (every bit set) with only the full-rebind bit, then schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other id gets false, telling the caller this binding has no such variable.
        switch (variableId) {
            case 14:
                setOrderListResponseModel((OrderListResponseModel) variable);
                return true;
        }
        return false;
    }

    public void setOrderListResponseModel(@Nullable OrderListResponseModel orderListResponseModel) {
        this.mOrderListResponseModel = orderListResponseModel;
        // The flag is set under the same lock executeBindings uses to snapshot and clear, so the
        // bit is either taken by that pass or left for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderListResponseModel getOrderListResponseModel() {
        return mOrderListResponseModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a setter running meanwhile sets its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
