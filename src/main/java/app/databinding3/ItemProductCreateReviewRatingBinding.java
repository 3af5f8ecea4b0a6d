/*
 * Binds rating form data to a layout holding one rating bar. setRatingForm and setVariable with id
 * 14 store the form in the inherited field, mark bit 0x1, notify listeners of id 14 and request a
 * rebind. A full invalidation uses 0x2 instead. executeBindings takes and clears both bits under
 * the instance lock.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.RatingFormData;

/**
 * Binding of item_product_create_review_rating.
 */
public class ItemProductCreateReviewRatingBinding extends RatingFormBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemProductCreateReviewRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and the rating bar is read from index 1 for the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemProductCreateReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatRatingBar) bindings[1]);
        // Drops the view tag once mapping has located the rating bar.
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one above the only variable bit, 0x1, so a full rebind is told apart from a
            // form change.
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
            case 14:
                // Id 14 is the only id accepted, and any other returns false. A non-null value
                // that is not RatingFormData makes the cast throw ClassCastException, while null
                // passes through.
                setRatingForm((RatingFormData) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setRatingForm(@Nullable RatingFormData ratingForm) {
        this.ratingForm = ratingForm;
        synchronized (this) {
            // Marks the form bit and keeps any full-rebind bit already set. Listeners for id 14
            // are notified before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
    }
}
