/*
 * Maps a root LinearLayoutCompat and a RecyclerView, handing the RecyclerView up to
 * RecyclerListBinding, which exposes it as recyclerView. No variables are bound: setVariable
 * rejects every id and executeBindings only clears the flags, so nothing in this class fills the
 * list.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.RecyclerListBinding;
import com.asiantrade.android.R;

/**
 * Seller menu block of the navigation drawer: its list of entries.
 */
public class LayoutSellerMenusBinding2 extends RecyclerListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    // one bit per variable in declaration order, then 1 for a full rebind
    public long mDirtyFlags = -1L;

    public LayoutSellerMenusBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout, 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutSellerMenusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Refers to the field the super call just stored from slot 1, so it relies on that call
        // having run first.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since there are no variables to precede it.
            mDirtyFlags = 1L;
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
        // No variable ids exist here, so every one is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flags are reset; no view is touched.
            mDirtyFlags = 0;
        }
        
    }
}
