/*
 * Binds one TreeNode to a row with a checkbox and a label in both directions. executeBindings
 * copies item.selected to the checkbox and item.title to the label, and checkedListener copies the
 * checkbox state back into item.selected. setItem sets bit 1 and invalidateAll sets bit 2. The
 * listener is attached only on a bit-2 pass, which the constructor triggers through invalidateAll.
 */
package app.seller.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.option.TreeNode;

public class CheckableItemBinding extends ProductItemBinding {
    /**
     * Writes the checkbox state back into item.selected. Ignored while item is null.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            boolean checked = selectCheckBox.isChecked();
            TreeNode TreeNode = item;
            if ((TreeNode != null ? 1 : 0) != 0) {
                TreeNode.selected = checked;
            }
        }
    };
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. Mask 3 in executeBindings covers both.
     */
    public long dirtyFlags = -1L;

    public CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so the three slots are filled from the layout alone: slot 0 is the
        // container, 1 the checkbox and 2 the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Takes the views mapped from the layout.
    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (CheckBox)bindings[1], (LinearLayoutCompat)bindings[0], (AppCompatTextView)bindings[2]);
        dirtyFlags = -1L;
        selectCheckBox.setTag(null);
        itemContainer.setTag(null);
        itemLabel.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 triggers the full-rebind branch in executeBindings(), which also attaches checkedListener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override
    public void setItem(TreeNode TreeNode) {
        this.item = TreeNode;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean checked = false;
        String title = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TreeNode TreeNode = item;

        // A null item unchecks the box and clears the label, rather than leaving the previous
        // item's values in place.
        if ((flags & 3L) != 0L) {
            if (TreeNode != null) {
                checked = TreeNode.selected;
                title = TreeNode.title;
            }
            // On the first pass the listener is attached only afterwards, below. On later passes
            // it is already attached, so a change here fires it and writes the checkbox state back
            // into the same item. That state was just read from item.selected, so the stored value
            // stays the same.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLabel, title);
        }
        if ((flags & 2L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, this.checkedListener);
        }
    }
}
