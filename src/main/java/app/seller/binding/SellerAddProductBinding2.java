/*
 * Ties the seller's add-product form to a SellerAddProductResponseData object in both directions.
 * executeBindings copies the response and its AddProductData into text fields, switches, spinners,
 * hints and section visibility. Inverse listeners write each edit straight back into that same
 * AddProductData. A long of dirty bits records what changed: the setters and onFieldChange set
 * bits, and executeBindings takes a snapshot, clears them, and refreshes only the groups of views
 * whose mask overlaps that snapshot. Every wired click reaches onItemClick with a number from 1 to
 * 21, and the presenter is read at that moment; the constructor must end with invalidateAll so
 * that the first pass attaches every listener.
 */
package app.seller.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.activities.SellerAddProductActivity;
import com.lorvilia.cyberen.models.seller.AddProductData;
import com.lorvilia.cyberen.models.seller.LinkDatum;
import com.lorvilia.cyberen.models.seller.SampleDatum;
import com.lorvilia.cyberen.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;

import app.dialog.BindingAdapters;
import app.model.option.TreeNode;
import app.seller.ui.ProductCategoriesFragment;
import app.seller.ui2.RelatedProductsScroller;
import app.seller.ui2.ScrollToBasicInfoRunnable;
import app.seller.ui2.ScrollToCategoryRunnable;
import app.seller.ui2.ScrollToCrossSellRunnable;
import app.seller.ui2.ScrollToDownloadableRunnable;
import app.seller.ui2.ScrollToHeadingRunnable;
import app.seller.ui2.ScrollToImagesHeading;
import app.seller.ui2.ScrollToSeoHeadingFromBindingTask;
import app.seller.ui2.SellerAddProductPresenter;
import app.seller.ui2.StockHeadingScroller;
import app.seller.ui2.UpsellHeadingScroller;
import app.seller.ui2.WeightHeadingScroller;
import app.ui.click.IndexedClickListener;

/**
 * Implementing ItemClickCallback lets one method, onItemClick, serve all twenty-one click
 * listeners built in the constructor; the listeners differ only in the number they pass, so this
 * class is both the view holder and the click dispatcher.
 */
