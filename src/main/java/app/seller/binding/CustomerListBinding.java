/*
 * Drives a customer list screen from a response object and a loading flag. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings later turns those bits into
 * view visibility. The loader follows the flag, and the list and empty-state text follow the
 * response. The response is also observed through local field 0. Flags are read and written under
 * the binding's lock.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.models.CustomerList;
import com.lorvilia.cyberen.models.CustomerListResponse;

import java.util.ArrayList;

public class CustomerListBinding extends CustomerListBindingBase {

    public final RelativeLayout rootLayout;
    public final ProgressBar loader;
    // 0x1: data, 0x2: loading, 0x8: everything
    public long mDirtyFlags = -1L;

    public CustomerListBinding(DataBindingComponent bindingComponent, View root) {
        // The slots are filled as the constructor casts them: 0 root layout, 1 list, 2 loader, 3
        // empty text; no id table is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (TextView) bindings[3]);
        customerList.setTag(null);
        emptyText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        loader = (ProgressBar) bindings[2];
        loader.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs meanwhile sets its bit
        // for the next pass instead of having it wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<CustomerList> dataCustomerList = null;
        int customerListVisibility = 0;
        java.lang.Boolean loading = mLoading;
        CustomerListResponse data = mData;
        int loaderLoadingVISIBLELoadingGONE = 0;
        int emptyTextEmptyDataVISIBLEGONE = 0;
        boolean dataNotNull = false;
        boolean dataCustomerListEmpty = false;

        // Mask 0xa means loading (0x2) or everything (0x8); setLoading alone leaves 0x2, which
        // enters here but not the 0x9 blocks, so only the loader changes.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag unboxes to false, so the loader stays hidden until loading is set to
            // true.
            boolean loadingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                if (loadingSafeUnboxLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            loaderLoadingVISIBLELoadingGONE = (loadingSafeUnboxLoading) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            dataNotNull = data != null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (data != null) {
                dataCustomerList = data.getCustomerList();
            }

            // A missing list counts as empty
            dataCustomerListEmpty = (dataCustomerList != null ? dataCustomerList.size() : 0) == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (dataCustomerListEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            customerListVisibility = (dataCustomerListEmpty) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The empty text shows only once data is there and holds no customers
            boolean emptyData = dataNotNull && dataCustomerListEmpty;
            if ((dirtyFlags & 0x9L) != 0) {
                if (emptyData) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Worked cases: a null response hides both the list and the text; a response with zero
            // customers hides the list and shows the text; three customers show the list and hide
            // the text.
            emptyTextEmptyDataVISIBLEGONE = (emptyData) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.customerList.setVisibility(customerListVisibility);
            this.emptyText.setVisibility(emptyTextEmptyDataVISIBLEGONE);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.loader.setVisibility(loaderLoadingVISIBLELoadingGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the response, is observed; returning true makes the base class schedule a
        // rebind for the data bit set here.
        if (localFieldId != 0) {
            return false;
        }
        CustomerListResponse response = (CustomerListResponse) object;
        // Field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(com.lorvilia.cyberen.models.CustomerListResponse data) {
        // Moves the observer from any previous response to this one before storing it, so changes
        // on the old object no longer reach onFieldChange; a null response just drops the
        // observer.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // The rebind runs later, so several setter calls made before the next pass are merged into
        // one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        // Unlike the response, the flag is not observed, so only another call here changes the
        // loader.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
