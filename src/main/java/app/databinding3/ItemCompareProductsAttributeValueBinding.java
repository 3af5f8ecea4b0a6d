/*
 * Shows one string in valueText. setData stores it, sets bit 0x1 and requests a rebind.
 * executeBindings writes the string when the data bit or the full-rebind bit 0x2 is set, and the
 * constructor's invalidateAll guarantees the full bit for the first pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_compare_products_attribute_value: one compared product's value of an attribute.
 */
public class ItemCompareProductsAttributeValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    @Nullable
    private String mData;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCompareProductsAttributeValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and slot 1 is valueText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCompareProductsAttributeValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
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
        // Only id 14 is accepted, and a value for it that is not a String fails the cast.
        if (variableId == 14) {
            setData((String) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable String data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public String getData() {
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
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass
        // writes whatever mData holds. Unlike the attribute row, a null string is passed on too
        // rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, mData);
        }
    }
}
