/*
 * Concrete binding that writes two strings, a sender name and a message, into two TextViews.
 * setName and setMessage store the value, set that variable's dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the views whose
 * own bit or the full-rebind bit is set. setVariable returns false, so the strings can only be set
 * through the typed setters.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of delivery_chat_message: one message of the delivery chat, its sender and its text.
 */
public class DeliveryChatMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView messageText;
    @Nullable
    private String mName;
    @Nullable
    private String mMessage;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public DeliveryChatMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives slots for the root and the two text views, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeliveryChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because neither string is observable; the setTag(null) calls clear
        // the tags on the root and both text views once they have been mapped.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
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
        return false;
    }

    /**
     * Stores the value before setting bit 0x1, so any bind pass that sees the bit also reads the
     * new name.
     */
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Mask 0x5 is the name bit 0x1 plus the full bit 0x4. After only setName the flags are
        // 0x1, so 0x1 & 0x5 is non-zero and 0x1 & 0x6 is 0, and only nameText is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(nameText, mName);
        }
        // Mask 0x6 covers the message bit 0x2 and the full bit 0x4. After invalidateAll the flags
        // are 0x4, which matches both masks, so both views are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(messageText, mMessage);
        }
    }
}
