/*
 * Shows or hides a review list and its progress bar from two inputs. setReviewListResponseModel
 * stores and observes the model and setIsLoading stores the loading flag; each marks its bit and
 * requests a rebind. executeBindings then takes and clears the pending bits under the lock and
 * updates only the views those bits affect. The list is visible only when the model reports a
 * total count above zero.
 */
package app.databinding3;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

/**
 * Bit 1 is reviewListResponseModel, 2 the isLoading flag, and 4 a full rebind set by invalidateAll(). Masks 5 and 6 pair the full
 * rebind with each input.
 */
public class ReviewListBinding3 extends ReviewListBinding2 {

    /**
     * Begins with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public final RelativeLayout container;
    public final ProgressBar progressBar;

    public ReviewListBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map, so all three views are found through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The mapped views have to be collected before the superclass constructor can be called.
    private ReviewListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observed-field slot that setReviewListResponseModel registers the
        // model in.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mIsDataLoading = this.isLoading;
        ReviewListResponseModel mReviewListResponseModel = this.reviewListResponseModel;
        long loadingFlags = dirtyFlags & 6;
        int goneVisibility = 8;
        int listVisibility = 0;
        int progressVisibility;
        if (loadingFlags != 0) {
            // A null flag unboxes to false, which hides the progress bar.
            boolean isDataLoading = ViewDataBinding.safeUnbox(mIsDataLoading);
            if (loadingFlags != 0) {
                dirtyFlags |= isDataLoading ? 16L : 8L;
            }
            // The progress bar shows only when isLoading reads true; otherwise it is
            // View.GONE.
            if (!isDataLoading) {
                progressVisibility = 8;
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
        }
        long reviewFlags = dirtyFlags & 5;
        if (reviewFlags != 0) {
            // A null model counts as zero reviews. For example, a total count of 3 shows the list,
            // while 0 hides it with View.GONE (8).
            boolean hasReviews = (mReviewListResponseModel != null ? mReviewListResponseModel.getTotalCount() : 0) > 0;
            if (reviewFlags != 0) {
                dirtyFlags |= hasReviews ? 64L : 32L;
            }
            listVisibility = hasReviews ? 0 : goneVisibility;
        }
        // The default 0 values for progressVisibility and listVisibility are never applied,
        // because each setVisibility call is guarded by the same mask used to compute its value.
        if ((dirtyFlags & 6) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            this.reviewList.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which both masks in executeBindings() include, so the progress
            // bar and the list are both refreshed.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeReviews((ReviewListResponseModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeReviews(ReviewListResponseModel reviewListResponseModel, int i) {
        // Only field id 0 marks bit 1; other ids return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReviewListResponseModel(ReviewListResponseModel reviewListResponseModel) {
        // Registers the new model in slot 0 so that its later changes come back through
        // onFieldChange and mark bit 1 again.
        updateRegistration(0, reviewListResponseModel);
        this.reviewListResponseModel = reviewListResponseModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean bool) {
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
