/*
 * Binds the wish list screen: a list, a progress bar and a share button, plus two variables, the
 * wish list model and a loading flag. Setters, called directly or through setVariable by id (14
 * model, 50 loading), each record one dirty bit and request a rebind. executeBindings snapshots
 * and clears the bits, then shows or hides the progress bar from the loading flag. setIsLoading
 * and getIsLoading are a second name for the same flag, its bit and its notification.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvilia.mobikul.models.user.WishListResponseModel;

/**
 * Binding of activity_my_wishlist: the wish list and a progress bar.
 */
public class ActivityMyWishlistBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView wishListRv;
    @NonNull
    public final ProgressBar progressBar;
    /** Opens the share form (WishListSharingActivity). */
    @NonNull
    public final Button shareButton;
    @Nullable
    private WishListResponseModel mWishListResponseModel;
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityMyWishlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array; slots 1 to 3 hold the list, progress bar and share button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityMyWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.wishListRv = (RecyclerView) bindings[1];
        this.wishListRv.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.shareButton = (Button) bindings[3];
        this.shareButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two variable bits, 0x1 and 0x2, so a full rebind passes every
            // mask test in executeBindings.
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
                setWishListResponseModel((WishListResponseModel) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setWishListResponseModel(@Nullable WishListResponseModel wishListResponseModel) {
        this.mWishListResponseModel = wishListResponseModel;
        synchronized (this) {
            // Bit 0x1 for the model; no mask in executeBindings includes it, so changing the model
            // alone changes no view here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public WishListResponseModel getWishListResponseModel() {
        return mWishListResponseModel;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // Bit 0x2 for loading, the bit the progress bar mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /** The same variable as loading, under the name its callers use. */
    public void setIsLoading(@Nullable Boolean isLoading) {
        // Delegating keeps the alias on the same field, dirty bit and notification id 50.
        setLoading(isLoading);
    }

    @Nullable
    public Boolean getIsLoading() {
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
        // 0x6 is the loading bit 0x2 plus the full-rebind bit 0x4. For example, after
        // setLoading(true) the flags are 0x2, 0x2 & 0x6 is non-zero and the bar turns VISIBLE;
        // after setWishListResponseModel alone the flags are 0x1, 0x1 & 0x6 is 0 and the bar is
        // left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null flag counts as not loading; GONE also frees the bar's space in the layout.
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
