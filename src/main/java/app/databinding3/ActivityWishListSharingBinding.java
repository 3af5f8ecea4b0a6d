package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.ShareWishListHandler;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.models.user.ShareWishListData;

/**
 * Binding of activity_wish_list_sharing: the share form (emails and message) and a progress bar.
 */
public class ActivityWishListSharingBinding extends ViewDataBinding {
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityWishListSharingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.email = (TextInputLayout) bindings[1];
        this.email.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if ((dirtyFlags & 0xcL) != 0) {
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
