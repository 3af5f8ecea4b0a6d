/*
 * Abstract binding for a refunds list that holds one RecyclerView and one bindable order details
 * model. A subclass implements setOrderDetails, and getOrderDetails returns the stored value,
 * which is null until set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public abstract class RefundsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderRefundsRv;

    @Bindable
    protected OrderDetailsModel mOrderDetails;

    /**
     * Keeps the RecyclerView as given; the base class receives the component, root and field count
     * first.
     */
    protected RefundsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderRefundsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRefundsRv = orderRefundsRv;
    }

    public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

    @Nullable
    public OrderDetailsModel getOrderDetails() {
        return mOrderDetails;
    }
}
