/*
 * Holds the recent-orders RecyclerView, cast from slot 1 of a two-slot array found by binding tag.
 * There are no variables: setVariable returns false for every id and each binding pass only resets
 * mDirtyFlags, so the list's contents come from elsewhere.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_dashboard_recent_orders: the list of recent orders.
 */
public class FragmentDashboardRecentOrdersBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView ordersRv;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentDashboardRecentOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the orders list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentDashboardRecentOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ordersRv = (RecyclerView) bindings[1];
        this.ordersRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lone bit is the full-rebind bit, since no variable bits precede it.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags and binds nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
