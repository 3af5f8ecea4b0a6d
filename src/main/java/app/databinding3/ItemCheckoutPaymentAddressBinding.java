/*
 * Holds an address and an address-selection holder without writing either into a view. setAddress
 * and setAddressSelection store the value in superclass fields, OR in bits 0x1 and 0x2, call
 * notifyPropertyChanged and request a rebind. executeBindings only clears the flags. Both values
 * are therefore reachable through the superclass fields and property-change callbacks, not through
 * views bound here.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

import app.ui.actions.FragmentHolder;

/**
 * Binding of item_checkout_payment_address.
 */
public class ItemCheckoutPaymentAddressBinding extends BillingShippingBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCheckoutPaymentAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemCheckoutPaymentAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view field is taken from the one-slot array; only the root is tagged.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 14 maps to the address and 33 to the selection holder. Other ids return false, and a
        // value of the wrong type fails the cast.
        switch (variableId) {
            case 14:
                setAddress((BillingShippingAddress) variable);
                return true;
            case 33:
                setAddressSelection((FragmentHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setAddress(@Nullable BillingShippingAddress address) {
        // The field is written before any rebind, so code reading it through the superclass sees
        // the new address at once.
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setAddressSelection(@Nullable FragmentHolder addressSelection) {
        this.addressSelection = addressSelection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
            // No view depends on either variable, so the pass does nothing beyond resetting the
            // flags.
            mDirtyFlags = 0;
        }
    }
}
