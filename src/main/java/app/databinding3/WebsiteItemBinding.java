/*
 * Abstract binding for one website row: it holds the row's name text view and two bindable
 * variables, the WebsiteData item and an EmptyHolder handler. Each variable is set through an
 * abstract setter the subclass implements and read back through its getter, and both are null
 * until set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.ui.actions.EmptyHolder;

public abstract class WebsiteItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @Bindable
    protected WebsiteData mItem;

    @Bindable
    protected EmptyHolder mHandler;

    /**
     * The subclass passes in the name text view it found in the inflated row, and it stays final
     * for direct access.
     */
    protected WebsiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setItem(@Nullable WebsiteData item);

    @Nullable
    public WebsiteData getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable EmptyHolder handler);

    @Nullable
    public EmptyHolder getHandler() {
        return mHandler;
    }
}
