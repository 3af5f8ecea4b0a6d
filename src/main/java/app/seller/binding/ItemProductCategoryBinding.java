/*
 * Binds a parent row of the category tree to a TreeNode, showing its title. setData stores the
 * node and marks bit 1, and invalidateAll marks bit 2. executeBindings then writes the node's
 * title field into the title view that the base class holds. Unlike the other rows, a null node
 * clears the text instead of leaving the old value.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.option.TreeNode;
import com.asiantrade.android.R;

/**
 * A parent row of the category tree: its title.
 */
public class ItemProductCategoryBinding extends CategoryItemBinding {

    /**
     * Empty, so only the two tagged views are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat rootLayout;
    // one bit per variable in declaration order, then 2 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemProductCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemProductCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 1 becomes the base class's title field, which is why it is not
        // assigned here.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tag keeps the layout marker from being read as user data later.
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 14 selects the node; any other id is refused with false.
        if (variableId == 14) {
            setData((TreeNode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(TreeNode data) {
        // The node is not observed, so a later change to its title shows only after another
        // setData or invalidateAll.
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TreeNode data = this.mData;
        // Either bit refreshes the title. For example, after setData(null) flags are 1, the test
        // passes and the text is set to null, which empties the view.
        if ((dirtyFlags & (1L | 2L)) != 0) {
            TextViewBindingAdapter.setText(title, data != null ? data.title : null);
        }
    }
}
