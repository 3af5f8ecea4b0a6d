/*
 * Binds the wish list sharing form. Three variables, data, handler and loading (ids 14, 33 and 50;
 * bits 0x1, 0x2 and 0x4), are set through setters. executeBindings copies the data's emails and
 * message into the two edit texts, shows the progress bar while loading, and on a full rebind
 * attaches the text watchers and the share button listener. Typing flows the other way: each
 * watcher writes its field's current text back into the data object. A share click reaches
 * onItemClick, which calls the handler only when the handler and data are both set and the screen
 * is not loading.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.actions.ShareWishListHandler;
import app.ui.click.IndexedClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.ShareWishListData;

/**
 * Binding of activity_wish_list_sharing: the share form (emails and message, two-way into data), its
 * share button for the handler, and a progress bar.
 */
public class ActivityWishListSharingBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final EditText emailsEdit;
    @NonNull
    public final EditText messageEdit;
    @NonNull
    public final Button shareButton;
    /**
     * Built in the constructor with source id 1; onItemClick does not look at the id, since this
     * screen has one clickable button.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Runs on each text change in the emails field and copies the text into the current data
     * object; edits made while no data is set are not stored.
     */
    private final InverseBindingListener emailsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) mData.setEmails(TextViewBindingAdapter.getTextString(emailsEdit));
        }
    };
    /**
     * Same write-back for the message field.
     */
    private final InverseBindingListener messageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mData != null) mData.setMessage(TextViewBindingAdapter.getTextString(messageEdit));
        }
    };
    @NonNull
    public final TextInputLayout email;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private ShareWishListData mData;
    @Nullable
    private ShareWishListHandler mHandler;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityWishListSharingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 1 email input layout, 2 progress bar, 3 emails field, 4 message field, 5 share
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ActivityWishListSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.email = (TextInputLayout) bindings[1];
        this.email.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.emailsEdit = (EditText) bindings[3];
        this.emailsEdit.setTag(null);
        this.messageEdit = (EditText) bindings[4];
        this.messageEdit.setTag(null);
        this.shareButton = (Button) bindings[5];
        this.shareButton.setTag(null);
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits, so every mask in executeBindings passes on a
            // full rebind.
            mDirtyFlags = 0x8L;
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
                setData((ShareWishListData) variable);
                return true;
            case 33:
                setHandler((ShareWishListHandler) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable ShareWishListData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public ShareWishListData getData() {
        return mData;
    }

    public void setHandler(@Nullable ShareWishListHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public ShareWishListHandler getHandler() {
        return mHandler;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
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
        Boolean loading = this.mLoading;
        ShareWishListData data = this.mData;
        // 0x9 is the data bit plus the full-rebind bit. Null data skips the copy and leaves
        // whatever text the fields already hold.
        if ((dirtyFlags & 0x9L) != 0 && data != null) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so text that the watcher has just written back into data is not set
            // again.
            TextViewBindingAdapter.setText(emailsEdit, data.getEmails());
            TextViewBindingAdapter.setText(messageEdit, data.getMessage());
        }
        // 0xc is the loading bit 0x4 plus the full-rebind bit 0x8; a null flag hides the bar.
        if ((dirtyFlags & 0xcL) != 0) {
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
        // Attached only on a full rebind. The watchers and the click callback read mData and
        // mHandler when they fire, so later setter calls don't need to re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls are the before, on and after text-change callbacks; only the inverse
            // listener is installed.
            TextViewBindingAdapter.setTextWatcher(emailsEdit, null, null, null, emailsWatcher);
            TextViewBindingAdapter.setTextWatcher(messageEdit, null, null, null, messageWatcher);
            shareButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ShareWishListHandler handler = mHandler;
        // Fields are read once so the checks and the call see the same values.
        Boolean loading = mLoading;
        // A null flag counts as not loading, and a click while loading is true never reaches the
        // handler.
        if (handler != null && mData != null && (loading == null || !loading)) {
            handler.shareWishList2();
        }
    }
}
