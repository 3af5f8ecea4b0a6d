/*
 * Abstract binding for a home menu row with two bindable variables, an IndexedLabel item and a
 * FragmentContextHolder2 presenter. The setters are left to a subclass, and the getters read the
 * protected fields, so a getter returns a value only after a setter has stored it there.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.FragmentContextHolder2;
import app.user.form.IndexedLabel;

public abstract class BaseHomeMenuItemBinding extends ViewDataBinding {
    @Bindable
    protected IndexedLabel mPropertyModel;

    @Bindable
    protected FragmentContextHolder2 mPresenter;

    protected BaseHomeMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable IndexedLabel item);

    /**
     * The item variable is held in mPropertyModel rather than a field named after it, so this
     * getter reads that field.
     */
    @Nullable
    public IndexedLabel getItem() {
        return mPropertyModel;
    }

    public abstract void setPresenter(@Nullable FragmentContextHolder2 presenter);

    @Nullable
    public FragmentContextHolder2 getPresenter() {
        return mPresenter;
    }
}
