/*
 * Binds the delivery-boy review form, three text fields, a rating bar, a submit button and a
 * progress bar, to three variables: a PreferenceState holding the entries, a submitter and a
 * loading flag. A pass copies the PreferenceState into the fields when it or a full rebind is
 * dirty, attaches the submit listener on a full rebind, and sets the progress bar when loading or
 * a full rebind is dirty. A tap on submit writes the current entries back into that same
 * PreferenceState and passes it to the submitter's saveReview, so the caller's object is changed
 * in place.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.actions.DeliveryboyReviewSubmitter;
import app.ui.click.IndexedClickListener;
import f1.a.settings.PreferenceState;

/**
 * Binding of fragment_deliveryboy_make_review: the delivery-boy review form; submit copies the fields into the form and hands it to the handler.
 */
public class FragmentDeliveryboyMakeReviewBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final EditText nicknameEt;
    @NonNull
    public final EditText titleEt;
    @NonNull
    public final EditText commentEt;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Both the source the fields are filled from and the target the entries are written into on
     * submit.
     */
    @Nullable
    private PreferenceState mData;
    /**
     * Read only at click time; while null, a tap on submit does nothing.
     */
    @Nullable
    private DeliveryboyReviewSubmitter mHandler;
    @Nullable
    private Boolean mLoading;
    /**
     * Built once with this binding as callback and source id 1, then attached to submit on a full
     * rebind.
     */
    private final View.OnClickListener mCallback1;
    /** One bit a variable, in declaration order, and 0x8 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentDeliveryboyMakeReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and the six views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentDeliveryboyMakeReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nicknameEt = (EditText) bindings[1];
        this.nicknameEt.setTag(null);
        this.titleEt = (EditText) bindings[2];
        this.titleEt.setTag(null);
        this.commentEt = (EditText) bindings[3];
        this.commentEt.setTag(null);
        this.ratingBar = (RatingBar) bindings[4];
        this.ratingBar.setTag(null);
        this.submitBtn = (Button) bindings[5];
        this.submitBtn.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        // Assigned before invalidateAll so the listener exists when the first pass attaches it.
        mCallback1 = new IndexedClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the bits for data 0x1, handler 0x2 and loading 0x4.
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
        // Ids 14, 33 and 50 map to data, handler and loading; a wrong-typed value makes the cast
        // throw.
        switch (variableId) {
            case 14:
                setData((PreferenceState) variable);
                return true;
            case 33:
                setHandler((DeliveryboyReviewSubmitter) variable);
                return true;
            case 50:
                setLoading((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setData(@Nullable PreferenceState data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public PreferenceState getData() {
        return mData;
    }

    /**
     * Bit 0x2 is tested by no branch of executeBindings; the new handler takes effect at the next
     * tap because onItemClick reads the field then.
     */
    public void setHandler(@Nullable DeliveryboyReviewSubmitter handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public DeliveryboyReviewSubmitter getHandler() {
        return mHandler;
    }

    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public Boolean getLoading() {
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
        PreferenceState data = this.mData;
        // 0x9 is the data bit 0x1 or the full bit 0x8; with null data the fields keep what the
        // user typed.
        if ((dirtyFlags & 0x9L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nicknameEt, data.getNickName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleEt, data.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentEt, data.getComment());
            ratingBar.setRating(data.getRating());
        }
        // The listener object never changes, so attaching it once per full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            submitBtn.setOnClickListener(mCallback1);
        }
        Boolean loading = this.mLoading;
        // 0xc is the loading bit 0x4 or the full bit 0x8. Example: setHandler alone leaves 0x2,
        // which matches none of the three masks, so no view changes.
        if ((dirtyFlags & 0xcL) != 0) {
            progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads both fields once; if either is null the tap is ignored and nothing is written.
        PreferenceState data = mData;
        DeliveryboyReviewSubmitter handler = mHandler;
        if (data != null && handler != null) {
            // No field listeners are registered, so writing into data here starts no binding pass
            // and the fields are not re-filled.
            data.setNickName(nicknameEt.getText().toString());
            data.setTitle(titleEt.getText().toString());
            data.setComment(commentEt.getText().toString());
            data.setRating(ratingBar.getRating());
            handler.saveReview(data);
        }
    }
}
