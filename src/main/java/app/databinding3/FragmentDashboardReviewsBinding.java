/*
 * Fills the reviews screen binding whose base supplies the empty-state animation, the review list
 * and the reviews, sort and loading fields. Three setters store into those fields, set bits 0x1,
 * 0x2 and 0x4, notify listeners and schedule a pass. The pass reads only loading and reviews, and
 * uses them to show or hide the empty animation; the list itself is not bound here.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvilia.mobikul.models.user.ReviewListResponseModel;

import app.ui.actions.PlaceholderHolder;

/**
 * Binding of fragment_dashboard_reviews.
 */
public class FragmentDashboardReviewsBinding extends ReviewAnimationBinding {
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentDashboardReviewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentDashboardReviewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 of the three-slot array go to the base as the animation and the list.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (RecyclerView) bindings[2]);
        this.emptyAnimation.setTag(null);
        this.reviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits for reviews, sort and loading.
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
        // Ids 14, 33 and 50 map to reviews, sort and loading; a wrong-typed value makes the cast
        // throw.
        switch (variableId) {
            case 14:
                setReviews((ReviewListResponseModel) variable);
                return true;
            case 33:
                setSort((PlaceholderHolder) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setReviews(@Nullable ReviewListResponseModel reviews) {
        this.reviews = reviews;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Sort is stored and flagged, but executeBindings never reads it, so setting it only triggers
     * a pass.
     */
    @Override
    public void setSort(@Nullable PlaceholderHolder sort) {
        this.sort = sort;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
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
        Boolean loading = this.loading;
        // Zero flags mean nothing changed, so visibility is left as is.
        if (dirtyFlags == 0) {
            return;
        }
        // The empty animation shows once loaded with no reviews.
        boolean empty = reviews == null || reviews.getTotalCount() == 0;
        // Examples: loading false and reviews null gives empty, so VISIBLE; totalCount 3 gives
        // GONE; loading null or true gives GONE whatever the reviews.
        emptyAnimation.setVisibility(loading == null || loading || !empty ? View.GONE : View.VISIBLE);
    }
}
