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

/**
 * Add-product form binding. Every view field is final and set once in the constructor. The four
 * bound variables are left to the abstract setters and stay null until those are called.
 */
public abstract class SellerAddProductBinding extends ViewDataBinding {

	public final Button									addCollectionButton;
	public final Button									addImageButton;
	public final LinearLayoutCompat			categoryContainer;
	public final AppCompatTextView			categoryLabel;
	public final AppCompatSpinner				categorySpinner;
	public final Button									browseButton;
	public final AppCompatTextView			collectionLabel;
	public final LinearLayoutCompat			collectionContainer;
	public final TextInputEditText			collectionInput;
	public final Button									collectionButton;
	public final TextInputEditText			collectionNameInput;
	public final AppCompatSpinner				collectionSpinner;
	public final AppCompatTextView			descriptionLabel;
	public final TextInputEditText			descriptionInput;
	public final LinearLayoutCompat			descriptionContainer;
	public final RadioGroup							downloadableGroup;
	public final RadioButton						downloadableNo;
	public final RadioButton						downloadableYes;
	public final RecyclerView						filterList;
	public final AppCompatTextView			imagesLabel;
	public final LinearLayoutCompat			imagesContainer;
	public final RecyclerView						imagesList;
	/**
	 * Nested editor bindings, of which RichEditorToolbarBinding is one subclass. Either may be
	 * null; see the constructor.
	 */
	public final InnerBinding						firstEditorBinding;
	public final InnerBinding						secondEditorBinding;
	public final TextInputEditText			metaDescriptionInput;
	public final TextInputEditText			metaKeywordInput;
	public final TextInputEditText			metaTitleInput;

	public final LinearLayout						basicInfoLayout;
	public final AppCompatTextView			optionsLabel;
	public final LinearLayoutCompat			optionsContainer;
	public final TextInputEditText			productNameInput;
	public final TextInputEditText			productPriceInput;
	public final TextInputEditText			productSkuInput;
	public final AppCompatTextView			purchasedLabel;
	public final LinearLayoutCompat			purchasedContainer;
	public final TextInputEditText			purchasedInput;
	public final AppCompatSpinner				purchasedSpinner;
	public final RelativeLayout					rootLayout;
	public final NestedScrollView				scrollView;
	public final Button									saveButton;
	public final AppCompatTextView			stockLabel;
	public final LinearLayoutCompat			stockContainer;
	public final TextInputEditText			stockInput;
	public final Button									stockButton;
	public final AppCompatSpinner				stockSpinner;
	public final RecyclerView						tagsList;
	public final AppCompatTextView			tagsLabel;
	public final LinearLayoutCompat			tagsContainer;
	public final TextInputEditText			tagsInput;
	public final TextInputLayout				tagsLayout;
	public final AppCompatTextView			visibilityLabel;
	public final LinearLayoutCompat			visibilityContainer;
	public final TextInputEditText			visibilityInput;
	public final TextInputLayout				visibilityLayout;
	public final AppCompatSpinner				visibilitySpinner;
	public final TextInputEditText			weightInput;
	public final TextInputLayout				weightLayout;
	public final AppCompatTextView			weightLabel;
	public final LinearLayoutCompat			weightContainer;
	public final TextInputLayout				descriptionLayout;
	public final TextInputLayout				metaDescriptionLayout;
	public final AppCompatTextView			valuesLabel;
	public final LinearLayoutCompat			valuesContainer;
	public final RecyclerView						valuesList;
	public final AppCompatTextView			basicInfoLabel;
	public SellerAddProductPresenter		addProductViewModel;
	/**
	 * Boxed types, so productTypeId and isLoading are null until set, not 0 or false.
	 */
	public Integer											productTypeId;
	public SellerAddProductResponseData	sellerAddProductResponse;
	/**
	 * Written through setEnabled, whose name differs from the field.
	 */
	public Boolean											isLoading;
	public final Switch								purchasedSwitch;
	public final AppCompatSpinner				taxClassSpinner;
	public final TextInputLayout				purchasedLayout;

