/*
 * Abstract binding that holds two RecyclerViews plus three variables: the order details, a
 * ModelKeyPair and a boxed loading flag. The getters read the protected fields, and the abstract
 * setters leave assignment to a subclass.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.ModelKeyPair;

import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

/**
 * Items tab of a seller's order: the ordered items, the order totals, the order's details and the
 * fragment/increment-id pair the order actions work on.
 */
public abstract class SellerOrderBinding extends ViewDataBinding {

    public final RecyclerView orderItemsRv;
    public final RecyclerView orderTotalsRv;
    protected SellerOrderDetailsModel mOrderDetails;
    protected ModelKeyPair mKeyPair;
    /**
     * Boxed, so getLoading returns null while unset, and unboxing that to boolean throws
     * NullPointerException.
     */
    protected Boolean mLoading;

    /**
     * orderItemsRv comes before orderTotalsRv; both are RecyclerView, so swapping them would
     * compile but bind the wrong lists.
     */
    public SellerOrderBinding(Object component, View root, int localFieldCount, RecyclerView orderItemsRv,
            RecyclerView orderTotalsRv) {
        super(component, root, localFieldCount);
        this.orderItemsRv = orderItemsRv;
        this.orderTotalsRv = orderTotalsRv;
    }

    public SellerOrderDetailsModel getOrderDetails() {
        return mOrderDetails;
    }

    public ModelKeyPair getKeyPair() {
        return mKeyPair;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setOrderDetails(SellerOrderDetailsModel orderDetails);

    public abstract void setKeyPair(ModelKeyPair keyPair);

    public abstract void setLoading(Boolean loading);
}
