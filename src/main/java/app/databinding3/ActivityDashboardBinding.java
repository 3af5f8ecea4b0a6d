/*
 * Binds the dashboard header: the customer's name and email go into two text views, a loading flag
 * shows or hides the progress bar, and a tap on the avatar is routed through one
 * IndexedClickListener back to onItemClick, which asks the current handler for storage
 * permissions. Each of the four setters sets its own bit, 0x1 to 0x8, and requests a rebind;
 * executeBindings applies only the parts whose bit or the full-rebind bit 0x10 is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.StoragePermissionHelper;
import app.ui.click.IndexedClickListener;

/**
 * Binding of activity_dashboard: the customer's name and email; a tap on the picture asks the storage permissions for a new one.
 */
public class ActivityDashboardBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    private String mCustomerName;
    @Nullable
    private String mCustomerEmail;
    @Nullable
    private StoragePermissionHelper mHandler;
    @Nullable
    private Boolean mLoading;
    /**
     * Built once in the constructor with source id 1 and this binding as its callback.
     */
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x10 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then avatar, name, email and progress bar at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Created in the constructor, as a final field must be, and before invalidateAll, so the
        // pass that attaches it always finds it set.
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false; each known id casts the value to its setter's type, so a value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case 61:
                setCustomerName((String) variable);
                return true;
            case 16:
                setCustomerEmail((String) variable);
                return true;
            case 33:
                setHandler((StoragePermissionHelper) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setCustomerName(@Nullable String customerName) {
        this.mCustomerName = customerName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerEmail(@Nullable String customerEmail) {
        this.mCustomerEmail = customerEmail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public String getCustomerEmail() {
        return mCustomerEmail;
    }

    public void setHandler(@Nullable StoragePermissionHelper handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public StoragePermissionHelper getHandler() {
        return mHandler;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        // 0x11 is the name bit 0x1 plus 0x10; setting only the email (0x2) leaves the name view
        // untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, mCustomerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailText, mCustomerEmail);
        }
        // The listener is attached only on a full rebind: it is the same object throughout and
        // onItemClick reads mHandler at tap time, so a new handler needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {
            avatarImage.setOnClickListener(mCallback1);
        }
        Boolean loading = this.mLoading;
        // 0x18 is the loading bit 0x8 plus 0x10; a null loading hides the bar.
        if ((dirtyFlags & 0x18L) != 0) {
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied to a local so the null check and the call see the same handler; a tap before
        // setHandler, or after it is set to null, does nothing.
        StoragePermissionHelper handler = mHandler;
        if (handler != null) {
            handler.requestStoragePermissions();
        }
    }
}
