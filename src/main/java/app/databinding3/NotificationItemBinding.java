/*
 * Abstract binding for a notification item that holds a title and a content text view plus two
 * bindable values, a notification and a view model. A subclass supplies both setters, and the
 * getters here return whatever was last stored, or null before that.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.NotificationList;

import app.ui.actions.PlaceholderHolder;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @Bindable
    protected NotificationList mNotification;

    @Bindable
    protected PlaceholderHolder mViewModel;

    /**
     * Stores the two views as given, with no null check; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public abstract void setNotification(@Nullable NotificationList notification);

    @Nullable
    public NotificationList getNotification() {
        return mNotification;
    }

    public abstract void setViewModel(@Nullable PlaceholderHolder viewModel);

    @Nullable
    public PlaceholderHolder getViewModel() {
        return mViewModel;
    }
}
