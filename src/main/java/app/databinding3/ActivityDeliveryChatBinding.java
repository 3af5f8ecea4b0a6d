/*
 * Binds the delivery chat screen: the message list, the text box and the send button are captured
 * from the layout, and one variable, the handler, receives what is typed. A tap on send goes
 * through an IndexedClickListener to onItemClick, which reads the box's current text and passes it
 * to the handler if one is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.actions.DeliveryChatHolder;
import app.ui.click.IndexedClickListener;

/**
 * Binding of activity_delivery_chat: the messages with the delivery boy, and the box and button
 * that send one through the handler.
 */
public class ActivityDeliveryChatBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final RecyclerView messagesRv;
    @NonNull
    public final EditText messageEt;
    @NonNull
    public final Button sendBtn;
    private final View.OnClickListener mCallback1;
    @Nullable
    private DeliveryChatHolder mHandler;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityDeliveryChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then list, box and button at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityDeliveryChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messagesRv = (RecyclerView) bindings[1];
        this.messagesRv.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.messageEt = (EditText) bindings[2];
        this.messageEt.setTag(null);
        this.sendBtn = (Button) bindings[3];
        this.sendBtn.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            case 33:
                setHandler((DeliveryChatHolder) variable);
                return true;
        }
        return false;
    }

    public void setHandler(@Nullable DeliveryChatHolder handler) {
        this.mHandler = handler;
        synchronized (this) {
            // The handler bit is recorded, though executeBindings reads only the full-rebind bit;
            // the click path looks up mHandler itself when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public DeliveryChatHolder getHandler() {
        return mHandler;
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
        // Only a full rebind attaches the listener, since it is one fixed object that fetches the
        // handler on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            sendBtn.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        DeliveryChatHolder handler = mHandler;
        if (handler != null) {
            // The text is read at tap time, so whatever is in the box, even an empty string, is
            // passed on; the box is not cleared here.
            handler.sendMessage(messageEt.getText().toString());
        }
    }
}
