/*
 * Loads the store policy text into a web view through the description field inherited from
 * ProductDescriptionBinding. setDescription stores the string, sets bit 1 and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings hands the current description to
 * BindingAdapters.loadHtml whenever either bit is set.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.dialog.BindingAdapters;
import com.asiantrade.android.R;

/**
 * Store policy screen: the policy text (HTML) in a web view inside the scroll view.
 */
public class ActivityStorePolicyBinding extends ProductDescriptionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final WebView policyView;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivityStorePolicyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the scroll view passed to the base class, and 1 is the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityStorePolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.policyView = (WebView) bindings[1];
        this.policyView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the first pass call loadHtml even if setDescription is never called; in
            // that case it gets the inherited field's current value.
            mDirtyFlags = 2L;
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
        // Only variable id 16 is handled; any other id returns false.
        if (variableId == 16) {
            setDescription((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a description that is set during this pass marked for
            // the next one.
            mDirtyFlags = 0;
        }
        String description = this.description;
        if ((dirtyFlags & (1L | 2L)) != 0) {
            // The string is passed as it is, null included.
            BindingAdapters.loadHtml(policyView, description);
        }
    }
}
