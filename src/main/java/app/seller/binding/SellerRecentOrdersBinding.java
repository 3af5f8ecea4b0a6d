package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The seller's recent orders list; hasOrders is set true once there are orders to list.
 */
public abstract class SellerRecentOrdersBinding extends ViewDataBinding {

    public final RecyclerView sellerOrdersRv;
    protected Boolean mHasOrders;

    public SellerRecentOrdersBinding(Object component, View root, int localFieldCount, RecyclerView sellerOrdersRv) {
        super(component, root, localFieldCount);
        this.sellerOrdersRv = sellerOrdersRv;
    }

    public Boolean getHasOrders() {
        return mHasOrders;
    }

    public abstract void setHasOrders(Boolean hasOrders);
}
