/*
 * Holds the addresses list and one variable, the address book response under id 14. setData stores
 * the response, sets bit 0x1, notifies listeners of property 14 and schedules a pass, but
 * executeBindings only zeroes the flags and never touches the list, so the response is reachable
 * only through getData.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

/**
 * Binding of fragment_dashboard_addresses.
 */
public class FragmentDashboardAddressesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressesRv;
    /**
     * Stored by setData and returned by getData; no pass reads it.
     */
    @Nullable
    private AddressBookResponseModel mData;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentDashboardAddressesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentDashboardAddressesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addressesRv = (RecyclerView) bindings[1];
        this.addressesRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 sits just above the one variable bit 0x1.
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
        // Only id 14 is accepted; a wrong-typed value makes the cast throw.
        if (variableId == 14) {
            setData((AddressBookResponseModel) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable AddressBookResponseModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public AddressBookResponseModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears both bits; no view depends on them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
