/*
 * Shows one notification row with its title and its content text. setNotification (id 14, bit 0x1)
 * and setViewModel (id 33, bit 0x2) each keep their value, OR their bit into mDirtyFlags and
 * request a rebind. invalidateAll uses 0x4. executeBindings copies the title and content of the
 * current NotificationList into the two text views. A null notification clears both.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.extra.NotificationList;

import app.ui.actions.PlaceholderHolder;

/**
 * One notification row.
 */
public class ItemNotificationListBinding extends NotificationItemBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemNotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title text and the content text, in the order the super
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 14:
                setNotification((NotificationList) variable);
                return true;
            case 33:
                // The PlaceholderHolder view model is kept, but no bound text depends on it.
                setViewModel((PlaceholderHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setNotification(@Nullable NotificationList notification) {
        this.mNotification = notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PlaceholderHolder viewModel) {
        // Setting the view model still marks the binding dirty, which causes a full pass over the
        // notification texts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The notification is read after the flags are cleared, so the texts match the latest
        // setNotification.
        NotificationList notification = this.mNotification;
        if (dirtyFlags == 0) {
            return;
        }
        // Both texts stay null when the notification is null, which empties the two views.
        String title = null;
        String content = null;
        if (notification != null) {
            title = notification.getTitle();
            content = notification.getContent();
        }
        // Any nonzero flag rewrites both texts. Example: after only setViewModel, dirtyFlags is
        // 0x2, so the title and content are set again from the unchanged notification.
        TextViewBindingAdapter.setText(titleText, title);
        TextViewBindingAdapter.setText(contentText, content);
    }
}
