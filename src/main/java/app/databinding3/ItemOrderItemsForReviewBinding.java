/*
 * Shows the name of one ordered item that can be reviewed and makes the whole row clickable.
 * setItem (id 14, bit 0x1) and setHandler (id 33, bit 0x2) keep the OrderItem and the
 * OrderItemsForReviewHandler and request a rebind. executeBindings sets the name on every pass and
 * attaches mCallback1 to the root only on the full rebind (0x4). The listener is built once in the
 * constructor with this binding as its callback. onItemClick gives the current item to the
 * handler's onClickItem.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.OrderItem;

import app.ui.actions.OrderItemsForReviewHandler;
import app.ui.click.IndexedClickListener;

/**
 * One ordered item offered for review; the row opens the item's review sheet through the handler.
 */
public class ItemOrderItemsForReviewBinding extends OrderItemsForReviewBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * This is the row's root, kept so the click listener can be attached to it in executeBindings.
     */
    private final View mboundView0;
    /**
     * Built once for each binding and reused on every pass, so no listener is created per rebind.
     */
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemOrderItemsForReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOrderItemsForReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.nameText.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The listener gets this binding as its callback, so a click on the row reaches
        // onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 14:
                setItem((OrderItem) variable);
                return true;
            case 33:
                setHandler((OrderItemsForReviewHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OrderItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderItemsForReviewHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // The item is read after the flags are cleared, so the name matches the latest setItem.
        OrderItem item = this.mItem;
        if (dirtyFlags == 0) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
        if ((dirtyFlags & 0x4L) != 0) {
            // This step runs only when 0x4 is set, which is the pass requested by the
            // constructor's invalidateAll or by a later call to it.
            mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fields are read at click time, so a tap uses whatever item is bound then. Without
        // both a handler and an item, the tap is ignored. sourceId and view are not read.
        if (mHandler != null && mItem != null) {
            mHandler.onClickItem(mItem);
        }
    }
}
