/*
 * Abstract base for a product filter form binding. It keeps fifteen final views passed in by a
 * subclass and four public bound values (three strings and a ProductFilterAdapterListener), each
 * with an abstract setter. There is no logic beyond the constructor's assignments.
 */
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

public abstract class SellerProductFormBinding extends ViewDataBinding {

	/**
	 * The field order differs from the constructor's parameter order, so a subclass must follow
	 * the parameter list, where applyButton comes first and clearFilterButton seventeenth.
	 */
	public final Button								clearFilterButton;
	public final AppCompatSpinner		productStatusSpinner;
	public final TextInputEditText	endDateInput;
	public final LinearLayoutCompat	searchProductInformation;
	public final AppCompatTextView	searchArrow;
	public final TextInputEditText	toDateInput;
	public final LinearLayoutCompat	creationDateInformation;
	public final AppCompatTextView	creationDateArrow;
	public final TextInputEditText	productNameInput;
	public final LinearLayoutCompat	toDateLayout;
	public final AppCompatTextView	clearNameButton;
	public final LinearLayoutCompat	productStatusInformation;
	public final AppCompatTextView	productStatusArrow;
	public final Button							applyButton;
	public final NestedScrollView		scrollView;
	public String										productDescription;
	/**
	 * productName is a plain String, separate from the productNameInput view; nothing here copies
	 * one into the other.
	 */
	public String										productName;
	public String										productPrice;
	public ProductFilterAdapterListener				productModel;

	/**
	 * Takes nineteen views but keeps fifteen: nameLayout, formLayout, emailLayout and
	 * descriptionLayout are not stored, so those views cannot be reached through this binding's
	 * fields.
	 */
	public SellerProductFormBinding(Object component, View root, int localFieldCount, Button applyButton, AppCompatTextView clearNameButton, TextInputEditText productNameInput, TextInputLayout nameLayout, LinearLayoutCompat formLayout, LinearLayoutCompat toDateLayout, AppCompatTextView creationDateArrow, LinearLayoutCompat creationDateInformation, TextInputEditText toDateInput, TextInputLayout emailLayout, AppCompatTextView productStatusArrow, LinearLayoutCompat productStatusInformation, AppCompatSpinner productStatusSpinner, NestedScrollView scrollView, AppCompatTextView searchArrow, LinearLayoutCompat searchProductInformation, Button clearFilterButton, TextInputEditText endDateInput, TextInputLayout descriptionLayout) {
		super(component, root, localFieldCount);
		this.applyButton = applyButton;
		this.clearNameButton = clearNameButton;
		this.productNameInput = productNameInput;
		this.toDateLayout = toDateLayout;
		this.creationDateArrow = creationDateArrow;
		this.creationDateInformation = creationDateInformation;
		this.toDateInput = toDateInput;
		this.productStatusArrow = productStatusArrow;
		this.productStatusInformation = productStatusInformation;
		this.productStatusSpinner = productStatusSpinner;
		this.scrollView = scrollView;
		this.searchArrow = searchArrow;
		this.searchProductInformation = searchProductInformation;
		this.clearFilterButton = clearFilterButton;
		this.endDateInput = endDateInput;
	}

	/**
	 * Each abstract setter shares its parameter name with a public field; the field can also be
	 * written directly, which bypasses whatever the subclass setter does.
	 */
	public abstract void setProductDescription(String productDescription);

	public abstract void setProductModel(ProductFilterAdapterListener productModel);

	public abstract void setProductName(String productName);

	public abstract void setProductPrice(String productPrice);
}
