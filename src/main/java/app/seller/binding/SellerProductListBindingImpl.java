/*
 * Shows or hides the product list, an empty-state text and a progress bar, based on a
 * SellerProductListResponseData and a loading flag. Each setter stores its value, ORs a bit into
 * dirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks the product list, 0x2 the loading
 * flag and 0x8 a full refresh, so mask 0x9 means list-or-all, 0xa loading-or-all and 0xb
 * either-or-all. The list is also registered as an observable, so its own change events set bit
 * 0x1 through onFieldChange.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.models.seller.SellerProductListResponseData;

public class SellerProductListBindingImpl extends SellerProductListBinding  {

    @NonNull
    public final AppCompatTextView noItemsText;
    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to the full-refresh
     * bit 0x8 before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public SellerProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four tagged views under root and returns them as an array: index 0
        // is the root layout, 1 the empty-state text, 2 the RecyclerView and 3 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SellerProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setProductList fills through updateRegistration(0, …).
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[2]);

        // Each captured view has its tag cleared, dropping the tag that mapBindings used to find
        // it.
        rootLayout.setTag(null);

        noItemsText = (AppCompatTextView) bindings[1];
        noItemsText.setTag(null);

        loadingBar = (ProgressBar) bindings[3];
        loadingBar.setTag(null);

        productListView.setTag(null);

        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Schedules a first full pass so every view gets a visibility before any setter runs. With
        // no data the count reads as 0 and loading as false, so the list hides, the progress bar
        // hides and the empty-state text shows.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit left over, including one set by a setter since the last
            // executeBindings, means the views are out of date.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, because 0x8 on its own already passes every
            // mask in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the product list registered in setProductList; any other slot id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductList((SellerProductListResponseData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(SellerProductListResponseData ProductList, int fieldId) {
        // Only a fieldId of 0 marks the list dirty. Any other property id of the list is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProductList(@Nullable SellerProductListResponseData productList) {
        // Moves the observable registration in slot 0 to the new list before storing it, so change
        // events from the previous list no longer reach this binding.
        updateRegistration(0, productList);
        this.mProductList = productList;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Only bit 0x2 is set, so the RecyclerView's visibility (mask 0x9) is left alone when
            // just the loading state changes.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A setter that runs during this pass then sets
        // fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean loading = mLoading;
        SellerProductListResponseData productList = mProductList;
        int loadingVISIBLEViewGONE = 0;
        boolean loadingGetValue = false;
        boolean loadingBoolean = false;
        int productListTotalCount = 0;
        boolean productListTotalCountInt0 = false;
        int productListTotalCountInt0ViewGONEViewVISIBLE = 0;
        boolean productListTotalCountInt0LoadingBooleanBooleanFalse = false;
        int noItemsTextVISIBLEViewGONE = 0;

        // Loading-or-all: the progress bar shows only when loading is true, and a null flag counts
        // as false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read loading
            loadingGetValue = safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits from 0x10 upward are set only on this local copy and record which branch
                // was taken. Of these, only 0x20 is tested further down.
                if (loadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read loading ? View.VISIBLE : View.GONE
                loadingVISIBLEViewGONE = ((loadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // A null list leaves the count at 0, so it is treated the same as an empty list.
                if (productList != null) {
                    // read productList.getTotalCount()
                    productListTotalCount = productList.getTotalCount();
                }

                // read productList.getTotalCount() == 0
                productListTotalCountInt0 = (productListTotalCount == 0);
            if ((dirtyFlags & 0xbL) != 0) {
                if (productListTotalCountInt0) {
                        // 0x20 records an empty list, the only case in which the loading value
                        // matters for the empty-state text.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (productListTotalCountInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // List-or-all: the RecyclerView hides when the count is 0 and shows otherwise,
            // whatever the loading state.
            if ((dirtyFlags & 0x9L) != 0) {

                // read productList.getTotalCount() == 0 ? View.GONE : View.VISIBLE
                productListTotalCountInt0ViewGONEViewVISIBLE = ((productListTotalCountInt0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Reads loading again for the empty case. The 0xa block above runs only when loading or
        // all is dirty, so after a list-only change this is where !loading comes from the stored
        // mLoading.
        if ((dirtyFlags & 0x20L) != 0) {

                // read loading
                loadingGetValue = safeUnbox(loading);
            if ((dirtyFlags & 0xaL) != 0) {
                if (loadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read !loading
                loadingBoolean = !loadingGetValue;
        }
        // The empty-state text depends on both inputs and is visible only when the count is 0 and
        // loading is false. Count 0 with loading true gives GONE, leaving the progress bar alone
        // on screen. Count 0 with loading false gives VISIBLE. Count 5 gives GONE either way.
        if ((dirtyFlags & 0xbL) != 0) {

                // read productList.getTotalCount() == 0 ? !loading : false
                productListTotalCountInt0LoadingBooleanBooleanFalse = ((productListTotalCountInt0) ? (loadingBoolean) : (false));
            if ((dirtyFlags & 0xbL) != 0) {
                if (productListTotalCountInt0LoadingBooleanBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (productList.getTotalCount() == 0 ? !loading : false) ? View.VISIBLE : View.GONE
                noItemsTextVISIBLEViewGONE = ((productListTotalCountInt0LoadingBooleanBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on any change, because this text depends on the list and on the loading flag.
            this.noItemsText.setVisibility(noItemsTextVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.loadingBar.setVisibility(loadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.productListView.setVisibility(productListTotalCountInt0ViewGONEViewVISIBLE);
        }
    }
}
