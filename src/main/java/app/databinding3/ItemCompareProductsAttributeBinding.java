/*
 * Binds an OptionsItem to an attribute row. setData stores it, sets bit 0x1 and requests a rebind.
 * executeBindings then writes its label into labelText when the data bit or the full-rebind bit
 * 0x2 is set. valuesRv is exposed as a field and only has its tag cleared here; no adapter or
 * items are given to it in this binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.models.user.OptionsItem;

/**
 * Binding of item_compare_products_attribute: an attribute's label over the compared products'
 * values (valuesRv, one item_compare_products_attribute_value each).
 */
public class ItemCompareProductsAttributeBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RecyclerView valuesRv;
    @Nullable
    private OptionsItem mData;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCompareProductsAttributeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 1 is labelText and slot 2 is valuesRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCompareProductsAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.valuesRv = (RecyclerView) bindings[2];
        this.valuesRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is accepted, and a value that is not an OptionsItem fails the cast.
        if (variableId == 14) {
            setData((OptionsItem) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable OptionsItem data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public OptionsItem getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionsItem data = this.mData;
        // Mask 0x3 covers the data bit and the full bit, so any non-zero flags pass. A null
        // OptionsItem skips the write and leaves the previous label showing.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, data.getLabel());
        }
    }
}
