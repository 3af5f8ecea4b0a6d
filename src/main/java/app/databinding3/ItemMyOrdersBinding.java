/*
 * Binds one order row: the order number (formatted through order_x), date, status and total. The
 * whole row opens OrderDetailsActivity for that order. setData, called directly or via setVariable
 * id 14, stores the OrderData, sets bit 0x1 and requests a rebind. executeBindings writes the four
 * texts when that bit or the full-rebind bit 0x2 is set, and attaches the row listener only on a
 * full rebind. onItemClick reads mData when tapped, so it opens the order bound at that moment.
 */
package app.databinding3;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.asiantrade.android.R;
import com.lorvilia.mobikul.activities.OrderDetailsActivity;
import com.lorvilia.mobikul.models.user.OrderData;
import app.ui.click.IndexedClickListener;

/**
 * Binding of item_my_orders: one order of the customer's order list (number, date, status, total);
 * the row opens the order in OrderDetailsActivity.
 */
public class ItemMyOrdersBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final AppCompatTextView orderIdText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView totalText;
    /**
     * This is the row's root view from slot 0. It carries the click listener, not any of the text
     * views.
     */
    private final View mboundView0;
    private final View.OnClickListener mCallback1;
    @Nullable
    private OrderData mData;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemMyOrdersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the row itself, and 1 to 4 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemMyOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[3];
        this.statusText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[4];
        this.totalText.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask in executeBindings covers this bit, so a full rebind rewrites the texts
            // from the current mData even when it is null.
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
        switch (variableId) {
            case 14:
                setData((OrderData) variable);
                return true;
        }
        // Any other id is declined, telling the caller this layout has no such variable.
        return false;
    }

    public void setData(@Nullable OrderData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OrderData getData() {
        return mData;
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
        OrderData data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike an early return on null data, each text is still written, with null passed
            // along. A row rebound with null data therefore doesn't keep the previous order's
            // values untouched.
            TextViewBindingAdapter.setText(orderIdText, orderIdText.getResources().getString(R.string.order_x, data != null ? data.getIncrementId() : null));
            TextViewBindingAdapter.setText(dateText, data != null ? data.getDate() : null);
            TextViewBindingAdapter.setText(statusText, data != null ? data.getStatus() : null);
            TextViewBindingAdapter.setText(totalText, data != null ? data.getOrderTotal() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full rebind, because the listener object is fixed and
            // re-attaching it on every setData would change nothing.
            mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        OrderData data = mData;
        // Without data the tap is ignored. Otherwise the increment id travels under the "orderId"
        // extra.
        if (data != null) {
            Intent intent = new Intent(view.getContext(), OrderDetailsActivity.class);
            intent.putExtra("orderId", data.getIncrementId());
            // The activity is started from the tapped view's context.
            view.getContext().startActivity(intent);
        }
    }
}
