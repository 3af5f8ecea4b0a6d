/*
 * Binds the seller transactions screen to three variables, a view model, a loading flag and the
 * response data, and drives the progress bar and the empty message from them. Most views are
 * handed to the base class constructor; this class keeps the root layout and the progress bar
 * itself. The setters mark bits 1, 2 and 4, invalidateAll sets bit 8, and executeBindings clears
 * the flags under the lock before it decides which views to update.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.seller.ui2.SellerTransactionViewModel;
import com.asiantrade.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.cyberen.models.seller.SellerTransactionListResponseData;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Seller transactions list: the transactions, an empty message, the filter button and the loader.
 */
public class ActivitySellerTransactionsListBinding extends SellerTransactionListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySellerTransactionsListBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: index 0 is the root layout, 1 to 5 go to the base class, and 6 is the progress
        // bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySellerTransactionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the array order, so
        // bindings[0] is passed after bindings[4]. Swapping two views of the same type would still
        // compile but would bind the wrong view.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatButton) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (RecyclerView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The views stored by the base class are read back through its fields so their tags can be
        // cleared.
        this.emptyText.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.transactionList.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone re-runs both the progress check and the empty check, because it appears
            // in both masks.
            mDirtyFlags = 8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 33, 50 and 14 go to the view model, loading and data setters; any other id returns
        // false.
        if (variableId == 33) {
            setViewModel((SellerTransactionViewModel) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 14) {
            setData((SellerTransactionListResponseData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SellerTransactionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setData(SellerTransactionListResponseData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step keeps any bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerTransactionViewModel viewModel = this.mViewModel;
        Boolean loading = this.mLoading;
        SellerTransactionListResponseData data = this.mData;
        // The progress bar follows loading only, and a null loading counts as false.
        if ((dirtyFlags & (2L | 8L)) != 0) {
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (4L | 2L | 8L)) != 0) {
            // Example: with loading false, data non-null and an attached adapter holding 0 items,
            // the message shows. With loading true, data null, no adapter or at least one item, it
            // hides. The check runs only after a loading or data change or a full rebind, so a
            // change in the adapter's count alone does not update it.
            boolean empty = !safeUnbox(loading) && data != null && transactionList.getAdapter() != null && transactionList.getAdapter().getItemCount() == 0;
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
