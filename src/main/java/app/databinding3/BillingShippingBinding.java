/*
 * Declares a binding with no views of its own, only two variables: a checkout address and a
 * FragmentHolder. Both are public fields with no getters, and their setters are left to
 * subclasses.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.checkout.BillingShippingAddress;

import app.ui.actions.FragmentHolder;

public abstract class BillingShippingBinding extends ViewDataBinding {

    public BillingShippingAddress address;
    public FragmentHolder addressSelection;

    public BillingShippingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAddress(BillingShippingAddress address);
    public abstract void setAddressSelection(FragmentHolder addressSelection);
}
