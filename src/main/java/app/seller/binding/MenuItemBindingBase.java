package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CodedLabel;
import app.seller.ui2.FragmentContextHolder;

/**
 * One entry of the seller menu in the navigation drawer: the menu item and the fragment that
 * starts its screen.
 */
public abstract class MenuItemBindingBase extends ViewDataBinding {

    protected FragmentContextHolder fragment;
    protected CodedLabel item;

    public MenuItemBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public FragmentContextHolder getFragment() {
        return fragment;
    }

    public CodedLabel getItem() {
        return item;
    }

    public abstract void setFragment(FragmentContextHolder fragment);

    public abstract void setItem(CodedLabel item);
}
