/*
 * Two variables, data and loading, each set one dirty bit and request a rebind. executeBindings
 * reads only loading, turning the progress bar on or off, so data is only stored and returned by
 * getData. setIsLoading and getIsLoading share the mLoading field with setLoading and getLoading.
 * That makes both names produce the same bit and the same notifyPropertyChanged call.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.models.user.AddressBookResponseModel;

/**
 * Binding of activity_address_book: the address list, the add-address button and a progress bar.
 */
public class ActivityAddressBookBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressesRv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button addButton;
    @Nullable
    private AddressBookResponseModel mData;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityAddressBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 slots; the constructor reads slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityAddressBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observables, which is why onFieldChange below never fires.
        super(bindingComponent, root, 0);
        this.addressesRv = (RecyclerView) bindings[1];
        this.addressesRv.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.addButton = (Button) bindings[3];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x4, so the first pass after construction
            // always sets the progress bar.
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
        // The ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        switch (variableId) {
            case 14:
                setData((AddressBookResponseModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable AddressBookResponseModel data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x1 is outside the only mask in executeBindings, so new data changes no view in
            // this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public AddressBookResponseModel getData() {
        return mData;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /** The same variable as loading, under the name its callers use. */
    public void setIsLoading(@Nullable Boolean isLoading) {
        // Delegates so the dirty bit, notification and rebind are the same as for setLoading.
        setLoading(isLoading);
    }

    @Nullable
    public Boolean getIsLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read-and-clear under the lock, so a setter during binding marks the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        // Mask 0x6 is loading changed (0x2) or full rebind (0x4). A null or false value hides the
        // bar with GONE, so it takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
