/*
 * Binds the seller review form to a FormState, a ReviewSaver and a loading flag. Rebinds copy the
 * form state into the views, and text watchers plus one shared rating listener copy edits back.
 * Setters mark bits 1, 2 and 4 and request a rebind. executeBindings clears the flags under the
 * lock, then refreshes the inputs when the item changed and the loader and submit button when
 * loading changed; it attaches the listeners only on the full pass marked by bit 8. Submitting
 * hands the current FormState to the ReviewSaver, so the saver sees whatever the listeners last
 * wrote into it.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.FormState;
import app.seller.ui2.ReviewSaver;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Write-a-review sheet for a seller: nickname, summary and review (two-way into the FormState),
 * price, value and quality ratings (into minLength, maxLength and rows), submit and the loader.
 */
public class FragmentSellerMakeReviewBinding extends RatingFormBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final LinearLayoutCompat detailContainer;
    public final TextInputLayout nameLayout;
    public final TextInputEditText nameInput;
    public final TextInputEditText titleInput;
    public final RatingBar valueRatingBar;
    public final RatingBar qualityRatingBar;
    public final ProgressBar progressBar;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    // write what is typed back into the form: name the nickname, hint the summary, value the review
    public final InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mItem is read at change time, so typing before an item is set changes nothing, and
            // edits always go to the item that is current then.
            FormState item = mItem;
            if (item != null) {
                item.name = TextViewBindingAdapter.getTextString(nameInput);
            }
        }
    };
    public final InverseBindingListener titleChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormState item = mItem;
            if (item != null) {
                item.hint = TextViewBindingAdapter.getTextString(titleInput);
            }
        }
    };
    public final InverseBindingListener commentChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FormState item = mItem;
            if (item != null) {
                item.value = TextViewBindingAdapter.getTextString(commentInput);
            }
        }
    };
    // the three star ratings: price into minLength, value into maxLength, quality into rows
    public final RatingBar.OnRatingBarChangeListener ratingChanged = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
            FormState item = mItem;
            if (item == null) {
                return;
            }
            // One listener serves all three bars and tells them apart by identity; any bar other
            // than the first two is treated as quality.
            if (bar == ratingBar) {
                // The cast truncates, so a rating of 3.5 is stored as 3.
                item.minLength = (int) rating;
            } else if (bar == valueRatingBar) {
                item.maxLength = (int) rating;
            } else {
                item.rows = (int) rating;
            }
        }
    };

    public FragmentSellerMakeReviewBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen views are mapped, and several of them go to the superclass fields whose tags
        // are cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentSellerMakeReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is handed to the superclass and is also kept here as detailContainer.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (LinearLayoutCompat) bindings[1], (TextInputLayout) bindings[8], (RatingBar) bindings[9], (Button) bindings[12], (TextInputLayout) bindings[4]);
        this.container.setTag(null);
        this.detailContainer = (LinearLayoutCompat) bindings[1];
        this.detailContainer.setTag(null);
        this.nameLayout = (TextInputLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.nameInput = (TextInputEditText) bindings[3];
        this.nameInput.setTag(null);
        this.titleLayout.setTag(null);
        this.titleInput = (TextInputEditText) bindings[5];
        this.titleInput.setTag(null);
        this.commentLayout.setTag(null);
        this.commentInput.setTag(null);
        this.ratingLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.valueRatingBar = (RatingBar) bindings[10];
        this.valueRatingBar.setTag(null);
        this.qualityRatingBar = (RatingBar) bindings[11];
        this.qualityRatingBar.setTag(null);
        this.submitButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Submit is the only clickable view, so onItemClick ignores the index.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sends the next pass through every group, including attaching the listeners.
            mDirtyFlags = 8L;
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
        // The ids are 14 for the item, 33 for the handler and 50 for loading; any other id returns
        // false.
        if (variableId == 14) {
            setItem((FormState) variable);
            return true;
        }
        if (variableId == 33) {
            setHandler((ReviewSaver) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(FormState item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(ReviewSaver handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags inside the lock lets a setter that runs during this pass queue
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormState item = this.mItem;
        ReviewSaver handler = this.mHandler;
        Boolean loading = this.mLoading;
        // With a null item the inputs and bars keep their current contents rather than being
        // cleared.
        if ((dirtyFlags & (1L | 8L)) != 0 && item != null) {
            TextViewBindingAdapter.setText(nameInput, item.name);
            TextViewBindingAdapter.setText(titleInput, item.hint);
            TextViewBindingAdapter.setText(commentInput, item.value);
            // The integer fields become whole-star ratings on the three bars.
            ratingBar.setRating(item.minLength);
            valueRatingBar.setRating(item.maxLength);
            qualityRatingBar.setRating(item.rows);
        }
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // A null loading value counts as false; while loading is true the loader shows and
            // submit is disabled, so taps on it do nothing.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
            submitButton.setEnabled(!safeUnbox(loading));
        }
        if ((dirtyFlags & 8L) != 0) {
            // On the first pass the values above are set before these listeners are attached, so
            // that initial fill does not write back into the item.
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameChanged);
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, titleChanged);
            TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, commentChanged);
            ratingBar.setOnRatingBarChangeListener(ratingChanged);
            valueRatingBar.setOnRatingBarChangeListener(ratingChanged);
            qualityRatingBar.setOnRatingBarChangeListener(ratingChanged);
            submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // Nothing is saved until both the handler and the item are set.
        ReviewSaver handler = mHandler;
        FormState item = mItem;
        if (handler != null && item != null) {
            handler.saveReview2(item);
        }
    }
}
