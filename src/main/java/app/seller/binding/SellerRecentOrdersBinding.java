package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The seller's recent orders list; emptyVisible is set true once there are orders to list.
 */
public abstract class SellerRecentOrdersBinding extends ViewDataBinding {

    public final RecyclerView sellerOrdersRv;
    protected Boolean mEmptyVisible;

    public SellerRecentOrdersBinding(Object component, View root, int localFieldCount, RecyclerView sellerOrdersRv) {
        super(component, root, localFieldCount);
        this.sellerOrdersRv = sellerOrdersRv;
    }

    public Boolean getEmptyVisible() {
        return mEmptyVisible;
    }

    public abstract void setEmptyVisible(Boolean emptyVisible);
}
