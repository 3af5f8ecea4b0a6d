/*
 * Abstract binding for an order item in a review list, with one name text view and two bindable
 * values, the item and a handler. Subclasses implement the setters, and the getters return the
 * stored fields, which are null until set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderItem;

import app.ui.actions.OrderItemsForReviewHandler;

public abstract class OrderItemsForReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    protected OrderItem mItem;

    @Bindable
    protected OrderItemsForReviewHandler mHandler;

    /**
     * Stores the text view as given; the base constructor runs first with the component, root and
     * field count.
     */
    protected OrderItemsForReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setItem(@Nullable OrderItem item);

    @Nullable
    public OrderItem getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable OrderItemsForReviewHandler handler);

    @Nullable
    public OrderItemsForReviewHandler getHandler() {
        return mHandler;
    }
}
