/*
 * Binds a seller's review screen to two Boolean variables, loading and isEmpty, and turns them
 * into the visibility of the progress bar, the empty message and the review list. The constructor
 * takes the four views from mapBindings, tags the root with this binding and calls invalidateAll,
 * so the first pass sets every view. Each setter stores its value, sets its own dirty bit under
 * the object lock and calls requestRebind. executeBindings later takes and clears the bits, and it
 * only touches views whose bit, or the full-rebind bit, is set.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.asiantrade.android.R;

/**
 * All reviews of one seller: the list, an empty message and the loader.
 */
public class ActivitySellerReviewBinding extends ViewDataBinding {

    /**
     * Empty, so mapBindings finds no view by id, and all four views come from tagged views in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final RecyclerView reviewsRv;
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    protected Boolean mLoading;
    protected Boolean mIsEmpty;
    // one bit per variable in declaration order, then 4 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivitySellerReviewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of bound views; slots 0 to 3 of the returned array are read in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySellerReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings found each view through its tag, so the tag is cleared once the view is
        // stored; the same step follows for each view below.
        this.rootLayout.setTag(null);
        this.reviewsRv = (RecyclerView) bindings[1];
        this.reviewsRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them in: bit 4 alone makes executeBindings redo
            // both the loading and the empty views, because both masks include it.
            mDirtyFlags = 4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends the two known variable ids to their setters; any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 85) {
            setIsEmpty((Boolean) variable);
            return true;
        }
        return false;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        // The value is stored before the bit is set, so any pass that sees bit 1 reads this value
        // or a newer one.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setIsEmpty(Boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loading = this.mLoading;
        Boolean isEmpty = this.mIsEmpty;
        if ((dirtyFlags & (1L | 4L)) != 0) {
            // safeUnbox turns null into false, so a null loading hides the bar.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (2L | 4L)) != 0) {
            // The message and the list are opposites: isEmpty true shows the message and hides the
            // list, while false or null shows the list. Loading is independent, so the bar can
            // show over either.
            emptyText.setVisibility(safeUnbox(isEmpty) ? View.VISIBLE : View.GONE);
            reviewsRv.setVisibility(safeUnbox(isEmpty) ? View.GONE : View.VISIBLE);
        }
    }
}
