/*
 * Abstract base for the seller add-product form binding. It keeps 78 final view references handed
 * in by a subclass constructor, plus four public bound values (the presenter, a product type id,
 * the seller product response and a loading flag) and an error string. The four abstract setters
 * are where a subclass reacts to a new value. Because those fields are public and not final,
 * writing them directly skips whatever a setter does. Beyond the constructor's one-to-one
 * assignments, the only concrete code is the errorText getter and setter, which touch no view and
 * request no rebind.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.seller.SellerAddProductResponseData;

import app.seller.ui2.SellerAddProductPresenter;

public abstract class SellerAddProductBinding extends ViewDataBinding {

	/**
	 * There are six Button fields: addImageBtn, selectCategoryBtn, addUpsellProductsBtn,
	 * addRelatedProductsBtn, saveBtn and addCrossSellProductsBtn; this class attaches no listener
	 * to any of them.
	 */
	public final Button addImageBtn;
	/**
	 * There are six AppCompatSpinner fields (attributeSetSp, featuredProductSp, productTypeSp,
	 * stockAvailabilitySp, taxClassSp and visibilitySp); nothing here fills their adapters or
	 * reads their selection.
	 */
	public final AppCompatSpinner attributeSetSp;
	/**
	 * Each of the eleven Information layouts has a Heading text view with the same stem, for
	 * example basicInformation with basicInformationHeading and seoInformation with seoHeading.
	 */
	public final LinearLayoutCompat basicInformation;
	public final AppCompatTextView basicInformationHeading;
	/**
	 * There are four RecyclerView fields (categoryRv, linksRv, productImageRv and samplesRv); no
	 * adapter or layout manager is set on them here.
	 */
	public final RecyclerView categoryRv;
	public final Button selectCategoryBtn;
	public final AppCompatTextView crossSellProductsHeading;
	public final LinearLayoutCompat crossSellProductsInformation;
	public final Button addUpsellProductsBtn;
	/**
	 * descriptionError and shortDescriptionError are plain text views, separate from mErrorText;
	 * setErrorText writes to neither.
	 */
	public final AppCompatTextView descriptionError;
	public final LinearLayout descriptionLayout;
	public final AppCompatTextView downloadableHeading;
	public final LinearLayoutCompat downloadableInformation;
	public final AppCompatTextView imagesHeading;
	public final LinearLayoutCompat imagesInformation;
	public final LinearLayoutCompat layoutSaveBtn;
	public final RecyclerView linksRv;
	public final RelativeLayout mainLayout;
	/**
	 * Each TextInputEditText field has a TextInputLayout field with the same stem (Et and Til),
	 * fourteen pairs from metaDescription to weight. The constructor assigns each half from its
	 * own parameter, so the pairing holds only if the subclass passes matching views.
	 */
	public final TextInputEditText metaDescriptionEt;
	public final TextInputLayout metaDescriptionTil;
	public final TextInputEditText metaKeywordEt;
	public final TextInputLayout metaKeywordTil;
	public final TextInputEditText metaTitleEt;
	public final TextInputLayout metaTitleTil;
	public final AppCompatSpinner featuredProductSp;
	public final TextInputEditText priceEt;
	public final TextInputLayout priceTil;
	public final AppCompatTextView productCategoryHeading;
	public final LinearLayoutCompat productCategoryInformation;
	public final RecyclerView productImageRv;
	public final TextInputEditText productNameEt;
	public final TextInputLayout productNameTil;
	public final AppCompatTextView productPurchaseLimitHeading;
	public final LinearLayoutCompat productPurchaseLimitInformation;
	public final AppCompatSpinner productTypeSp;
	public final TextInputEditText purchaseLimitEt;
	public final TextInputLayout purchaseLimitTil;
	public final Button addRelatedProductsBtn;
	public final AppCompatTextView relatedProductsHeading;
	public final LinearLayoutCompat relatedProductsInformation;
	/**
	 * Nested bindings typed as InnerBinding, the base that RichEditorToolbarBinding extends, so
	 * the editor field used there can be reached through each; they are held as bindings, not as
	 * views.
	 */
	public final InnerBinding descriptionEditor;
	public final InnerBinding shortDescriptionEditor;
	public final RecyclerView samplesRv;
	public final NestedScrollView scrollView;
	public final AppCompatTextView seoHeading;
	public final LinearLayoutCompat seoInformation;
	public final AppCompatTextView shortDescriptionError;
	public final TextInputEditText skuEt;
	public final TextInputLayout skuTil;
	public final TextInputEditText specialPriceEt;
	public final TextInputEditText specialPriceFromEt;
	public final TextInputLayout specialPriceFromTil;
	public final TextInputLayout specialPriceTil;
	public final TextInputEditText specialPriceToEt;
	public final TextInputLayout specialPriceToTil;
	/**
	 * statusEnabledRb and statusDisabledRb sit beside statusRg; this class sets no checked state
	 * and adds no change listener.
	 */
	public final RadioButton statusDisabledRb;
	public final RadioButton statusEnabledRb;
	public final RadioGroup statusRg;
	public final AppCompatSpinner stockAvailabilitySp;
	public final TextInputEditText stockCountEt;
	public final TextInputLayout stockCountTil;
	public final AppCompatTextView stockHeading;
	public final LinearLayoutCompat stockInformation;
	public final Button saveBtn;
	public final AppCompatSpinner taxClassSp;
	public final TextInputEditText titleOfLinkEt;
	public final TextInputLayout titleOfLinkTil;
	public final TextInputEditText titleOfSampleEt;
	public final TextInputLayout titleOfSampleTil;
	public final Button addCrossSellProductsBtn;
	public final AppCompatTextView upsellProductsHeading;
	public final LinearLayoutCompat upsellProductsInformation;
	public final AppCompatSpinner visibilitySp;
	public final TextInputEditText weightEt;
	public final AppCompatTextView weightHeading;
	public final LinearLayoutCompat weightInformation;
	/**
	 * weightSwitch is the only Switch; nothing here links it to weightInformation or weightTil.
	 */
	public final Switch weightSwitch;
	public final TextInputLayout weightTil;
	/**
	 * The abstract setPresenter takes a parameter with this field's name and type; the subclass
	 * decides whether the value is stored here.
	 */
	public SellerAddProductPresenter		addProductViewModel;
	/**
	 * Boxed types, so productTypeId and isLoading are null until set, not 0 or false.
	 */
	public Integer											productTypeId;
	/**
	 * Paired with the abstract setSellerProduct, whose parameter has this field's name; it stays
	 * null until something assigns it.
	 */
	public SellerAddProductResponseData	sellerAddProductResponse;
	/**
	 * Written through setLoading.
	 */
	public Boolean											isLoading;

	/**
	 * A subclass must pass views in this exact parameter order (the fields' alphabetical order).
	 * Many neighbours share a type (spinners, inputs, layouts), so a swap compiles but binds the
	 * wrong widget.
	 */
	public SellerAddProductBinding(Object component, View root, int localFieldCount, Button addImageBtn, AppCompatSpinner attributeSetSp, LinearLayoutCompat basicInformation, AppCompatTextView basicInformationHeading, RecyclerView categoryRv, Button selectCategoryBtn, AppCompatTextView crossSellProductsHeading, LinearLayoutCompat crossSellProductsInformation, Button addUpsellProductsBtn, AppCompatTextView descriptionError, LinearLayout descriptionLayout, AppCompatTextView downloadableHeading, LinearLayoutCompat downloadableInformation, AppCompatTextView imagesHeading, LinearLayoutCompat imagesInformation, LinearLayoutCompat layoutSaveBtn, RecyclerView linksRv, RelativeLayout mainLayout, TextInputEditText metaDescriptionEt, TextInputLayout metaDescriptionTil, TextInputEditText metaKeywordEt, TextInputLayout metaKeywordTil, TextInputEditText metaTitleEt, TextInputLayout metaTitleTil, AppCompatSpinner featuredProductSp, TextInputEditText priceEt, TextInputLayout priceTil, AppCompatTextView productCategoryHeading, LinearLayoutCompat productCategoryInformation, RecyclerView productImageRv, TextInputEditText productNameEt, TextInputLayout productNameTil, AppCompatTextView productPurchaseLimitHeading, LinearLayoutCompat productPurchaseLimitInformation, AppCompatSpinner productTypeSp, TextInputEditText purchaseLimitEt, TextInputLayout purchaseLimitTil, Button addRelatedProductsBtn, AppCompatTextView relatedProductsHeading, LinearLayoutCompat relatedProductsInformation, InnerBinding descriptionEditor, InnerBinding shortDescriptionEditor, RecyclerView samplesRv, NestedScrollView scrollView, AppCompatTextView seoHeading, LinearLayoutCompat seoInformation, AppCompatTextView shortDescriptionError, TextInputEditText skuEt, TextInputLayout skuTil, TextInputEditText specialPriceEt, TextInputEditText specialPriceFromEt, TextInputLayout specialPriceFromTil, TextInputLayout specialPriceTil, TextInputEditText specialPriceToEt, TextInputLayout specialPriceToTil, RadioButton statusDisabledRb, RadioButton statusEnabledRb, RadioGroup statusRg, AppCompatSpinner stockAvailabilitySp, TextInputEditText stockCountEt, TextInputLayout stockCountTil, AppCompatTextView stockHeading, LinearLayoutCompat stockInformation, Button saveBtn, AppCompatSpinner taxClassSp, TextInputEditText titleOfLinkEt, TextInputLayout titleOfLinkTil, TextInputEditText titleOfSampleEt, TextInputLayout titleOfSampleTil, Button addCrossSellProductsBtn, AppCompatTextView upsellProductsHeading, LinearLayoutCompat upsellProductsInformation, AppCompatSpinner visibilitySp, TextInputEditText weightEt, AppCompatTextView weightHeading, LinearLayoutCompat weightInformation, Switch weightSwitch, TextInputLayout weightTil) {
		// All 78 view parameters are stored unchanged and none is null-checked, so a null view
		// shows up only when a later caller uses its field. Positions follow this parameter list,
		// not the field names: addUpsellProductsBtn is the ninth view, after
		// crossSellProductsInformation, and addCrossSellProductsBtn is the seventieth, after
		// titleOfSampleTil.
		super(component, root, localFieldCount);
		this.addImageBtn = addImageBtn;
		this.attributeSetSp = attributeSetSp;
		this.basicInformation = basicInformation;
		this.basicInformationHeading = basicInformationHeading;
		this.categoryRv = categoryRv;
		this.selectCategoryBtn = selectCategoryBtn;
		this.crossSellProductsHeading = crossSellProductsHeading;
		this.crossSellProductsInformation = crossSellProductsInformation;
		this.addUpsellProductsBtn = addUpsellProductsBtn;
		this.descriptionError = descriptionError;
		this.descriptionLayout = descriptionLayout;
		this.downloadableHeading = downloadableHeading;
		this.downloadableInformation = downloadableInformation;
		this.imagesHeading = imagesHeading;
		this.imagesInformation = imagesInformation;
		this.layoutSaveBtn = layoutSaveBtn;
		this.linksRv = linksRv;
		this.mainLayout = mainLayout;
		this.metaDescriptionEt = metaDescriptionEt;
		this.metaDescriptionTil = metaDescriptionTil;
		this.metaKeywordEt = metaKeywordEt;
		this.metaKeywordTil = metaKeywordTil;
		this.metaTitleEt = metaTitleEt;
		this.metaTitleTil = metaTitleTil;
		this.featuredProductSp = featuredProductSp;
		this.priceEt = priceEt;
		this.priceTil = priceTil;
		this.productCategoryHeading = productCategoryHeading;
		this.productCategoryInformation = productCategoryInformation;
		this.productImageRv = productImageRv;
		this.productNameEt = productNameEt;
		this.productNameTil = productNameTil;
		this.productPurchaseLimitHeading = productPurchaseLimitHeading;
		this.productPurchaseLimitInformation = productPurchaseLimitInformation;
		this.productTypeSp = productTypeSp;
		this.purchaseLimitEt = purchaseLimitEt;
		this.purchaseLimitTil = purchaseLimitTil;
		this.addRelatedProductsBtn = addRelatedProductsBtn;
		this.relatedProductsHeading = relatedProductsHeading;
		this.relatedProductsInformation = relatedProductsInformation;
		this.descriptionEditor = descriptionEditor;
		this.shortDescriptionEditor = shortDescriptionEditor;
		this.samplesRv = samplesRv;
		this.scrollView = scrollView;
		this.seoHeading = seoHeading;
		this.seoInformation = seoInformation;
		this.shortDescriptionError = shortDescriptionError;
		this.skuEt = skuEt;
		this.skuTil = skuTil;
		this.specialPriceEt = specialPriceEt;
		this.specialPriceFromEt = specialPriceFromEt;
		this.specialPriceFromTil = specialPriceFromTil;
		this.specialPriceTil = specialPriceTil;
		this.specialPriceToEt = specialPriceToEt;
		this.specialPriceToTil = specialPriceToTil;
		this.statusDisabledRb = statusDisabledRb;
		this.statusEnabledRb = statusEnabledRb;
		this.statusRg = statusRg;
		this.stockAvailabilitySp = stockAvailabilitySp;
		this.stockCountEt = stockCountEt;
		this.stockCountTil = stockCountTil;
		this.stockHeading = stockHeading;
		this.stockInformation = stockInformation;
		this.saveBtn = saveBtn;
		this.taxClassSp = taxClassSp;
		this.titleOfLinkEt = titleOfLinkEt;
		this.titleOfLinkTil = titleOfLinkTil;
		this.titleOfSampleEt = titleOfSampleEt;
		this.titleOfSampleTil = titleOfSampleTil;
		this.addCrossSellProductsBtn = addCrossSellProductsBtn;
		this.upsellProductsHeading = upsellProductsHeading;
		this.upsellProductsInformation = upsellProductsInformation;
		this.visibilitySp = visibilitySp;
		this.weightEt = weightEt;
		this.weightHeading = weightHeading;
		this.weightInformation = weightInformation;
		this.weightSwitch = weightSwitch;
		this.weightTil = weightTil;
	}

	/**
	 * The setters are named after roles rather than fields (setPresenter for addProductViewModel,
	 * setSellerProduct for sellerAddProductResponse), while their parameter names match those
	 * fields.
	 */
	public abstract void setPresenter(SellerAddProductPresenter addProductViewModel);

	public abstract void setLoading(Boolean isLoading);

	public abstract void setProductTypeId(Integer productTypeId);

	public abstract void setSellerProduct(SellerAddProductResponseData sellerAddProductResponse);

	// Error text of the last save; SellerAddProductPresenter clears it after a successful save.
	protected String mErrorText;

	/**
	 * Returns the stored string as it is, which is null until setErrorText runs.
	 */
	public String getErrorText() {
		return mErrorText;
	}

	/**
	 * This only assigns the field. Unlike the other bound values, it calls neither
	 * notifyPropertyChanged nor requestRebind, so nothing bound to this text is told of the change
	 * by this call.
	 */
	public void setErrorText(String errorText) {
		this.mErrorText = errorText;
	}
}
