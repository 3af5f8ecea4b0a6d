/*
 * Abstract binding for an order item that exposes one ShimmerFrameLayout view and two bindable
 * values, the item and a presenter. Subclasses implement both setters, and the getters only read
 * back the protected fields, which are null until set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.OrderItem;

import app.ui.actions.ContextHolderCopy;

public abstract class OrderItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout productImageShimmer;

    @Bindable
    protected OrderItem mItem;

    @Bindable
    protected ContextHolderCopy mPresenter;

    /**
     * Keeps the shimmer view as passed and hands the local field count to ViewDataBinding
     * unchanged.
     */
    protected OrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout productImageShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageShimmer = productImageShimmer;
    }

    public abstract void setItem(@Nullable OrderItem item);

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    public abstract void setPresenter(@Nullable ContextHolderCopy presenter);

    @Nullable
    public ContextHolderCopy getPresenter() {
        return mPresenter;
    }
}
