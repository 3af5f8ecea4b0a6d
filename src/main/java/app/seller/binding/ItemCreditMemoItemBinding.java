/*
 * Binds one read-only row of an issued credit memo to a CreditMemoItemList. setCreditMemoItem
 * stores the item and marks bit 1, and invalidateAll sets bit 2. executeBindings, run later by the
 * base class, copies seven values into the seven text views whenever either bit is set. No field
 * is observed, so the row reflects the item only as of the last set call or full rebind.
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
import com.lorvilia.cyberen.models.seller.CreditMemoItemList;

/**
 * One refunded item of a credit memo: product, SKU, price, quantity, subtotal, discount and row total.
 */
public class ItemCreditMemoItemBinding extends CreditMemoItemBinding {

    /**
     * Empty, so mapBindings only gathers the eight tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView qtyText;
    public final AppCompatTextView subTotalText;
    public final AppCompatTextView discountAmountText;
    public final AppCompatTextView rowTotalText;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemCreditMemoItemBinding(DataBindingComponent bindingComponent, View root) {
        // The eight views come back in tag order, matching the casts from index 0 to 7 below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCreditMemoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed here.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (AppCompatTextView) bindings[1];
        this.productNameText.setTag(null);
        this.skuText = (AppCompatTextView) bindings[2];
        this.skuText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.qtyText = (AppCompatTextView) bindings[4];
        this.qtyText.setTag(null);
        this.subTotalText = (AppCompatTextView) bindings[5];
        this.subTotalText.setTag(null);
        this.discountAmountText = (AppCompatTextView) bindings[6];
        this.discountAmountText.setTag(null);
        this.rowTotalText = (AppCompatTextView) bindings[7];
        this.rowTotalText.setTag(null);
        // Lets later lookups on this root view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; assignment drops any pending bit 1 because a full pass
            // covers it.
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
        // Always false, since no observable is registered and no field change can arrive.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 14 is accepted; any other id returns false so the caller knows the variable is
        // not in this layout.
        if (variableId == 14) {
            setCreditMemoItem((CreditMemoItemList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCreditMemoItem(CreditMemoItemList creditMemoItem) {
        // The item is not registered for changes, so edits made to it afterwards show only after
        // another set call or invalidateAll.
        this.mCreditMemoItem = creditMemoItem;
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
        CreditMemoItemList creditMemoItem = this.mCreditMemoItem;
        // Runs for bit 1 or 2; with a null item every text view keeps whatever it showed before.
        if ((dirtyFlags & (1L | 2L)) != 0 && creditMemoItem != null) {
            TextViewBindingAdapter.setText(productNameText, creditMemoItem.getProductName());
            TextViewBindingAdapter.setText(skuText, creditMemoItem.getSku());
            TextViewBindingAdapter.setText(priceText, creditMemoItem.getPrice());
            TextViewBindingAdapter.setText(qtyText, creditMemoItem.getQty());
            TextViewBindingAdapter.setText(subTotalText, creditMemoItem.getSubTotal());
            TextViewBindingAdapter.setText(discountAmountText, creditMemoItem.getDiscountAmount());
            TextViewBindingAdapter.setText(rowTotalText, creditMemoItem.getRowTotal());
        }
    }
}
