/*
 * Binds the seller list layout to a navigator, a loading flag and an empty flag. Setters set bits
 * in mDirtyFlags and request a rebind. executeBindings shows the loader from the loading flag, and
 * from the empty flag it shows either the empty message or the list, never both. The seller-area
 * button is wired on a full rebind and passes a tap to the navigator's navigateToSellerArea.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.seller.ui2.SellerListNavigator;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;

/**
 * Seller list screen: the sellers, an empty message, the loader and the button to the seller area.
 */
public class ActivitySellerListBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final RecyclerView sellerListRv;
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    public final Button sellerAreaButton;
    protected SellerListNavigator mNavigator;
    protected Boolean mLoading;
    protected Boolean mIsEmpty;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySellerListBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are found, at indices 0 to 4, in the order the private constructor reads
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySellerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerListRv = (RecyclerView) bindings[1];
        this.sellerListRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.sellerAreaButton = (Button) bindings[4];
        this.sellerAreaButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // It is created before invalidateAll so the first pass can attach it to the button.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every test in executeBindings, so this one value refreshes the
            // loader, the empty state and the button listener.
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
        // Each of the three ids goes to its setter and the same id is announced; any other id
        // returns false.
        if (variableId == 33) {
            setNavigator((SellerListNavigator) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 85) {
            setIsEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    public SellerListNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(SellerListNavigator navigator) {
        // No branch in executeBindings tests bit 1. The navigator is read only when the button is
        // tapped.
        this.mNavigator = navigator;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setIsEmpty(Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerListNavigator navigator = this.mNavigator;
        Boolean loading = this.mLoading;
        Boolean isEmpty = this.mIsEmpty;
        if ((dirtyFlags & (2L | 8L)) != 0) {
            // A null loading unboxes to false and hides the loader. setLoading(true) sets bit 2
            // and shows it on the next pass.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // One value sets both views to opposite states. isEmpty true shows the message and
            // hides the list. false or null, which safeUnbox turns into false, hides the message
            // and shows the list, so the list is visible until setIsEmpty(true) is called.
            emptyText.setVisibility(safeUnbox(isEmpty) ? View.VISIBLE : View.GONE);
            sellerListRv.setVisibility(safeUnbox(isEmpty) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The button listener is attached only on a full rebind.
            sellerAreaButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // With only one listener, sourceId is not checked. A tap with no navigator set does
        // nothing.
        SellerListNavigator navigator = mNavigator;
        if (navigator != null) {
            navigator.navigateToSellerArea();
        }
    }
}
