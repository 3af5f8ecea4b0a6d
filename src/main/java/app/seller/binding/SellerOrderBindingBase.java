/*
 * Base for a seller order binding that keeps the root layout and two protected variables: a
 * placeholder view model and the order data.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.SellerOrderData;

import app.seller.ui2.PlaceholderHolder;

public abstract class SellerOrderBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    protected PlaceholderHolder mViewModel;
    protected SellerOrderData mData;

    /**
     * Constructor
     */
    public SellerOrderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayoutCompat;
    }

    /**
     * Both getters return null until a subclass setter assigns the matching field.
     */
    public PlaceholderHolder getViewModel() {
        return mViewModel;
    }

    public SellerOrderData getData() {
        return mData;
    }

    public abstract void setViewModel(PlaceholderHolder viewModel);

    public abstract void setData(SellerOrderData data);
}
