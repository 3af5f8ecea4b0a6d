/*
 * Binds the product review form: image, name, rating bar, three text fields, a submit button and a
 * progress bar, taken from slots 1 to 8 of a 9-slot array. The one variable is a nullable Boolean
 * loading state. setLoading (or setVariable with id 50) stores it, marks bit 0x1 and requests a
 * rebind; invalidateAll marks 0x2. On either bit, executeBindings shows the progress bar only when
 * loading is Boolean.TRUE. Every other view is left to whoever holds its public field.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_product_create_review_bottom_sheet: the review form of an ordered product.
 */
public class FragmentProductCreateReviewBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final EditText nicknameEt;
    @NonNull
    public final EditText titleEt;
    @NonNull
    public final EditText detailEt;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Null until setLoading is first called; null counts as not loading.
     */
    @Nullable
    private Boolean mLoading;
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentProductCreateReviewBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private FragmentProductCreateReviewBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productName = (TextView) bindings[2];
        this.productName.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        this.nicknameEt = (EditText) bindings[4];
        this.nicknameEt.setTag(null);
        this.titleEt = (EditText) bindings[5];
        this.titleEt.setTag(null);
        this.detailEt = (EditText) bindings[6];
        this.detailEt.setTag(null);
        this.submitBtn = (Button) bindings[7];
        this.submitBtn.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first pass sets the progress bar from the current loading
        // value, which is GONE while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            case 50:
                // A value other than a Boolean or null fails this cast with ClassCastException.
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setLoading(@Nullable Boolean loading) {
        // Stored without the lock; only the dirty bits are guarded, and executeBindings reads the
        // field after taking them.
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told property 50 changed before the rebind is scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
        // Returns the last value set, or null if setLoading was never called.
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
        // Read once so the visibility test below uses one value even if setLoading runs during the
        // pass.
        Boolean loading = this.mLoading;
        // Mask 0x3 covers a loading change (0x1) and a full rebind (0x2). For example,
        // setLoading(true) leaves 0x1, 0x1 & 0x3 is 0x1, and the bar becomes VISIBLE;
        // setLoading(false) or setLoading(null) makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The null check comes first, so a null value is never unboxed.
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }
}
