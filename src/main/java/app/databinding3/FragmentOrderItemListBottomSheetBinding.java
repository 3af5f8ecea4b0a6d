/*
 * Binds the order-items bottom sheet to a single RecyclerView with no variables. The constructor
 * reads the list from slot 1 of a 2-slot array, clears its mapping tag, registers the binding on
 * the root and marks a full rebind. executeBindings only clears that flag. Unlike the invoices and
 * store lists, this list gets no layout manager here.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_order_item_list_bottom_sheet.
 */
public class FragmentOrderItemListBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderItemsRv;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentOrderItemListBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentOrderItemListBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another type at slot 1 fails this cast with ClassCastException.
        this.orderItemsRv = (RecyclerView) bindings[1];
        this.orderItemsRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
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
        // No variables exist, so every id is rejected.
        return false;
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
            // After this, hasPendingBindings returns false; nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
