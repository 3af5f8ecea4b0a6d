/*
 * Shows one tier price string in a text view. setTierPrice or setVariable with id 14 stores the
 * string, sets bit 0x1, notifies id 14 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings writes the current string to the view whenever either bit is pending.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * One tier price line.
 */
public class ItemTierPriceBinding2 extends ItemTierPriceBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemTierPriceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and index 1 holds the text view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTierPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        // Removes the mapping tag once the text view is found.
        this.tierPriceText.setTag(null);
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
        switch (variableId) {
            case 14:
                // Only id 14 is accepted, and other ids return false. A non-null value that is not
                // a String makes the cast throw ClassCastException.
                setTierPrice((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setTierPrice(@Nullable String tierPrice) {
        this.mTierPrice = tierPrice;
        synchronized (this) {
            // OR keeps a pending full-rebind bit, so a setter called right after construction
            // still leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
        // The field is read at pass time. If setTierPrice is called twice before a pass, one write
        // shows the later string.
        String tierPrice = this.mTierPrice;
        // Any nonzero mask, 0x1, 0x2 or both, leads to a text write; only an empty mask returns
        // early.
        if (dirtyFlags == 0) {
            return;
        }
        TextViewBindingAdapter.setText(tierPriceText, tierPrice);
    }
}
