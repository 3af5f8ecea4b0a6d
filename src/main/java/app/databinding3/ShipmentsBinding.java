/*
 * Abstract binding for a shipments list with one RecyclerView and two bindable values, the order
 * details model and a loading flag. Subclasses implement both setters, and the getters return the
 * stored fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.OrderDetailsModel;

public abstract class ShipmentsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderShipmentsRv;

    @Bindable
    protected OrderDetailsModel mOrderDetails;

    /**
     * Boxed Boolean: null until setLoading stores a value, so readers that unbox it must allow for
     * null.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * Keeps the RecyclerView reference; the local field count passes straight to ViewDataBinding.
     */
    protected ShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderShipmentsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderShipmentsRv = orderShipmentsRv;
    }

    public abstract void setOrderDetails(@Nullable OrderDetailsModel orderDetails);

    @Nullable
    public OrderDetailsModel getOrderDetails() {
        return mOrderDetails;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
