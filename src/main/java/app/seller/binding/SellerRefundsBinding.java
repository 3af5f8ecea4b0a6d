/*
 * Declares the refunds list view and the order details variable of a data-bound layout. A subclass
 * supplies the view and implements setOrderDetails. getOrderDetails returns whatever mOrderDetails
 * holds, which is null until it is assigned.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

/**
 * Refunds tab of a seller's order: the order's credit memos.
 */
public abstract class SellerRefundsBinding extends ViewDataBinding {

    public final RecyclerView orderRefundsRv;
    protected SellerOrderDetailsModel mOrderDetails;

    public SellerRefundsBinding(Object component, View root, int localFieldCount, RecyclerView orderRefundsRv) {
        super(component, root, localFieldCount);
        this.orderRefundsRv = orderRefundsRv;
    }

    public SellerOrderDetailsModel getOrderDetails() {
        return mOrderDetails;
    }

    public abstract void setOrderDetails(SellerOrderDetailsModel orderDetails);
}
