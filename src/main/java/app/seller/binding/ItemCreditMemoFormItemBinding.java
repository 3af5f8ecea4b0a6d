/*
 * Binds one item row of the create-credit-memo form to a CreditMemoFormItemList. setData registers
 * the item as observed field 0 and marks bit 1, and a change reported on that field also sets bit
 * 1; executeBindings then copies name, SKU, price, refund quantity and the return-to-stock flag
 * into the views. The full-rebind bit 2 also attaches the two inverse listeners. Those listeners
 * write user edits back into whatever item is in mData at that moment. The constructor must run
 * invalidateAll so the first pass sets both the views and the listeners.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.cyberen.models.seller.CreditMemoFormItemList;

/**
 * One item of the create-credit-memo form: product, SKU and price, the quantity to refund and
 * return-to-stock (both two-way into the item).
 */
public class ItemCreditMemoFormItemBinding extends CreditMemoFormBindingBase {

    /**
     * Left empty, so mapBindings only collects the six tagged views of the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView productNameText;
    public final AppCompatTextView skuText;
    public final AppCompatTextView priceText;
    public final TextInputEditText qtyToRefundInput;
    public final CheckBox returnToStockCheckBox;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    // write the typed quantity and the check box back into the item
    public final InverseBindingListener qtyToRefundChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The item is read when the edit happens, not captured at bind time, so a row reused
            // for another item writes into the new one; with no item the edit is dropped.
            CreditMemoFormItemList data = mData;
            if (data != null) {
                data.setQtyToRefund(TextViewBindingAdapter.getTextString(qtyToRefundInput));
            }
        }
    };
    public final InverseBindingListener returnToStockChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CreditMemoFormItemList data = mData;
            if (data != null) {
                data.setReturnToStock(returnToStockCheckBox.isChecked());
            }
        }
    };

    public ItemCreditMemoFormItemBinding(DataBindingComponent bindingComponent, View root) {
        // The six views are returned in layout tag order, which is the order the private
        // constructor casts them in.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCreditMemoFormItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for updateRegistration in setData; bindings[1]
        // is also handed to the base as its text view.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productNameText = (AppCompatTextView) bindings[1];
        this.productNameText.setTag(null);
        this.skuText = (AppCompatTextView) bindings[2];
        this.skuText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[3];
        this.priceText.setTag(null);
        this.qtyToRefundInput = (TextInputEditText) bindings[4];
        this.qtyToRefundInput.setTag(null);
        this.returnToStockCheckBox = (CheckBox) bindings[5];
        this.returnToStockCheckBox.setTag(null);
        // Tagging the root with this binding lets later lookups on the same view return this
        // object instead of binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full rebind covers every variable bit, so nothing
            // else needs to be kept.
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
        // Slot 0 is the item registered in setData, so any property change on it schedules a
        // refresh of all five views.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 14) {
            setData((CreditMemoFormItemList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(CreditMemoFormItemList data) {
        // Moves the observer from the previous item to this one; passing null only removes the old
        // registration.
        updateRegistration(0, data);
        this.mData = data;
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
        CreditMemoFormItemList data = this.mData;
        // Either the data bit or the full bit refreshes the views; with a null item the views keep
        // their last values.
        if ((dirtyFlags & (1L | 2L)) != 0 && data != null) {
            TextViewBindingAdapter.setText(productNameText, data.getProductName());
            TextViewBindingAdapter.setText(skuText, data.getSku());
            TextViewBindingAdapter.setText(priceText, data.getPrice());
            // TextViewBindingAdapter.setText skips text equal to what is shown, so the watcher's
            // own write-back does not reset the cursor.
            TextViewBindingAdapter.setText(qtyToRefundInput, data.getQtyToRefund());
            CompoundButtonBindingAdapter.setChecked(returnToStockCheckBox, data.isReturnToStock());
        }
        // Listeners are attached only on a full rebind. For example, setData alone leaves flags at
        // 1, so 1 & 2 is 0 and the watchers already in place stay.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(qtyToRefundInput, null, null, null, qtyToRefundChanged);
            CompoundButtonBindingAdapter.setListeners(returnToStockCheckBox, null, returnToStockChanged);
        }
    }
}
