/*
 * Abstract base for an order product row binding that holds no views, only two public bound
 * values, orderViewModel and sellerOrderProduct, each paired with an abstract setter that a
 * subclass implements.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.SellerOrderProductList;

import app.seller.ui2.OrderProductsHolder;

public abstract class SellerOrderProductBinding extends ViewDataBinding {

	public OrderProductsHolder				orderViewModel;
	public SellerOrderProductList	sellerOrderProduct;

	public SellerOrderProductBinding(Object component, View root, int localFieldCount) {
		super(component, root, localFieldCount);
	}

	public abstract void setOrderViewModel(OrderProductsHolder orderViewModel);

	public abstract void setSellerOrderProduct(SellerOrderProductList sellerOrderProduct);
}
