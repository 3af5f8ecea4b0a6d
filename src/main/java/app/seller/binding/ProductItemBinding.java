/*
 * Holds the views of one selectable row in a tree of product options: a check box, its container
 * and a label, plus a bindable TreeNode item. The item is read through getItem and replaced only
 * through the abstract setItem, so the subclass controls how a new node reaches the views.
 */
package app.seller.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.option.TreeNode;

public abstract class ProductItemBinding extends ViewDataBinding {
    /**
     * Protected rather than public, so code outside the package goes through getItem and setItem;
     * it starts as null until a node is set.
     */
    @Bindable
    protected TreeNode item;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final LinearLayoutCompat itemContainer;
    @NonNull
    public final AppCompatTextView itemLabel;

    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox selectCheckBox, LinearLayoutCompat itemContainer, AppCompatTextView itemLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.itemContainer = itemContainer;
        this.itemLabel = itemLabel;
    }

    public TreeNode getItem() {
        return item;
    }

    public abstract void setItem(@Nullable TreeNode item);
}
