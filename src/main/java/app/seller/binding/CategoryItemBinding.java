package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.option.TreeNode;

/**
 * A parent row of the category tree: its title, with the expand arrow as a compound drawable.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    protected TreeNode mData;

    public CategoryItemBinding(Object component, View root, int localFieldCount, AppCompatTextView title) {
        super(component, root, localFieldCount);
        this.title = title;
    }

    public TreeNode getData() {
        return mData;
    }

    public abstract void setData(TreeNode data);
}
