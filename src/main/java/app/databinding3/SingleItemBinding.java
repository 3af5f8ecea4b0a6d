/*
 * Binding with no view fields that holds one bindable QtyPopupListener. It is set through an
 * abstract setter and read back by a getter that returns null until a value is stored.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.QtyPopupListener;

public abstract class SingleItemBinding extends ViewDataBinding {

    @Bindable
    public QtyPopupListener mItemHandler;

    public SingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemHandler(@Nullable QtyPopupListener itemHandler);

    @Nullable
    public QtyPopupListener getItemHandler() {
        return mItemHandler;
    }
}
