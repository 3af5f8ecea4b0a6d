/*
 * Base for a binding that carries a text string and a StatsMenuClickListener item; the getters
 * read mText and mItem, which stay null until a subclass setter assigns them.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.ui2.StatsMenuClickListener;

public abstract class ItemDetailBindingBase extends ViewDataBinding {

    protected String mText;
    protected StatsMenuClickListener mItem;

    /**
     * Constructor
     */
    public ItemDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getText() {
        return mText;
    }

    public StatsMenuClickListener getItem() {
        return mItem;
    }

    public abstract void setText(String text);

    public abstract void setItem(StatsMenuClickListener item);
}
