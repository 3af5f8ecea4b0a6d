/*
 * Binds one product card of the related, up-sell and cross-sell picker to a ProductCollectionData.
 * setProduct stores the product and marks bit 1, and invalidateAll marks bit 2. executeBindings
 * loads the thumbnail and fills name, SKU, price and the check box whenever either bit is set and
 * the product is non-null. Only the full-rebind pass attaches selectedChanged, which copies check
 * box taps back into the product current at tap time.
 */
package app.seller.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog.BindingAdapters;
import com.asiantrade.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.models.seller.ProductCollectionData;

/**
 * A product card of the related/up-sell/cross-sell picker: image, name, SKU, price and its check box
 * (two-way into selected).
 */
public class ItemSellerAddProductBinding extends ProductCardBinding {

    /**
     * Empty, so mapBindings returns just the six tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final AppCompatTextView nameText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView priceText;
    public final CheckBox selectedCheckBox;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    // writes the check box back into the product's selected flag
    public final InverseBindingListener selectedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The product is read at tap time, so a recycled card updates the product bound to it
            // now; with none bound, the tap is not stored.
            ProductCollectionData product = mProduct;
            if (product != null) {
                product.setSelected(selectedCheckBox.isChecked());
            }
        }
    };

    public ItemSellerAddProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemSellerAddProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at index 0 and image at index 1 go to the base class, which exposes them as
        // cardView and productImage.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1]);
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.skuText = (AppCompatTextView) bindings[3];
        this.skuText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[4];
        this.priceText.setTag(null);
        this.selectedCheckBox = (CheckBox) bindings[5];
        this.selectedCheckBox.setTag(null);
        // Tags the root so later lookups on this view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 14 carries the product; other ids return false.
        if (variableId == 14) {
            setProduct((ProductCollectionData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(ProductCollectionData product) {
        // The product is not observed; setSelected from the listener changes it without rebinding,
        // and the check box already shows the new state.
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCollectionData product = this.mProduct;
        if ((dirtyFlags & (1L | 2L)) != 0 && product != null) {
            // No placeholder drawable is passed, only the thumbnail value and the target image
            // view.
            BindingAdapters.loadImage(productImage, product.getThumbNail(), (Drawable) null);
            TextViewBindingAdapter.setText(nameText, product.getName());
            TextViewBindingAdapter.setText(skuText, product.getSku());
            TextViewBindingAdapter.setText(priceText, product.getPrice());
            // setChecked from the binding adapter does nothing when the state already matches, so
            // it does not fire the listener again.
            CompoundButtonBindingAdapter.setChecked(selectedCheckBox, product.isSelected());
        }
        // Listeners go on only during a full rebind. For example, setProduct alone gives flags 1,
        // and 1 & 2 is 0, so the listener already on the check box stays.
        if ((dirtyFlags & 2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(selectedCheckBox, null, selectedChanged);
        }
    }
}
