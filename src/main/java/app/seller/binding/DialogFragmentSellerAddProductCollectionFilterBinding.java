/*
 * Binds the add-product collection filter dialog layout, whose only mapped view is its root and
 * which declares no variables. The constructor maps that root, tags it with this binding and calls
 * invalidateAll, which queues the first rebind. executeBindings then only clears the dirty flag,
 * so hasPendingBindings turns false without any view being touched.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.asiantrade.android.R;

/**
 * Collection filter dialog of the add-product screen; it binds no values.
 */
public class DialogFragmentSellerAddProductCollectionFilterBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayout rootLayout;
    // one bit per variable in declaration order, then 1 for a full rebind
    public long mDirtyFlags = -1L;

    public DialogFragmentSellerAddProductCollectionFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Maps exactly one view, index 0, the root layout; null is passed for included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private DialogFragmentSellerAddProductCollectionFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the all-bits value from the field initializer with the single
            // full-rebind bit.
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
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, and no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        
    }
}
