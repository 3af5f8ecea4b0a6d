/*
 * Abstract binding for a screen that lists websites: it exposes the root LinearLayoutCompat and
 * the RecyclerView the rows go into, plus one bindable BindingHolder handler that the subclass's
 * setHandler fills and getHandler returns.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.BindingHolder;

public abstract class WebsitesBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final RecyclerView websitesRv;

    /**
     * Null until setHandler is called, and getHandler hands it back unchanged.
     */
    @Bindable
    protected BindingHolder handler;

    protected WebsitesBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, RecyclerView websitesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.websitesRv = websitesRv;
    }

    public abstract void setHandler(@Nullable BindingHolder handler);

    @Nullable
    public BindingHolder getHandler() {
        return handler;
    }
}
