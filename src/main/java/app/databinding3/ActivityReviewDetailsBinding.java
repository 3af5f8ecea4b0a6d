/*
 * Binds the review details screen on top of ReviewDetailsBinding, which holds the review list view
 * and the loading, details and handler fields that these setters fill. setVariable routes ids 50,
 * 14 and 33 to the three setters. These take bits 0x1, 0x2 and 0x4 in that order, leaving 0x8 for
 * a full rebind. executeBindings only takes and clears the flags, so none of the three variables
 * changes a view in this class.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewDetailsResponseModel;

import app.shop.client.actions.ReviewDetailsHandler;

/**
 * Binding of activity_review_details.
 */
public class ActivityReviewDetailsBinding extends ReviewDetailsBinding {
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public ActivityReviewDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and, in slot 1, the review list that is passed up to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityReviewDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        switch (variableId) {
            case 50:
                setIsLoading((Boolean) variable);
                return true;
            case 14:
                setReviewDetails((ReviewDetailsResponseModel) variable);
                return true;
            case 33:
                setHandler((ReviewDetailsHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setIsLoading(@Nullable Boolean isLoading) {
        // The fields written here are declared in ReviewDetailsBinding; only the dirty bits belong
        // to this class.
        this.mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setReviewDetails(@Nullable ReviewDetailsResponseModel reviewDetails) {
        this.mReviewDetails = reviewDetails;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ReviewDetailsHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot and clear together under the lock, so a bit set meanwhile waits for the
            // next pass.
            mDirtyFlags = 0;
        }
    }
}
