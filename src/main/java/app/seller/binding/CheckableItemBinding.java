package app.seller.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.option.TreeNode;

/**
 * Binds one TreeNode to a checkbox and a label, with the checkbox state held in TreeNode.expanded.
 * Bit 1 marks a new item and bit 2 a full rebind.
 */
public class CheckableItemBinding extends ProductItemBinding {
    /**
     * Writes the checkbox state back into item.expanded. Ignored while item is null.
     */
    public m1.l.g checkedListener = new m1.l.g() {

        @Override
        public void a() {
            boolean checked = selectCheckBox.isChecked();
            TreeNode TreeNode = item;
            if ((TreeNode != null ? 1 : 0) != 0) {
                TreeNode.expanded = checked;
            }
        }
    };
    public long dirtyFlags = -1L;

    public CheckableItemBinding(m1.l.e bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.o(bindingComponent, view, 3, null, null));
    }

    // Takes the views mapped from the layout.
    private CheckableItemBinding(m1.l.e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox)bindings[1], (LinearLayoutCompat)bindings[0], (AppCompatTextView)bindings[2]);
        dirtyFlags = -1L;
        selectCheckBox.setTag(null);
        itemContainer.setTag(null);
        itemLabel.setTag(null);
        view.setTag(m1.l.m.a.dataBinding, this);
        l();
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // 2 triggers the full-rebind branch in d(), which also attaches checkedListener.
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean p(int i, Object object, int i2) {
        // No observed fields are registered here, so every change notification is refused.
        return false;
    }

    @Override
    public void setItem(TreeNode TreeNode) {
        this.item = TreeNode;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.s();
    }

    @Override
    public void d() {
        long flags;
        boolean checked = false;
        String title = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TreeNode TreeNode = item;

        // Mask 3 is a new item or a full rebind. A null item shows an unchecked box and a null
        // label.
        if ((flags & 3L) != 0L) {
            if (TreeNode != null) {
                checked = TreeNode.expanded;
                title = TreeNode.title;
            }
            l1.a.a.a.a.d0(this.selectCheckBox, checked);
            l1.a.a.a.a.w0(this.itemLabel, title);
        }
        // The listener is attached only on a full rebind.
        if ((flags & 2L) != 0L) {
            l1.a.a.a.a.p0(this.selectCheckBox, null, this.checkedListener);
        }
    }
}
