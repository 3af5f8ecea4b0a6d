package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.seller.ui2.ProductFilterAdapterListener;

/**
 * Product form binding. The views are final and fixed at construction. The three strings and
 * productModel are left to the abstract setters and stay null until they are called.
 */
public abstract class SellerProductFormBinding extends ViewDataBinding {

	public final Button								cancelButton;
	public final AppCompatSpinner		categorySpinner;
	public final TextInputEditText	descriptionInput;
	public final LinearLayoutCompat	descriptionContainer;
	public final AppCompatTextView	descriptionLabel;
	public final TextInputEditText	emailInput;
	public final LinearLayoutCompat	emailContainer;
	public final AppCompatTextView	emailLabel;
	public final TextInputEditText	nameInput;
	public final LinearLayoutCompat	nameContainer;
	public final AppCompatTextView	nameLabel;
	public final LinearLayoutCompat	priceContainer;
	public final AppCompatTextView	priceLabel;
	public final Button							saveButton;
	public final NestedScrollView		scrollView;
	public String										productDescription;
	public String										productName;
	/**
	 * Price is held as a String, as the setter receives it. No number parsing happens in this
	 * class.
	 */
	public String										productPrice;
	public ProductFilterAdapterListener				productModel;

	/**
	 * The parameter order differs from the field order. A subclass must pass views in this order,
	 * and a swapped pair of same-typed views would compile but bind the wrong widget.
	 */
	public SellerProductFormBinding(Object component, View root, int localFieldCount, Button saveButton, AppCompatTextView nameLabel, TextInputEditText nameInput, TextInputLayout nameLayout, LinearLayoutCompat formLayout, LinearLayoutCompat nameContainer, AppCompatTextView emailLabel, LinearLayoutCompat emailContainer, TextInputEditText emailInput, TextInputLayout emailLayout, AppCompatTextView priceLabel, LinearLayoutCompat priceContainer, AppCompatSpinner categorySpinner, NestedScrollView scrollView, AppCompatTextView descriptionLabel, LinearLayoutCompat descriptionContainer, Button cancelButton, TextInputEditText descriptionInput, TextInputLayout descriptionLayout) {
		super(component, root, localFieldCount);
		this.saveButton = saveButton;
		this.nameLabel = nameLabel;
		this.nameInput = nameInput;
		this.nameContainer = nameContainer;
		this.emailLabel = emailLabel;
		this.emailContainer = emailContainer;
		this.emailInput = emailInput;
		this.priceLabel = priceLabel;
		this.priceContainer = priceContainer;
		this.categorySpinner = categorySpinner;
		this.scrollView = scrollView;
		this.descriptionLabel = descriptionLabel;
		this.descriptionContainer = descriptionContainer;
		this.cancelButton = cancelButton;
		this.descriptionInput = descriptionInput;
	}

	public abstract void setProductDescription(String productDescription);

	public abstract void setProductModel(ProductFilterAdapterListener productModel);

	public abstract void setProductName(String productName);

	public abstract void setProductPrice(String productPrice);
}