public class SellerAddProductBinding2 extends SellerAddProductBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Sized to the 91 slots that mapBindings fills. Slots 60 and 61 receive the bindings of the
     * two included rich_edit_text_layout layouts registered in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(91);
    /**
     * Lists views that carry an id but no binding expression, with the slots 62 to 90 they take in
     * the mapped array, so mapBindings can place them by id.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse listener for the downloadable switch. It copies the checked state into the product
     * data; when the response or its product data is null, nothing is stored and the switch keeps
     * a state the model doesn't have.
     */
    public InverseBindingListener downloadableListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = downloadableSwitch.isChecked();
            // The response field is read into a local once, so the null check and the use below
            // see the same object.
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setDownloadableProduct(checked);
                }
            }
        }
    };
    /**
     * Same pattern for the purchased-separately switch; the flag is stored through
     * setPurchasedSeparatelyBoolean.
     */
    public InverseBindingListener purchasedSeparatelyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = purchasedSeparatelySwitch.isChecked();
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setPurchasedSeparatelyBoolean(checked);
                }
            }
        }
    };
    /**
     * Text inverse listeners read the field's current text with
     * TextViewBindingAdapter.getTextString and store it unchanged. This one feeds the meta
     * description.
     */
    public InverseBindingListener metaDescriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(metaDescriptionEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setMetaDescription(text);
                }
            }
        }
    };
    /**
     * Stores the meta keyword text exactly as typed; no splitting or trimming happens here.
     */
    public InverseBindingListener metaKeywordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(metaKeywordEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setMetaKeyword(text);
                }
            }
        }
    };
    /**
     * Stores the meta title text; like the other SEO fields, it is only written when product data
     * exists.
     */
    public InverseBindingListener metaTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(metaTitleEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setMetaTitle(text);
                }
            }
        }
    };
    /**
     * Stores the spinner's selected index, not the item's value, so the model's featured field and
     * the spinner's entry order must match. executeBindings restores the spinner with
     * setSelectedItemPosition from the same number; for example, choosing the second entry stores
     * 1.
     */
    public InverseBindingListener featuredProductListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = featuredProductSp.getSelectedItemPosition();
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setFeaturedProduct(selectedItemPosition);
                }
            }
        }
    };
    /**
     * Price is kept as the raw String typed in the field; no number parsing or validation takes
     * place on this path.
     */
    public InverseBindingListener priceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setPrice(text);
                }
            }
        }
    };
    /**
     * Stores the product name; the watcher fires on every keystroke, so the model always holds the
     * latest text.
     */
    public InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productNameEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setName(text);
                }
            }
        }
    };
    /**
     * Purchase limit text goes to setMpProductCartLimit as a String, as typed.
     */
    public InverseBindingListener purchaseLimitListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchaseLimitEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setMpProductCartLimit(text);
                }
            }
        }
    };
    /**
     * Stores the SKU text. The SKU field itself may be hidden when the response's SKU type is not
     * static, but the listener stays attached regardless.
     */
    public InverseBindingListener skuListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(skuEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setSku(text);
                }
            }
        }
    };
    /**
     * Special price is stored as raw text, like the regular price.
     */
    public InverseBindingListener specialPriceListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specialPriceEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setSpecialPrice(text);
                }
            }
        }
    };
    /**
     * The from-date field also has a click listener that opens the date picker. Whatever text ends
     * up in the field, typed or set by code, is copied here.
     */
    public InverseBindingListener specialFromDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specialPriceFromEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setSpecialFromDate(text);
                }
            }
        }
    };
    /**
     * Counterpart of the from-date listener for the to-date field.
     */
    public InverseBindingListener specialToDateListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specialPriceToEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setSpecialToDate(text);
                }
            }
        }
    };
    /**
     * Stock count text is stored through setQty.
     */
    public InverseBindingListener qtyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stockCountEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setQty(text);
                }
            }
        }
    };
    /**
     * Stores the title shown above the downloadable links.
     */
    public InverseBindingListener linksTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleOfLinkEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setLinksTitle(text);
                }
            }
        }
    };
    /**
     * Stores the title shown above the downloadable samples.
     */
    public InverseBindingListener samplesTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleOfSampleEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setSamplesTitle(text);
                }
            }
        }
    };
    /**
     * Weight text is stored as typed; the field is disabled whenever the model says the product
     * has no weight.
     */
    public InverseBindingListener weightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightEt);
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setWeight(text);
                }
            }
        }
    };
    /**
     * Stores the weight switch state. The next refresh of the weight group, for example after a
     * product-data change with property id 59, uses that state to enable or disable the weight
     * field.
     */
    public InverseBindingListener hasWeightListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = weightSwitch.isChecked();
            SellerAddProductResponseData data = sellerAddProductResponse;
            if (data != null) {
                AddProductData productData = data.getProductData();
                if (productData != null) {
                    productData.setProductHasWeight(checked);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 for the product data as a whole, 0x2 and 0x4 for the two included
     * editors, 0x8 for the response, 0x10 for the product type id, 0x40 for the presenter and 0x80
     * for loading. 0x100, 0x200 and 0x400 mark single product-data properties, and 0x800 marks
     * full invalidation. The field starts at -1 (every bit), and the constructor's invalidateAll
     * narrows it to 0x800.
     */
    public long dirtyFlags = -1L;
    /**
     * Views that have binding expressions but are not declared by the base class; the constructor
     * fills them from fixed slots of the mapped array.
     */
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView stockAvailabilityLabel;
    public final AppCompatTextView visibilityLabel;
    public final AppCompatTextView taxClassLabel;
    public final AppCompatTextView attributeSetLabel;
    public final Switch downloadableSwitch;
    public final LinearLayoutCompat downloadableContainer;
    public final Switch purchasedSeparatelySwitch;
    public final Button addLinkButton;
    public final Button addSampleButton;
    public final AppCompatTextView productTypeLabel;
    /**
     * Shown while loading is true and hidden otherwise.
     */
    public final ProgressBar progressBar;
    public final LinearLayout productTypeContainer;
    /**
     * Click listeners created once in the constructor and attached only during the
     * full-invalidation pass. Each one holds this binding and the number that onItemClick switches
     * on.
     */
    public final View.OnClickListener stockToggleClickListener;
    public final View.OnClickListener crossSellToggleClickListener;
    public final View.OnClickListener crossSellClickListener;
    public final View.OnClickListener weightToggleClickListener;
    public final View.OnClickListener upsellToggleClickListener;
    public final View.OnClickListener upsellClickListener;
    public final View.OnClickListener purchaseLimitToggleClickListener;
    public final View.OnClickListener categoryToggleClickListener;
    public final View.OnClickListener relatedClickListener;
    public final View.OnClickListener categoryClickListener;
    public final View.OnClickListener specialFromDateClickListener;
    public final View.OnClickListener seoToggleClickListener;
    public final View.OnClickListener basicInfoToggleClickListener;
    public final View.OnClickListener relatedProductsToggleClickListener;
    public final View.OnClickListener specialToDateClickListener;
    public final View.OnClickListener downloadableToggleClickListener;
    public final View.OnClickListener addSampleClickListener;
    public final View.OnClickListener addLinkClickListener;
    public final View.OnClickListener imagesToggleClickListener;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener addImageClickListener;

    static {
        // View slot 3 contains an included rich_edit_text_layout whose binding lands in slot 61;
        // slot 9 contains another whose binding lands in slot 60.
        INCLUDES.setIncludes(3, new String[]{"rich_edit_text_layout"},
                new int[]{61}, new int[]{R.layout.rich_edit_text_layout});
        INCLUDES.setIncludes(9, new String[]{"rich_edit_text_layout"},
                new int[]{60}, new int[]{R.layout.rich_edit_text_layout});
        // Ids without expressions are resolved by id during mapping, which is why their slots
        // start after the last tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attribute_set_sp, 62);
        sViewsWithIds.put(R.id.product_type_sp, 63);
        sViewsWithIds.put(R.id.description_error, 64);
        sViewsWithIds.put(R.id.short_description_error, 65);
        sViewsWithIds.put(R.id.special_price_from_til, 66);
        sViewsWithIds.put(R.id.special_price_to_til, 67);
        sViewsWithIds.put(R.id.product_category_information, 68);
        sViewsWithIds.put(R.id.category_rv, 69);
        sViewsWithIds.put(R.id.purchase_limit_til, 70);
        sViewsWithIds.put(R.id.stock_information, 71);
        sViewsWithIds.put(R.id.stock_availability_sp, 72);
        sViewsWithIds.put(R.id.visibility_sp, 73);
        sViewsWithIds.put(R.id.tax_class_sp, 74);
        sViewsWithIds.put(R.id.weight_information, 75);
        sViewsWithIds.put(R.id.images_information, 76);
        sViewsWithIds.put(R.id.product_image_rv, 77);
        sViewsWithIds.put(R.id.downloadable_information, 78);
        sViewsWithIds.put(R.id.title_of_link_til, 79);
        sViewsWithIds.put(R.id.links_rv, 80);
        sViewsWithIds.put(R.id.title_of_sample_til, 81);
        sViewsWithIds.put(R.id.samples_rv, 82);
        sViewsWithIds.put(R.id.seo_information, 83);
        sViewsWithIds.put(R.id.meta_title_til, 84);
        sViewsWithIds.put(R.id.meta_keyword_til, 85);
        sViewsWithIds.put(R.id.meta_description_til, 86);
        sViewsWithIds.put(R.id.related_products_information, 87);
        sViewsWithIds.put(R.id.upsell_products_information, 88);
        sViewsWithIds.put(R.id.cross_sell_products_information, 89);
        sViewsWithIds.put(R.id.layout_save_btn, 90);
    }

    /**
     * mapBindings walks the inflated tree using INCLUDES and sViewsWithIds and fills all 91 slots
     * before any field of this class is set.
     */
    public SellerAddProductBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 91, INCLUDES, sViewsWithIds));
    }

    // The view array is mapped once and shared by the super call and the field setup below.
    private SellerAddProductBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable local fields this binding tracks, matching ids 0 to 3
        // in onFieldChange. The casts must follow the base constructor's parameter order; a slot
        // whose view has another type fails here with ClassCastException.
        super(bindingComponent, view, 4,
                (Button) bindings[39],
                (AppCompatSpinner) bindings[62],
                (LinearLayoutCompat) bindings[3],
                (AppCompatTextView) bindings[2],
                (RecyclerView) bindings[69],
                (Button) bindings[24],
                (AppCompatTextView) bindings[56],
                (LinearLayoutCompat) bindings[89],
                (Button) bindings[55],
                (AppCompatTextView) bindings[64],
                (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[40],
                (LinearLayoutCompat) bindings[78],
                (AppCompatTextView) bindings[38],
                (LinearLayoutCompat) bindings[76],
                (LinearLayoutCompat) bindings[90],
                (RecyclerView) bindings[80],
                (RelativeLayout) bindings[0],
                (TextInputEditText) bindings[51],
                (TextInputLayout) bindings[86],
                (TextInputEditText) bindings[50],
                (TextInputLayout) bindings[85],
                (TextInputEditText) bindings[49],
                (TextInputLayout) bindings[84],
                (AppCompatSpinner) bindings[22],
                (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[12],
                (AppCompatTextView) bindings[23],
                (LinearLayoutCompat) bindings[68],
                (RecyclerView) bindings[77],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (AppCompatTextView) bindings[25],
                (LinearLayoutCompat) bindings[26],
                (AppCompatSpinner) bindings[63],
                (TextInputEditText) bindings[27],
                (TextInputLayout) bindings[70],
                (Button) bindings[53],
                (AppCompatTextView) bindings[52],
                (LinearLayoutCompat) bindings[87],
                (InnerBinding) bindings[60],
                (InnerBinding) bindings[61],
                (RecyclerView) bindings[82],
                (NestedScrollView) bindings[1],
                (AppCompatTextView) bindings[48],
                (LinearLayoutCompat) bindings[83],
                (AppCompatTextView) bindings[65],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[66],
                (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[67],
                (RadioButton) bindings[21],
                (RadioButton) bindings[20],
                (RadioGroup) bindings[19],
                (AppCompatSpinner) bindings[72],
                (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (AppCompatTextView) bindings[28],
                (LinearLayoutCompat) bindings[71],
                (Button) bindings[59],
                (AppCompatSpinner) bindings[74],
                (TextInputEditText) bindings[43],
                (TextInputLayout) bindings[79],
                (TextInputEditText) bindings[46],
                (TextInputLayout) bindings[81],
                (Button) bindings[57],
                (AppCompatTextView) bindings[54],
                (LinearLayoutCompat) bindings[88],
                (AppCompatSpinner) bindings[73],
                (TextInputEditText) bindings[37],
                (AppCompatTextView) bindings[34],
                (LinearLayoutCompat) bindings[75],
                (Switch) bindings[35],
                (TextInputLayout) bindings[36]);
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // plain tag empty.
        this.addImageBtn.setTag(null);
        this.basicInformation.setTag(null);
        this.basicInformationHeading.setTag(null);
        this.selectCategoryBtn.setTag(null);
        this.crossSellProductsHeading.setTag(null);
        this.addUpsellProductsBtn.setTag(null);
        this.descriptionLayout.setTag(null);
        this.downloadableHeading.setTag(null);
        this.imagesHeading.setTag(null);
        this.mainLayout.setTag(null);
        // The extra view fields can only be assigned after super returns; each is taken from its
        // slot and has its binding tag cleared like the others.
        this.titleLabel = (AppCompatTextView) bindings[18];
        this.titleLabel.setTag(null);
        this.stockAvailabilityLabel = (AppCompatTextView) bindings[31];
        this.stockAvailabilityLabel.setTag(null);
        this.visibilityLabel = (AppCompatTextView) bindings[32];
        this.visibilityLabel.setTag(null);
        this.taxClassLabel = (AppCompatTextView) bindings[33];
        this.taxClassLabel.setTag(null);
        this.attributeSetLabel = (AppCompatTextView) bindings[4];
        this.attributeSetLabel.setTag(null);
        this.downloadableSwitch = (Switch) bindings[41];
        this.downloadableSwitch.setTag(null);
        this.downloadableContainer = (LinearLayoutCompat) bindings[42];
        this.downloadableContainer.setTag(null);
        this.purchasedSeparatelySwitch = (Switch) bindings[44];
        this.purchasedSeparatelySwitch.setTag(null);
        this.addLinkButton = (Button) bindings[45];
        this.addLinkButton.setTag(null);
        this.addSampleButton = (Button) bindings[47];
        this.addSampleButton.setTag(null);
        this.productTypeLabel = (AppCompatTextView) bindings[5];
        this.productTypeLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[58];
        this.progressBar.setTag(null);
        this.productTypeContainer = (LinearLayout) bindings[6];
        this.productTypeContainer.setTag(null);
        this.metaDescriptionEt.setTag(null);
        this.metaKeywordEt.setTag(null);
        this.metaTitleEt.setTag(null);
        this.featuredProductSp.setTag(null);
        this.priceEt.setTag(null);
        this.priceTil.setTag(null);
        this.productCategoryHeading.setTag(null);
        this.productNameEt.setTag(null);
        this.productNameTil.setTag(null);
        this.productPurchaseLimitHeading.setTag(null);
        this.productPurchaseLimitInformation.setTag(null);
        this.purchaseLimitEt.setTag(null);
        this.addRelatedProductsBtn.setTag(null);
        this.relatedProductsHeading.setTag(null);
        this.scrollView.setTag(null);
        this.seoHeading.setTag(null);
        this.skuEt.setTag(null);
        this.skuTil.setTag(null);
        this.specialPriceEt.setTag(null);
        this.specialPriceFromEt.setTag(null);
        this.specialPriceTil.setTag(null);
        this.specialPriceToEt.setTag(null);
        this.statusDisabledRb.setTag(null);
        this.statusEnabledRb.setTag(null);
        this.statusRg.setTag(null);
        this.stockCountEt.setTag(null);
        this.stockCountTil.setTag(null);
        this.stockHeading.setTag(null);
        this.saveBtn.setTag(null);
        this.titleOfLinkEt.setTag(null);
        this.titleOfSampleEt.setTag(null);
        this.addCrossSellProductsBtn.setTag(null);
        this.upsellProductsHeading.setTag(null);
        this.weightEt.setTag(null);
        this.weightHeading.setTag(null);
        this.weightSwitch.setTag(null);
        this.weightTil.setTag(null);
        // Tagging the root under the dataBinding id lets DataBindingUtil.getBinding find this
        // binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These numbers must match the cases in onItemClick, and they are not assigned in field
        // order. For example, the stock toggle carries 7, the save button 21 and the image button
        // 10.
        this.stockToggleClickListener = new IndexedClickListener(this, 7);
        this.crossSellToggleClickListener = new IndexedClickListener(this, 19);
        this.crossSellClickListener = new IndexedClickListener(this, 20);
        this.weightToggleClickListener = new IndexedClickListener(this, 8);
        this.upsellToggleClickListener = new IndexedClickListener(this, 17);
        this.upsellClickListener = new IndexedClickListener(this, 18);
        this.purchaseLimitToggleClickListener = new IndexedClickListener(this, 6);
        this.categoryToggleClickListener = new IndexedClickListener(this, 4);
        this.relatedClickListener = new IndexedClickListener(this, 16);
        this.categoryClickListener = new IndexedClickListener(this, 5);
        this.specialFromDateClickListener = new IndexedClickListener(this, 2);
        this.seoToggleClickListener = new IndexedClickListener(this, 14);
        this.basicInfoToggleClickListener = new IndexedClickListener(this, 1);
        this.relatedProductsToggleClickListener = new IndexedClickListener(this, 15);
        this.specialToDateClickListener = new IndexedClickListener(this, 3);
        this.downloadableToggleClickListener = new IndexedClickListener(this, 11);
        this.addSampleClickListener = new IndexedClickListener(this, 13);
        this.addLinkClickListener = new IndexedClickListener(this, 12);
        this.imagesToggleClickListener = new IndexedClickListener(this, 9);
        this.saveClickListener = new IndexedClickListener(this, 21);
        this.addImageClickListener = new IndexedClickListener(this, 10);
        // Sets the bits to 0x800 alone and schedules the first executeBindings, which is the pass
        // that attaches listeners, labels and editor titles.
        invalidateAll();
    }

    @Override
    public void setProductTypeId(Integer productTypeId) {
        // Only bit 0x10 is set, and only the 0x810 group reads it, so a type change refreshes just
        // the product-type views and the status views. notifyPropertyChanged(60) tells this
        // binding's own observers which property changed.
        this.productTypeId = productTypeId;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    // Each section heading collapses its section, or expands it and scrolls to it after a short delay.
    @Override
    public final void onItemClick(int id, View view) {
        // Each case reads the presenter field when the click happens, so a click before
        // setPresenter, or after it is set to null, does nothing.
        switch (id) {
            // Basic information section.
            case 1: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    // The visibility is read through the activity's content binding. Only VISIBLE
                    // counts as open; a section that is INVISIBLE or GONE is expanded by the
                    // click.
                    if (context.getMContentViewBinding().basicInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().basicInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().basicInformationHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        // Leaving the switch here skips the expand, arrow and scroll steps below,
                        // so a collapse never scrolls.
                        break;
                    }
                    context.getMContentViewBinding().basicInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().basicInformationHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    // The scroll runs 200 ms later, after the view has had a chance to lay out the
                    // section it just made visible.
                    context.getMContentViewBinding().basicInformationHeading.postDelayed(new ScrollToBasicInfoRunnable(presenter), 200L);
                }
                break;
            }
            case 2: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // Cases 2 and 3 run the same call; the clicked field passed along is the only
                    // difference between them.
                    presenter.showDatePicker(view);
                }
                break;
            }
            case 3: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    presenter.showDatePicker(view);
                }
                break;
            }
            // Category section toggle; an expanded section is scrolled to by
            // ScrollToCategoryRunnable.
            case 4: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().productCategoryInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().productCategoryInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().productCategoryHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().productCategoryInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().productCategoryHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().productCategoryHeading.postDelayed(new ScrollToCategoryRunnable(presenter), 200L);
                }
                break;
            }
            case 5: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // Opens the category picker as a fragment, filled with the activity's current
                    // category tree.
                    ArrayList<TreeNode> categories = presenter.mContext.getCategories();
                    ProductCategoriesFragment fragment = new ProductCategoriesFragment();
                    Bundle bundle = new Bundle();
                    // The categories travel in the fragment's arguments under the key
                    // category_data, so any reader of them has to use the same key.
                    bundle.putParcelableArrayList("category_data", categories);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = presenter.mContext.getSupportFragmentManager().beginTransaction();
                    // The activity is set as the fragment's onDetachInterface before the
                    // transaction is committed.
                    fragment.onDetachInterface = presenter.mContext;
                    // The four animations are enter, exit, pop-enter and pop-exit. The picker
                    // slides in from the right, and when it is popped from the back stack it
                    // slides out to the right.
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right);
                    // add places the picker in main_container over what is already there instead
                    // of replacing it. The back stack entry under the same simple class name lets
                    // Back remove it again.
                    transaction.add(R.id.main_container, fragment, ProductCategoriesFragment.class.getSimpleName());
                    transaction.addToBackStack(ProductCategoriesFragment.class.getSimpleName());
                    transaction.commit();
                    // The action bar title switches to the select-category text, if the activity
                    // has an action bar.
                    ActionBar supportActionBar = presenter.mContext.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setTitle(presenter.mContext.getString(R.string.select_category));
                    }
                }
                break;
            }
            // Purchase-limit section toggle; ScrollToHeadingRunnable does the delayed scroll.
            case 6: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().productPurchaseLimitInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().productPurchaseLimitInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().productPurchaseLimitHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().productPurchaseLimitInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().productPurchaseLimitHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().productPurchaseLimitHeading.postDelayed(new ScrollToHeadingRunnable(presenter), 200L);
                }
                break;
            }
            // Stock section toggle; StockHeadingScroller does the delayed scroll.
            case 7: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().stockInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().stockInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().stockHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().stockInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().stockHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().stockHeading.postDelayed(new StockHeadingScroller(presenter), 200L);
                }
                break;
            }
            // Weight section toggle; WeightHeadingScroller does the delayed scroll.
            case 8: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().weightInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().weightInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().weightHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().weightInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().weightHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().weightHeading.postDelayed(new WeightHeadingScroller(presenter), 200L);
                }
                break;
            }
            // Images section toggle; ScrollToImagesHeading does the delayed scroll.
            case 9: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().imagesInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().imagesInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().imagesHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().imagesInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().imagesHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().imagesHeading.postDelayed(new ScrollToImagesHeading(presenter), 200L);
                }
                break;
            }
            case 10: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // The image button only calls requestStoragePermissions here; any next step
                    // belongs to the presenter.
                    presenter.requestStoragePermissions();
                }
                break;
            }
            // Downloadable section toggle, with ScrollToDownloadableRunnable for the delayed
            // scroll.
            case 11: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().downloadableInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().downloadableInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().downloadableHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().downloadableInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().downloadableHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().downloadableHeading.postDelayed(new ScrollToDownloadableRunnable(presenter), 200L);
                }
                break;
            }
            case 12: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // Adds one blank link row. For example, product data with no link list gets a
                    // new empty list, then one LinkDatum, so the list holds one entry.
                    SellerAddProductResponseData responseData = presenter.mContext.sellerAddProductResponseData;
                    AddProductData productData;
                    ArrayList<LinkDatum> linkData;
                    // The assignment inside the condition fetches the product data once while
                    // null-checking both levels.
                    if (responseData != null && (productData = responseData.getProductData()) != null) {
                        linkData = productData.getLinkData();
                    } else {
                        linkData = null;
                    }
                    if (linkData == null) {
                        presenter.mContext.sellerAddProductResponseData.getProductData().setLinkData(new ArrayList<>());
                    }
                    // The list is fetched again from the response rather than reused from
                    // linkData, so a list created just above is the one that receives the entry.
                    presenter.mContext.sellerAddProductResponseData.getProductData().getLinkData().add(new LinkDatum());
                    RecyclerView linksRv = presenter.mContext.getMContentViewBinding().linksRv;
                    RecyclerView.Adapter<?> adapter = linksRv.getAdapter();
                    if (adapter != null) {
                        // notifyDataSetChanged redraws the whole links list, and only if an
                        // adapter is attached.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 13: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // Adds one blank sample row, mirroring the link case.
                    SellerAddProductResponseData responseData = presenter.mContext.sellerAddProductResponseData;
                    AddProductData productData;
                    ArrayList<SampleDatum> sampleData;
                    if (responseData != null && (productData = responseData.getProductData()) != null) {
                        sampleData = productData.getSampleData();
                    } else {
                        sampleData = null;
                    }
                    // When the product has no sample list yet, an empty one is attached, but only
                    // if the response and its product data both exist.
                    if (sampleData == null) {
                        SellerAddProductResponseData currentData = presenter.mContext.sellerAddProductResponseData;
                        if (currentData != null) {
                            AddProductData currentProductData = currentData.getProductData();
                            if (currentProductData != null) {
                                currentProductData.setSampleData(new ArrayList<>());
                            }
                        }
                    }
                    // The sample list is looked up a second time, so the add goes into whichever
                    // list the product data holds after the step above.
                    SellerAddProductResponseData updatedData = presenter.mContext.sellerAddProductResponseData;
                    AddProductData updatedProductData;
                    ArrayList<SampleDatum> samples;
                    if (updatedData != null && (updatedProductData = updatedData.getProductData()) != null) {
                        samples = updatedProductData.getSampleData();
                    } else {
                        samples = null;
                    }
                    samples.add(new SampleDatum());
                    RecyclerView samplesRv = presenter.mContext.getMContentViewBinding().samplesRv;
                    RecyclerView.Adapter<?> adapter = samplesRv.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // SEO section toggle; ScrollToSeoHeadingFromBindingTask does the delayed scroll.
            case 14: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().seoInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().seoInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().seoHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().seoInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().seoHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().seoHeading.postDelayed(new ScrollToSeoHeadingFromBindingTask(presenter), 200L);
                }
                break;
            }
            // Related-products section toggle; RelatedProductsScroller does the delayed scroll.
            case 15: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().relatedProductsInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().relatedProductsInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().relatedProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().relatedProductsInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().relatedProductsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().relatedProductsHeading.postDelayed(new RelatedProductsScroller(presenter), 200L);
                }
                break;
            }
            case 16: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    // Cases 16, 18 and 20 differ only in the collection name they pass: related,
                    // upsell or crosssell.
                    presenter.openCollectionFragment("related");
                }
                break;
            }
            // Upsell section toggle; UpsellHeadingScroller does the delayed scroll.
            case 17: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().upsellProductsInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().upsellProductsInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().upsellProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().upsellProductsInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().upsellProductsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().upsellProductsHeading.postDelayed(new UpsellHeadingScroller(presenter), 200L);
                }
                break;
            }
            case 18: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    presenter.openCollectionFragment("upsell");
                }
                break;
            }
            // Cross-sell section toggle; ScrollToCrossSellRunnable does the delayed scroll.
            case 19: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    SellerAddProductActivity context = presenter.mContext;
                    if (context.getMContentViewBinding().crossSellProductsInformation.getVisibility() == View.VISIBLE) {
                        context.getMContentViewBinding().crossSellProductsInformation.setVisibility(View.GONE);
                        context.getMContentViewBinding().crossSellProductsHeading
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                        ContextCompat.getDrawable(context, R.drawable.ic_down_arrow_grey_wrapper), null);
                        break;
                    }
                    context.getMContentViewBinding().crossSellProductsInformation.setVisibility(View.VISIBLE);
                    context.getMContentViewBinding().crossSellProductsHeading
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_up_arrow_grey_wrapper), null);
                    context.getMContentViewBinding().crossSellProductsHeading.postDelayed(new ScrollToCrossSellRunnable(presenter), 200L);
                }
                break;
            }
            case 20: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                if (presenter != null) {
                    presenter.openCollectionFragment("crosssell");
                }
                break;
            }
            case 21: {
                SellerAddProductPresenter presenter = this.addProductViewModel;
                SellerAddProductResponseData data = this.sellerAddProductResponse;
                // Saving needs both the presenter and the response. The product data handed over
                // is where the inverse listeners have been writing every edit, so it reflects the
                // form as it stands.
                if (presenter != null && data != null) {
                    presenter.saveProduct2(data.getProductData());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The bound values are read into locals once, so the whole pass works from one set of
        // objects.
        Integer productTypeId = this.productTypeId;
        Boolean isLoading = this.isLoading;
        SellerAddProductResponseData sellerAddProductResponse = this.sellerAddProductResponse;
        // 0x810 joins the product-type bit 0x10 with the full-invalidation bit 0x800. Every
        // refresh mask below also includes 0x800, so a full invalidation refreshes every group.
        long productTypeDirty = dirtyFlags & 0x810L;
        int status = 0;
        int statusVisibility;
        int productTypeVisibility;
        if (productTypeDirty != 0L) {
            // safeUnbox turns a null Integer into 0, so a missing type id counts as no product
            // type.
            int productTypeIdValue = ViewDataBinding.safeUnbox(productTypeId);
            boolean noProductType = productTypeIdValue == 0;
            boolean hasProductType = productTypeIdValue > 0;
            if (productTypeDirty != 0L) {
                dirtyFlags |= noProductType ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x810L) != 0L) {
                dirtyFlags |= hasProductType ? 524288L : 262144L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, an id of 0 or null shows the
            // product-type picker and hides the status controls; an id of 4 hides the picker and
            // shows the status group; a negative id hides both.
            productTypeVisibility = noProductType ? 0 : 8;
            statusVisibility = hasProductType ? 0 : 8;
        } else {
            // These defaults are not applied, because the block that uses them is guarded by the
            // same mask.
            statusVisibility = 0;
            productTypeVisibility = 0;
        }
        long loadingDirty = dirtyFlags & 0x880L;
        boolean saveEnabled;
        int progressVisibility;
        if (loadingDirty != 0L) {
            // A null loading flag unboxes to false, which hides the progress bar and enables
            // saving.
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingDirty != 0L) {
                dirtyFlags |= loading ? 2147483648L : 1073741824L;
            }
            saveEnabled = !loading;
            // While loading, the progress bar shows and the save button is disabled, so a save
            // can't start twice from the button.
            progressVisibility = loading ? 0 : 8;
        } else {
            progressVisibility = 0;
            saveEnabled = false;
        }
        String weightHint;
        String priceHint;
        String specialPriceHint;
        int purchaseLimitVisibility;
        int skuVisibility;
        int featuredProduct;
        int upsellVisibility;
        int relatedVisibility;
        int crossSellVisibility;
        int contentVisibility;
        int downloadableVisibility;
        String sku;
        String price;
        String specialFromDate;
        String name;
        String weight;
        String metaKeyword;
        String qty;
        String samplesTitle;
        String linksTitle;
        String specialToDate;
        String specialPrice;
        String mpProductCartLimit;
        boolean purchasedSeparatelyBoolean;
        String metaTitle;
        String metaDescription;
        boolean statusEnabled;
        boolean statusDisabled;
        boolean downloadableProduct;
        boolean productHasWeight;
        // 0xf09 is the union of every mask below that reads the response or the product data. When
        // none of those bits is set, all the values keep their defaults and their view blocks are
        // skipped.
        if ((dirtyFlags & 0xf09L) != 0L) {
            // Bit 0x808 means the response was replaced or everything was invalidated; the
            // response's flags, currency symbol, weight unit and SKU type are only read then.
            long responseDirty = dirtyFlags & 0x808L;
            if (responseDirty != 0L) {
                String weightUnit;
                String currencySymbol;
                boolean addProductLimitStatus;
                boolean addCrosssellProductStatus;
                boolean addRelatedProductStatus;
                String skuType;
                boolean addUpsellProductStatus;
                // A null response leaves every feature flag false and the unit and symbol null.
                if (sellerAddProductResponse != null) {
                    weightUnit = sellerAddProductResponse.getWeightUnit();
                    currencySymbol = sellerAddProductResponse.getCurrencySymbol();
                    addProductLimitStatus = sellerAddProductResponse.isAddProductLimitStatus();
                    addCrosssellProductStatus = sellerAddProductResponse.isAddCrosssellProductStatus();
                    addRelatedProductStatus = sellerAddProductResponse.isAddRelatedProductStatus();
                    skuType = sellerAddProductResponse.getSkuType();
                    addUpsellProductStatus = sellerAddProductResponse.isAddUpsellProductStatus();
                } else {
                    skuType = null;
                    addUpsellProductStatus = false;
                    weightUnit = null;
                    currencySymbol = null;
                    addProductLimitStatus = false;
                    addCrosssellProductStatus = false;
                    addRelatedProductStatus = false;
                }
                if (responseDirty != 0L) {
                    dirtyFlags |= addProductLimitStatus ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= addCrosssellProductStatus ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= addRelatedProductStatus ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= addUpsellProductStatus ? 134217728L : 67108864L;
                }
                // A null response is handled separately here, because it hides the whole form
                // rather than single sections.
                boolean noResponse = sellerAddProductResponse == null;
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= noResponse ? 8192L : 4096L;
                }
                // Hints come from format resources that take the weight unit or the currency
                // symbol as their argument; with a null response, those arguments are null.
                weightHint = this.weightTil.getResources().getString(R.string.weight_x, weightUnit);
                specialPriceHint = this.specialPriceTil.getResources()
                        .getString(R.string.special_price_currency, currencySymbol);
                priceHint = this.priceTil.getResources().getString(R.string.price_currency, currencySymbol);
                // Each feature flag maps true to VISIBLE and false to GONE. For example,
                // addUpsellProductStatus false hides the upsell heading.
                purchaseLimitVisibility = addProductLimitStatus ? 0 : 8;
                crossSellVisibility = addCrosssellProductStatus ? 0 : 8;
                relatedVisibility = addRelatedProductStatus ? 0 : 8;
                upsellVisibility = addUpsellProductStatus ? 0 : 8;
                // With no response, both the scroll view and the save button are hidden, so there
                // is nothing to fill in or save.
                contentVisibility = noResponse ? 8 : 0;
                boolean isStaticSku;
                if (skuType != null) {
                    // Only an exact, case-sensitive match of static shows the SKU field; null or
                    // any other SKU type hides it.
                    isStaticSku = skuType.equals("static");
                } else {
                    isStaticSku = false;
                }
                if ((dirtyFlags & 0x808L) != 0L) {
                    dirtyFlags |= isStaticSku ? 131072L : 65536L;
                }
                skuVisibility = isStaticSku ? 0 : 8;
            } else {
                specialPriceHint = null;
                priceHint = null;
                weightHint = null;
                purchaseLimitVisibility = 0;
                crossSellVisibility = 0;
                skuVisibility = 0;
                upsellVisibility = 0;
                contentVisibility = 0;
                relatedVisibility = 0;
            }
            AddProductData productData;
            // The product data is re-read on every pass that touches response or product bits, not
            // only when the response changes.
            if (sellerAddProductResponse != null) {
                productData = sellerAddProductResponse.getProductData();
            } else {
                productData = null;
            }
            // Moves the observer on local field 0 to the current product data. After a new
            // response arrives, property changes on its product data reach onFieldChange, and
            // those on the previous object no longer do.
            updateRegistration(0, productData);
            // 0x809 covers the product data as a whole, the response and full invalidation. The
            // text fields and status refresh only for these bits, not for the single-property bits
            // 0x100 to 0x400.
            if ((dirtyFlags & 0x809L) != 0L) {
                if (productData != null) {
                    sku = productData.getSku();
                    price = productData.getPrice();
                    specialFromDate = productData.getSpecialFromDate();
                    name = productData.getName();
                    weight = productData.getWeight();
                    metaKeyword = productData.getMetaKeyword();
                    // status starts at 0 and is only overwritten here, so null product data leaves
                    // it at 0.
                    status = productData.getStatus();
                    qty = productData.getQty();
                    samplesTitle = productData.getSamplesTitle();
                    linksTitle = productData.getLinksTitle();
                    specialToDate = productData.getSpecialToDate();
                    specialPrice = productData.getSpecialPrice();
                    mpProductCartLimit = productData.getMpProductCartLimit();
                    purchasedSeparatelyBoolean = productData.getPurchasedSeparatelyBoolean();
                    metaTitle = productData.getMetaTitle();
                    metaDescription = productData.getMetaDescription();
                } else {
                    sku = null;
                    price = null;
                    specialFromDate = null;
                    name = null;
                    weight = null;
                    metaKeyword = null;
                    qty = null;
                    samplesTitle = null;
                    linksTitle = null;
                    specialToDate = null;
                    specialPrice = null;
                    mpProductCartLimit = null;
                    purchasedSeparatelyBoolean = false;
                    metaTitle = null;
                    metaDescription = null;
                }
                // Status 1 checks the Enabled button and 2 checks the Disabled button. Any other
                // value, including the 0 left by null product data, unchecks both.
                statusEnabled = status == 1;
                statusDisabled = status == 2;
            } else {
                sku = null;
                price = null;
                specialFromDate = null;
                name = null;
                weight = null;
                metaKeyword = null;
                qty = null;
                samplesTitle = null;
                linksTitle = null;
                specialToDate = null;
                specialPrice = null;
                mpProductCartLimit = null;
                purchasedSeparatelyBoolean = false;
                metaTitle = null;
                metaDescription = null;
                statusEnabled = false;
                statusDisabled = false;
            }
            // Weight is also read for bit 0x200, set by property id 59. For example, a change to
            // property 59 sets only 0x200, so the next pass refreshes just the weight field's
            // enabled state and the weight switch.
            if ((dirtyFlags & 0xa09L) != 0L && productData != null) {
                productHasWeight = productData.getProductHasWeight();
            } else {
                productHasWeight = false;
            }
            // Bit 0x400, from property id 18, refreshes only the downloadable switch and its
            // container.
            long downloadableDirty = dirtyFlags & 0xc09L;
            if (downloadableDirty != 0L) {
                if (productData != null) {
                    downloadableProduct = productData.isDownloadableProduct();
                } else {
                    downloadableProduct = false;
                }
                if (downloadableDirty != 0L) {
                    dirtyFlags |= downloadableProduct ? 536870912L : 268435456L;
                }
                // A downloadable product shows downloadableContainer; any other product hides it.
                downloadableVisibility = downloadableProduct ? 0 : 8;
            } else {
                downloadableProduct = false;
                downloadableVisibility = 0;
            }
            // Bit 0x100, from property id 25, refreshes only the featured spinner; without product
            // data the spinner goes to position 0.
            if ((dirtyFlags & 0x909L) != 0L && productData != null) {
                featuredProduct = productData.getFeaturedProduct();
            } else {
                featuredProduct = 0;
            }
        } else {
            specialPriceHint = null;
            priceHint = null;
            downloadableVisibility = 0;
            relatedVisibility = 0;
            weightHint = null;
            purchaseLimitVisibility = 0;
            downloadableProduct = false;
            contentVisibility = 0;
            skuVisibility = 0;
            crossSellVisibility = 0;
            upsellVisibility = 0;
            purchasedSeparatelyBoolean = false;
            statusDisabled = false;
            statusEnabled = false;
            featuredProduct = 0;
            productHasWeight = false;
            sku = null;
            price = null;
            specialFromDate = null;
            name = null;
            weight = null;
            metaKeyword = null;
            qty = null;
            samplesTitle = null;
            linksTitle = null;
            specialToDate = null;
            specialPrice = null;
            mpProductCartLimit = null;
            metaTitle = null;
            metaDescription = null;
        }
        // This block runs only on full invalidation. Listeners, fixed labels, hints and editor
        // titles are set here once, not on every change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.addImageBtn.setOnClickListener(this.addImageClickListener);
            this.basicInformationHeading.setOnClickListener(this.basicInfoToggleClickListener);
            this.selectCategoryBtn.setOnClickListener(this.categoryClickListener);
            this.crossSellProductsHeading.setOnClickListener(this.crossSellToggleClickListener);
            this.addUpsellProductsBtn.setOnClickListener(this.upsellClickListener);
            this.downloadableHeading.setOnClickListener(this.downloadableToggleClickListener);
            this.imagesHeading.setOnClickListener(this.imagesToggleClickListener);
            // Fixed label texts are applied through BindingAdapters.setLabelText with their
            // colon-ending resource strings.
            BindingAdapters.setLabelText(this.stockAvailabilityLabel, this.stockAvailabilityLabel.getResources().getString(R.string.stock_availability_colon));
            BindingAdapters.setLabelText(this.visibilityLabel, this.visibilityLabel.getResources().getString(R.string.visibility_colon));
            BindingAdapters.setLabelText(this.taxClassLabel, this.taxClassLabel.getResources().getString(R.string.tax_class_colon));
            BindingAdapters.setLabelText(this.attributeSetLabel, this.attributeSetLabel.getResources().getString(R.string.attribute_set_colon));
            // With a null change listener, the switch's listener does nothing but notify the
            // inverse listener on each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.downloadableSwitch, null, this.downloadableListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.purchasedSeparatelySwitch, null, this.purchasedSeparatelyListener);
            this.addLinkButton.setOnClickListener(this.addLinkClickListener);
            this.addSampleButton.setOnClickListener(this.addSampleClickListener);
            BindingAdapters.setLabelText(this.productTypeLabel, this.productTypeLabel.getResources().getString(R.string.product_type_colon));
            // Only the after-change slot is filled, so each text change calls the matching inverse
            // listener once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.metaDescriptionEt, null, null, null, this.metaDescriptionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.metaKeywordEt, null, null, null, this.metaKeywordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.metaTitleEt, null, null, null, this.metaTitleListener);
            // The spinner reports every selection to featuredProductListener, which stores the new
            // index.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.featuredProductSp, null, null, this.featuredProductListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEt, null, null, null, this.priceListener);
            this.productCategoryHeading.setOnClickListener(this.categoryToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productNameEt, null, null, null, this.nameListener);
            // Hints that never change are set once here; the price, special price and weight hints
            // depend on the response and are set in the response block.
            BindingAdapters.setHintText(this.productNameTil, this.productNameTil.getResources().getString(R.string.product_name));
            this.productPurchaseLimitHeading.setOnClickListener(this.purchaseLimitToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchaseLimitEt, null, null, null, this.purchaseLimitListener);
            this.addRelatedProductsBtn.setOnClickListener(this.relatedClickListener);
            this.relatedProductsHeading.setOnClickListener(this.relatedProductsToggleClickListener);
            // The two included editors get their titles from string resources through their own
            // bindings.
            this.descriptionEditor.setTitle(getRoot().getResources().getString(R.string.description));
            this.shortDescriptionEditor.setTitle(getRoot().getResources().getString(R.string.short_description));
            this.seoHeading.setOnClickListener(this.seoToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.skuEt, null, null, null, this.skuListener);
            BindingAdapters.setHintText(this.skuTil, this.skuTil.getResources().getString(R.string.sku));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialPriceEt, null, null, null, this.specialPriceListener);
            // The special-price date fields get both a click listener that opens the date picker
            // and a text watcher that copies the text into the model.
            this.specialPriceFromEt.setOnClickListener(this.specialFromDateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialPriceFromEt, null, null, null, this.specialFromDateListener);
            this.specialPriceToEt.setOnClickListener(this.specialToDateClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specialPriceToEt, null, null, null, this.specialToDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockCountEt, null, null, null, this.qtyListener);
            BindingAdapters.setHintText(this.stockCountTil, this.stockCountTil.getResources().getString(R.string.stock_count));
            this.stockHeading.setOnClickListener(this.stockToggleClickListener);
            this.saveBtn.setOnClickListener(this.saveClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleOfLinkEt, null, null, null, this.linksTitleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleOfSampleEt, null, null, null, this.samplesTitleListener);
            this.addCrossSellProductsBtn.setOnClickListener(this.crossSellClickListener);
            this.upsellProductsHeading.setOnClickListener(this.upsellToggleClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEt, null, null, null, this.weightListener);
            this.weightHeading.setOnClickListener(this.weightToggleClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.weightSwitch, null, this.hasWeightListener);
        }

        // Response-driven visibility and hints.
        if ((dirtyFlags & 0x808L) != 0L) {
            this.crossSellProductsHeading.setVisibility(crossSellVisibility);
            BindingAdapters.setHintText(this.priceTil, priceHint);
            // The purchase limit heading and body share one visibility. For related, upsell and
            // cross-sell, only the heading is set here, and the section bodies are left to the
            // toggles.
            this.productPurchaseLimitHeading.setVisibility(purchaseLimitVisibility);
            this.productPurchaseLimitInformation.setVisibility(purchaseLimitVisibility);
            this.relatedProductsHeading.setVisibility(relatedVisibility);
            this.scrollView.setVisibility(contentVisibility);
            this.skuTil.setVisibility(skuVisibility);
            // The special price hint goes through setHint directly, unlike the price and weight
            // hints, which use BindingAdapters.setHintText.
            this.specialPriceTil.setHint(specialPriceHint);
            this.saveBtn.setVisibility(contentVisibility);
            this.upsellProductsHeading.setVisibility(upsellVisibility);
            BindingAdapters.setHintText(this.weightTil, weightHint);
        }

        // Title label and status radio group are shown together only for a positive type id; the
        // product-type label and container are shown only for 0.
        if ((dirtyFlags & 0x810L) != 0L) {
            this.titleLabel.setVisibility(statusVisibility);
            this.productTypeLabel.setVisibility(productTypeVisibility);
            this.productTypeContainer.setVisibility(productTypeVisibility);
            this.statusRg.setVisibility(statusVisibility);
        }

        // The downloadable switch and downloadableContainer move together; for example,
        // downloadable true checks the switch and shows the container.
        if ((dirtyFlags & 0xc09L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downloadableSwitch, downloadableProduct);
            this.downloadableContainer.setVisibility(downloadableVisibility);
        }

        // Writing text here fires the text watchers attached above, so each inverse listener
        // stores back the value it was just given. TextViewBindingAdapter.setText skips text that
        // hasn't changed, which keeps the round trip from repeating.
        if ((dirtyFlags & 0x809L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.purchasedSeparatelySwitch, purchasedSeparatelyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaDescriptionEt, metaDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaKeywordEt, metaKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaTitleEt, metaTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEt, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameEt, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseLimitEt, mpProductCartLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuEt, sku);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceEt, specialPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceFromEt, specialFromDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceToEt, specialToDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statusDisabledRb, statusDisabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.statusEnabledRb, statusEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockCountEt, qty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOfLinkEt, linksTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOfSampleEt, samplesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEt, weight);
        }

        // Progress bar and save button follow the loading flag only.
        if ((dirtyFlags & 0x880L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.saveBtn.setEnabled(saveEnabled);
        }

        // The featured spinner goes back to the stored index on product, response or full
        // refreshes, and on property id 25.
        if ((dirtyFlags & 0x909L) != 0L) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.featuredProductSp, featuredProduct);
        }

        // Switching weight off disables the weight field as well, though the typed text stays in
        // it.
        if ((dirtyFlags & 0xa09L) != 0L) {
            this.weightEt.setEnabled(productHasWeight);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weightSwitch, productHasWeight);
        }

        // The included editors run their own pending bindings after this binding's views, each
        // from its own dirty state.
        executeBindingsOn(this.descriptionEditor);
        executeBindingsOn(this.shortDescriptionEditor);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding still has bits set, or if either included editor does.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.descriptionEditor.hasPendingBindings()) {
            return true;
        }
        if (this.shortDescriptionEditor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x800 rather than adding to them. Because every refresh mask
            // includes 0x800, the next pass redoes everything, listener setup included.
            this.dirtyFlags = 2048L;
        }

        // Each included editor is invalidated too, so its views are rewritten on the same pass.
        this.descriptionEditor.invalidateAll();
        this.shortDescriptionEditor.invalidateAll();
        requestRebind();
    }

    // Local field 0 is the product data, 1 and 2 the included editors, 3 the response data.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Property id 0 stands for a change to the object as a whole. It sets 0x1, which
                // refreshes every product-data group.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else if (fieldId == 25) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else if (fieldId == 59) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else if (fieldId == 18) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    // Returning false tells the base class that the change needs no rebind;
                    // returning true makes it request one.
                    return false;
                }
                return true;
            case 1:
                // For the editors and the response, only whole-object changes are tracked;
                // single-property notifications from them are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setSellerProduct(SellerAddProductResponseData sellerAddProductResponse) {
        // Observes the new response on local field 3 before storing it; its product data is
        // registered on local field 0 during the next pass.
        updateRegistration(3, sellerAddProductResponse);
        this.sellerAddProductResponse = sellerAddProductResponse;
        synchronized (this) {
            // Bit 0x8 refreshes every response-based group, and through 0x809 also every
            // product-data field.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SellerAddProductPresenter presenter) {
        // Bit 0x40 appears in no refresh mask, so this rebind changes no view; the presenter only
        // matters when onItemClick reads it.
        this.addProductViewModel = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            // Bit 0x80 drives only the progress bar and the save button. For example,
            // setLoading(true) shows the bar and disables save, and setLoading(null) acts like
            // false.
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
