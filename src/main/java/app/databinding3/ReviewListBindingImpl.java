/*
 * Concrete review-list binding for a RelativeLayout root holding a ProgressBar and the review
 * RecyclerView. It ties the progress bar's visibility to the isEmpty flag. setIsEmpty stores the
 * value and marks a dirty bit, and requestRebind schedules executeBindings. executeBindings takes
 * and clears the bits under the lock, then shows or hides the bar. One observable slot, index 0,
 * is reserved for the review data, and changes reported through it set their own bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.product.ReviewListData;

import app.shop.client.R;

public class ReviewListBindingImpl extends ReviewListBinding {

    /**
     * Only the RecyclerView is looked up by id, in slot 2. The root fills slot 0 and the
     * ProgressBar fills slot 1 through its binding tag, so mapBindings gets a size of 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_rv, 2);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar mboundView1;
    /**
     * Dirty bits: 0x1 is the review data slot, 0x2 is isEmpty and 0x4 is a full invalidation.
     * Starting at -1 makes hasPendingBindings true even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ReviewListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized (this) {
            // ORs in the isEmpty bit without clearing the others, so several changes made before
            // the next executeBindings collapse into one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReviewData((ReviewListData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewData(ReviewListData reviewData, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEmpty = mIsEmpty;

        int ifTrueElseFalse = 0;
        // Mask 6 is 0x2 | 0x4, so the bar is updated after setIsEmpty or invalidateAll. Example:
        // setIsEmpty(true) sets 0x2, 6 & 0x2 is nonzero, and the bar becomes VISIBLE.
        // setIsEmpty(null) unboxes to false and sets GONE.
        if ((dirtyFlags & 6L) != 0) {
            boolean unboxingData = safeUnbox(isEmpty);
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= unboxingData ? 0x10L : 0x8L;
            }
            // the progress bar is only shown while the flag is set
            ifTrueElseFalse = unboxingData ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView1.setVisibility(ifTrueElseFalse);
        }
    }
}
