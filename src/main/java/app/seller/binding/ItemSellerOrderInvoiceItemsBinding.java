/*
 * Binds a SellerOrderInvoiceItem to four text views; optionsText belongs to the InvoiceItemBinding
 * super type and is only mapped here. setInvoiceItem, reached directly or through setVariable with
 * id 14, ORs bit 1 into mDirtyFlags and requests a rebind, while invalidateAll replaces the flags
 * with 2. executeBindings takes and clears the flags under the lock. If either bit is set and an
 * item is present, it copies the item's strings into the views.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.SellerOrderInvoiceItem;

/**
 * One invoiced item of a seller order: product, SKU, price and subtotal; the adapter fills the
 * quantity lines.
 */
public class ItemSellerOrderInvoiceItemsBinding extends InvoiceItemBinding {

    /**
     * Left empty, so mapBindings has no id lookups and fills its slots only from the views'
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subTotalText;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemSellerOrderInvoiceItemsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the product name, SKU, price and subtotal
        // views, and 5 is the options text handed to the super type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemSellerOrderInvoiceItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (AppCompatTextView) bindings[1];
        this.productNameText.setTag(null);
        this.skuText = (AppCompatTextView) bindings[2];
        this.skuText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.subTotalText = (AppCompatTextView) bindings[4];
        this.subTotalText.setTag(null);
        this.optionsText.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding find it again from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the -1 initializer with only the full-rebind bit, so the first executeBindings
        // writes the views if an item is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; that loses nothing because 2
            // alone passes the (1 | 2) guard in executeBindings.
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
        // 14 is the same id that setInvoiceItem notifies; any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (variableId == 14) {
            setInvoiceItem((SellerOrderInvoiceItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setInvoiceItem(SellerOrderInvoiceItem invoiceItem) {
        // Only the flags are written under the lock; the item reference itself is stored outside
        // it.
        this.mInvoiceItem = invoiceItem;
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
        SellerOrderInvoiceItem invoiceItem = this.mInvoiceItem;
        // With a null item nothing is written, so the views keep whatever text they last showed.
        if ((dirtyFlags & (1L | 2L)) != 0 && invoiceItem != null) {
            TextViewBindingAdapter.setText(productNameText, invoiceItem.getProductName());
            TextViewBindingAdapter.setText(skuText, invoiceItem.getSku());
            TextViewBindingAdapter.setText(priceText, invoiceItem.getPrice());
            TextViewBindingAdapter.setText(subTotalText, invoiceItem.getSubTotal());
        }
    }
}