	/**
	 * A subclass must pass views in this exact parameter order. Many neighbours share a type
	 * (spinners, inputs, layouts), so a swap compiles but binds the wrong widget. Only parameters
	 * assigned below are reachable afterwards.
	 */
	public SellerAddProductBinding(Object component, View root, int localFieldCount, Button saveButton, AppCompatSpinner categorySpinner, LinearLayoutCompat categoryContainer, AppCompatTextView categoryLabel, RecyclerView imagesList, Button addImageButton, AppCompatTextView imagesLabel, LinearLayoutCompat imagesContainer, Button browseButton, AppCompatTextView basicInfoLabel, LinearLayout basicInfoLayout, AppCompatTextView optionsLabel, LinearLayoutCompat optionsContainer, AppCompatTextView valuesLabel, LinearLayoutCompat valuesContainer, LinearLayoutCompat valuesListContainer, RecyclerView valuesList, RelativeLayout rootLayout, TextInputEditText productNameInput, TextInputLayout productNameLayout, TextInputEditText productSkuInput, TextInputLayout productSkuLayout, TextInputEditText productPriceInput, TextInputLayout productPriceLayout, AppCompatSpinner taxClassSpinner, TextInputEditText weightInput, TextInputLayout weightLayout, AppCompatTextView weightLabel, LinearLayoutCompat weightContainer, RecyclerView tagsList, TextInputEditText tagsInput, TextInputLayout tagsLayout, AppCompatTextView tagsLabel, LinearLayoutCompat tagsContainer, AppCompatSpinner stockSpinner, TextInputEditText stockInput, TextInputLayout stockLayout, Button stockButton, AppCompatTextView stockLabel, LinearLayoutCompat stockContainer, InnerBinding firstEditorBinding, InnerBinding secondEditorBinding, RecyclerView filterList, NestedScrollView scrollView, AppCompatTextView descriptionLabel, LinearLayoutCompat descriptionContainer, AppCompatTextView descriptionHint, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, TextInputEditText metaTitleInput, TextInputEditText metaDescriptionInput, TextInputLayout metaTitleLayout, TextInputLayout metaDescriptionLayout, TextInputEditText metaKeywordInput, TextInputLayout metaKeywordLayout, RadioButton downloadableYes, RadioButton downloadableNo, RadioGroup downloadableGroup, AppCompatSpinner visibilitySpinner, TextInputEditText visibilityInput, TextInputLayout visibilityLayout, AppCompatTextView visibilityLabel, LinearLayoutCompat visibilityContainer, Button addCollectionButton, AppCompatSpinner collectionSpinner, TextInputEditText collectionInput, TextInputLayout collectionInputLayout, TextInputEditText collectionNameInput, TextInputLayout collectionNameLayout, Button collectionButton, AppCompatTextView collectionLabel, LinearLayoutCompat collectionContainer, AppCompatSpinner purchasedSpinner, TextInputEditText purchasedInput, AppCompatTextView purchasedLabel, LinearLayoutCompat purchasedContainer, Switch purchasedSwitch, TextInputLayout purchasedLayout) {
		super(component, root, localFieldCount);
		// Assignments follow the parameter list, not the field declarations. Every final field
		// must be assigned exactly once here, or the class fails to compile.
		this.saveButton = saveButton;
		this.categorySpinner = categorySpinner;
		this.categoryContainer = categoryContainer;
		this.categoryLabel = categoryLabel;
		this.imagesList = imagesList;
		this.addImageButton = addImageButton;
		this.imagesLabel = imagesLabel;
		this.imagesContainer = imagesContainer;
		this.browseButton = browseButton;
		this.basicInfoLabel = basicInfoLabel;
		this.basicInfoLayout = basicInfoLayout;
		this.optionsLabel = optionsLabel;
		this.optionsContainer = optionsContainer;
		this.valuesLabel = valuesLabel;
		this.valuesContainer = valuesContainer;
		this.valuesList = valuesList;
		this.rootLayout = rootLayout;
		this.productNameInput = productNameInput;
		this.productSkuInput = productSkuInput;
		this.productPriceInput = productPriceInput;
		this.taxClassSpinner = taxClassSpinner;
		this.weightInput = weightInput;
		this.weightLayout = weightLayout;
		this.weightLabel = weightLabel;
		this.weightContainer = weightContainer;
		this.tagsList = tagsList;
		this.tagsInput = tagsInput;
		this.tagsLayout = tagsLayout;
		this.tagsLabel = tagsLabel;
		this.tagsContainer = tagsContainer;
		this.stockSpinner = stockSpinner;
		this.stockInput = stockInput;
		this.stockButton = stockButton;
		this.stockLabel = stockLabel;
		this.stockContainer = stockContainer;
		this.firstEditorBinding = firstEditorBinding;
		// A nested binding that exists gets this binding as its container. A null one is kept as
		// null, so code using firstEditorBinding or secondEditorBinding must check for it.
		setContainedBinding(firstEditorBinding);

		this.secondEditorBinding = secondEditorBinding;
		setContainedBinding(secondEditorBinding);

		this.filterList = filterList;
		this.scrollView = scrollView;
		this.descriptionLabel = descriptionLabel;
		this.descriptionContainer = descriptionContainer;
		this.descriptionInput = descriptionInput;
		this.descriptionLayout = descriptionLayout;
		this.metaTitleInput = metaTitleInput;
		this.metaDescriptionInput = metaDescriptionInput;
		this.metaDescriptionLayout = metaDescriptionLayout;
		this.metaKeywordInput = metaKeywordInput;
		this.downloadableYes = downloadableYes;
		this.downloadableNo = downloadableNo;
		this.downloadableGroup = downloadableGroup;
		this.visibilitySpinner = visibilitySpinner;
		this.visibilityInput = visibilityInput;
		this.visibilityLayout = visibilityLayout;
		this.visibilityLabel = visibilityLabel;
		this.visibilityContainer = visibilityContainer;
		this.addCollectionButton = addCollectionButton;
		this.collectionSpinner = collectionSpinner;
		this.collectionInput = collectionInput;
		this.collectionNameInput = collectionNameInput;
		this.collectionButton = collectionButton;
		this.collectionLabel = collectionLabel;
		this.collectionContainer = collectionContainer;
		this.purchasedSpinner = purchasedSpinner;
		this.purchasedInput = purchasedInput;
		this.purchasedLabel = purchasedLabel;
		this.purchasedContainer = purchasedContainer;
		// purchasedSwitch, taxClassSpinner and purchasedLayout are declared after the variables
		// but are still final, so they must be assigned here like the rest.
		this.purchasedSwitch = purchasedSwitch;
		this.purchasedLayout = purchasedLayout;
	}

	public abstract void setPresenter(SellerAddProductPresenter addProductViewModel);

	public abstract void setLoading(Boolean isLoading);

	public abstract void setProductTypeId(Integer productTypeId);

	public abstract void setSellerProduct(SellerAddProductResponseData sellerAddProductResponse);
}
