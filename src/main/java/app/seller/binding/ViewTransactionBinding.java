/*
 * Shows one transaction's date, amount, type, method and comment, plus a loader, from a response
 * object and a loading flag. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies the response's getters into the text views and hides the scroll view
 * when no response is set. The response is also observed through local field 0, and the loader
 * follows only the loading flag.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.ViewTransactionResponseData;

public class ViewTransactionBinding extends TransactionSearchBindingBase {

    /**
     * The heading and the orders list are found by id, so this table puts them in slots 8 and 9 of
     * the ten-slot array; slots 0 to 7 are filled as the constructor casts them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_transaction_heading, 8);
        sViewsWithIds.put(R.id.transaction_orders_rv, 9);
    }

    public final NestedScrollView mboundView1;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView typeText;
    public final AppCompatTextView methodText;
    public final AppCompatTextView commentText;
    // 0x1: viewTransaction, 0x2: loading, 0x4: everything
    public long mDirtyFlags = -1L;

    public final ProgressBar loader;

    public ViewTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ViewTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 (root), 8 (heading) and 9 (orders list) go to the base class; one local field is
        // reserved for the observed response.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (AppCompatTextView) bindings[8], (RecyclerView) bindings[9]);
        rootLayout.setTag(null);
        mboundView1 = (NestedScrollView) bindings[1];
        mboundView1.setTag(null);
        dateText = (AppCompatTextView) bindings[2];
        dateText.setTag(null);
        amountText = (AppCompatTextView) bindings[3];
        amountText.setTag(null);
        typeText = (AppCompatTextView) bindings[4];
        typeText.setTag(null);
        methodText = (AppCompatTextView) bindings[5];
        methodText.setTag(null);
        commentText = (AppCompatTextView) bindings[6];
        commentText.setTag(null);
        loader = (ProgressBar) bindings[7];
        loader.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that races this pass leaves its
        // bit for the next pass rather than losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loaderLoadingVisibility = 0;
        java.lang.String viewTransactionGetMethod = null;
        java.lang.String viewTransactionGetDate = null;
        java.lang.String viewTransactionGetComment = null;
        java.lang.String viewTransactionGetType = null;
        java.lang.String viewTransactionGetAmount = null;
        int viewTransactionEmptyDataCheckViewGone = 0;
        com.lorvilia.cyberen.models.seller.ViewTransactionResponseData viewTransaction = mViewTransaction;
        boolean viewTransactionEmptyDataCheck = false;

        // Mask 0x6 means loading (0x2) or everything (0x4); a null flag unboxes to false, so the
        // loader stays GONE until loading is true.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxLoading = safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            loaderLoadingVisibility = (androidxDatabindingViewDataBindingSafeUnboxLoading) ? View.VISIBLE : View.GONE;
        }

        // Mask 0x5 means response (0x1) or everything; setLoading alone gives 0x2, which skips
        // this block and leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no response, the five strings stay null, and those nulls are still written to
            // the text views below.
            if (viewTransaction != null) {
                viewTransactionGetMethod = viewTransaction.getMethod();
                viewTransactionGetDate = viewTransaction.getDate();
                viewTransactionGetComment = viewTransaction.getComment();
                viewTransactionGetType = viewTransaction.getType();
                viewTransactionGetAmount = viewTransaction.getAmount();
            }

            viewTransactionEmptyDataCheck = viewTransaction == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewTransactionEmptyDataCheck) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // For example, setViewTransaction(null) hides the scroll view, while any non-null
            // response shows it, even if its getters return null.
            viewTransactionEmptyDataCheckViewGone = (viewTransactionEmptyDataCheck) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setVisibility(viewTransactionEmptyDataCheckViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewTransactionGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewTransactionGetAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewTransactionGetType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.methodText, viewTransactionGetMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewTransactionGetComment);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.loader.setVisibility(loaderLoadingVisibility);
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
            // Setting only the everything bit is enough, because both masks 0x5 and 0x6 include
            // 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the response, is observed; returning true makes the base class request a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        ViewTransactionResponseData viewTransaction = (ViewTransactionResponseData) object;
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
    public void setViewTransaction(com.lorvilia.cyberen.models.seller.ViewTransactionResponseData ViewTransaction) {
        // Moves the observer from the previous response to the new one before storing it; a null
        // argument just drops the observer.
        updateRegistration(0, ViewTransaction);
        this.mViewTransaction = ViewTransaction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // The pass runs later, so setting both the response and the loading flag before it leads
        // to one executeBindings that covers bits 0x3.
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
