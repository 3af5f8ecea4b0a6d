/*
 * Abstract base for the seller info layout, with two public bound values, their abstract setters,
 * and a static inflate helper that creates the binding through DataBindingUtil.
 */
package app.seller.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.sellerinfo.ProductDetailsPageModelExtended;

import app.seller.ui2.ShopLauncher;
import androidx.databinding.DataBindingUtil;

public abstract class SellerInfoBinding extends ViewDataBinding {

	public ProductDetailsPageModelExtended	productDetails;
	public ShopLauncher											sellerInfoViewModel;

	public SellerInfoBinding(Object component, View root, int localFieldCount) {
		super(component, root, localFieldCount);
	}

	/**
	 * Inflates R.layout.seller_info_layout with the default binding component and casts the
	 * result; the cast throws ClassCastException if that layout's binding is not a
	 * SellerInfoBinding, and attachToParent true needs a non-null parent.
	 */
	public static SellerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (SellerInfoBinding)DataBindingUtil.inflate(inflater, R.layout.seller_info_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setProductDetails(ProductDetailsPageModelExtended productDetails);

	public abstract void setSellerInfoViewModel(ShopLauncher sellerInfoViewModel);
}
