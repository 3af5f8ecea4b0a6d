package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

/**
 * Bit 1 is reviews, 2 the empty flag, and 4 a full rebind set by l(). Masks 5 and 6 pair the full
 * rebind with each input.
 */
public class ReviewListBinding3 extends ReviewListBinding2 {

    public long dirtyFlags = -1;

    public final RelativeLayout container;
    public final ProgressBar progressBar;

    public ReviewListBinding3(m1.l.e bindingComponent, View root) {
        // No id map is passed. The three slots are 0 for the container, 1 for the list handed to
        // the superclass, and 2 for the progress bar.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    // The mapped views have to be collected before the superclass constructor can be called.
    private ReviewListBinding3(m1.l.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.reviewList.setTag(null);
        root.setTag(m1.l.m.a.dataBinding, this);
        l();
    }

    @Override
    public void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean mIsDataLoading = this.empty;
        ReviewListResponseModel mReviewListResponseModel = this.reviews;
        long loadingFlags = dirtyFlags & 6;
        int goneVisibility = 8;
        int listVisibility = 0;
        int progressVisibility;
        if (loadingFlags != 0) {
            boolean isDataLoading = ViewDataBinding.u(mIsDataLoading);
            if (loadingFlags != 0) {
                dirtyFlags |= isDataLoading ? 16L : 8L;
            }
            // The progress bar shows only when the empty flag reads true; otherwise it is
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
            // A null model counts as zero reviews, so the list stays gone until getTotalCount() is
            // above 0.
            boolean hasReviews = (mReviewListResponseModel != null ? mReviewListResponseModel.getTotalCount() : 0) > 0;
            if (reviewFlags != 0) {
                dirtyFlags |= hasReviews ? 64L : 32L;
            }
            listVisibility = hasReviews ? 0 : goneVisibility;
        }
        if ((dirtyFlags & 6) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 5) != 0) {
            this.reviewList.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void l() {
        synchronized (this) {
            // Replaces any pending bits with 4, which both masks in d() include, so the progress
            // bar and the list are both refreshed.
            this.dirtyFlags = 4;
        }
        s();
    }

    @Override
    public boolean p(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeReviews((ReviewListResponseModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeReviews(ReviewListResponseModel reviewListResponseModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setReviews(ReviewListResponseModel reviewListResponseModel) {
        w(0, reviewListResponseModel);
        this.reviews = reviewListResponseModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.s();
    }

    @Override
    public void setEmpty(Boolean bool) {
        this.empty = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.s();
    }
}
