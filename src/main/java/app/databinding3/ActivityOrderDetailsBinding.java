/*
 * Binds the order details screen on top of OrderDetailsBinding3, which holds the back layer, main
 * container, main frame, refresh layout and toolbar as well as the two variables these setters
 * fill. Setting the order details marks bit 0x1 and drives visibility: the back layer shows only
 * when details exist, and the invoice, shipment and refund tabs only when their lists are
 * non-empty. The four tab click listeners are attached on a full rebind. Each one forwards a
 * source id from 1 to 4 through onItemClick to the item model's showTab, but only once both the
 * item model and the order details are set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.asiantrade.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.user.OrderDetailsModel;

import app.ui.actions.OrderItemHolder;
import app.ui.click.IndexedClickListener;

/**
 * Binding of activity_order_details: the backdrop's tabs (items ordered, invoices, shipments,
 * refunds; a tab shows only when the order has such records) hand their clicks to the item model,
 * which shows the tab in main_frame.
 */
public class ActivityOrderDetailsBinding extends OrderDetailsBinding3 implements IndexedClickListener.ItemClickCallback {
    /**
     * Views that have an id but no binding expression are mapped here to their slots in the
     * bindings array, 8 and 9, so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.main_frame, 9);
    }

    @NonNull
    public final AppCompatTextView itemsTab;
    @NonNull
    public final AppCompatTextView invoicesTab;
    @NonNull
    public final AppCompatTextView shipmentsTab;
    @NonNull
    public final AppCompatTextView refundsTab;
    @NonNull
    public final FrameLayout mainFrame;
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[4];
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityOrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 to 7 are tagged views, and 8 and 9 are found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments to super is fixed by the parent constructor: slot 1 back layer, 7
        // main container, 9 main frame, 8 refresh layout, 6 toolbar.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (MaterialCardView) bindings[7], (FrameLayout) bindings[9], (SwipeRefreshLayout) bindings[8], (Toolbar) bindings[6]);
        this.backLayer.setTag(null);
        this.mainContainer.setTag(null);
        this.toolbar.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.itemsTab = (AppCompatTextView) bindings[2];
        this.invoicesTab = (AppCompatTextView) bindings[3];
        this.shipmentsTab = (AppCompatTextView) bindings[4];
        this.refundsTab = (AppCompatTextView) bindings[5];
        this.mainFrame = (FrameLayout) bindings[9];
        // Relies on slots 2 to 5 being the four tabs in display order. Listener i gets source id i
        // + 1, so items is 1, invoices 2, shipments 3 and refunds 4, the ids onItemClick
        // documents.
        for (int i = 0; i < 4; i++) {
            ((View) bindings[2 + i]).setTag(null);
            mCallbacks[i] = new IndexedClickListener(this, i + 1);
        }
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
                setOrderDetails((OrderDetailsModel) variable);
                return true;
            case 33:
                setItemModel((OrderItemHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetailsModel orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable OrderItemHolder itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // Bit 0x2; the item model itself is read when a tab is clicked, in onItemClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public OrderItemHolder getItemModel() {
        return mItemModel;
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
        OrderDetailsModel orderDetails = mOrderDetails;
        // 0x5 is the details bit 0x1 plus the full-rebind bit 0x4, so setting only the item model
        // skips this block. Example: details with an empty invoice list, two shipments and no
        // credit memos show the back layer and the shipments tab and hide the invoices and refunds
        // tabs.
        if ((dirtyFlags & 0x5L) != 0) {
            backLayer.setVisibility(orderDetails == null ? View.GONE : View.VISIBLE);
            // With null details, all three tabs are hidden along with the back layer; the items
            // tab's visibility is not set here.
            invoicesTab.setVisibility(orderDetails == null || orderDetails.getInvoiceList().isEmpty() ? View.GONE : View.VISIBLE);
            shipmentsTab.setVisibility(orderDetails == null || orderDetails.getShipmentList().isEmpty() ? View.GONE : View.VISIBLE);
            refundsTab.setVisibility(orderDetails == null || orderDetails.getCreditMemoList().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind and keep
        // working after later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {
            itemsTab.setOnClickListener(mCallbacks[0]);
            invoicesTab.setOnClickListener(mCallbacks[1]);
            shipmentsTab.setOnClickListener(mCallbacks[2]);
            refundsTab.setOnClickListener(mCallbacks[3]);
        }
    }

    /** Source ids: 1 items ordered, 2 invoices, 3 shipments, 4 refunds. */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Read once, so the null check and the call use the same instance.
        OrderItemHolder itemModel = mItemModel;
        // A tab clicked before the details have been set is ignored.
        if (itemModel != null && mOrderDetails != null) {
            itemModel.showTab(sourceId);
        }
    }
}
