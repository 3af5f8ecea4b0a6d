/*
 * Holds the seller product list screen's root layout and RecyclerView together with bindable
 * loading, product-list and view-model values. Only the product list and the loading flag have
 * abstract setters here. SellerProductListBindingImpl implements both and turns them into
 * visibility for the list, an empty-state text and a progress bar.
 */
package app.seller.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.SellerProductsListHolder;
import com.lorvilia.cyberen.models.seller.SellerProductListResponseData;

public abstract class SellerProductListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView productListView;
    /**
     * Boxed, so it may be null; the implementation treats null as false when it unboxes it.
     */
    @Bindable
    public Boolean mLoading;
    @Bindable
    public SellerProductListResponseData mProductList;
    @Bindable
    public SellerProductsListHolder mViewModel;

    public SellerProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout, RecyclerView productListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.productListView = productListView;
    }

    public abstract void setProductList(@Nullable SellerProductListResponseData productList);

    public abstract void setLoading(@Nullable Boolean loading);
}
