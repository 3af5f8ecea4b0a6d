/*
 * Binds the become-seller layout to three variables: the TextValue, the SellerSubmitter and the
 * loading flag. Each setter ORs its bit into mDirtyFlags under a lock and requests a rebind;
 * executeBindings then takes and clears the flags and updates only the views tied to the bits that
 * are set. The full-rebind bit from invalidateAll also attaches the text watcher and the click
 * listener. A tap on submit goes through IndexedClickListener to onItemClick, which hands the
 * current TextValue to the submitter.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.TextValue;
import app.seller.ui2.SellerSubmitter;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Become-seller form: the shop URL (two-way into the TextValue), its error layout, the submit button
 * and the loader.
 */
public class ActivityBecomeSellerBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Empty, so no views are looked up by id alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final TextInputLayout storeUrlLayout;
    public final TextInputEditText etShopUrl;
    public final Button submitButton;
    public final ProgressBar progressBar;
    /**
     * The three bound variables, read by executeBindings and onItemClick; any of them may be null.
     */
    protected TextValue mData;
    protected SellerSubmitter mSubmitter;
    protected Boolean mLoading;
    /**
     * Created once in the constructor with source id 1 and attached on a full rebind.
     */
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    // writes the typed shop URL back into data.text
    public final InverseBindingListener shopUrlChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mData when the text changes; with no data set, the typed text is not stored
            // anywhere.
            TextValue data = mData;
            if (data != null) {
                data.text = TextViewBindingAdapter.getTextString(etShopUrl);
            }
        }
    };

    public ActivityBecomeSellerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the five views of the layout into the array that the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBecomeSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears each view's tag once the view has been found.
        this.rootLayout.setTag(null);
        this.storeUrlLayout = (TextInputLayout) bindings[1];
        this.storeUrlLayout.setTag(null);
        this.etShopUrl = (TextInputEditText) bindings[2];
        this.etShopUrl.setTag(null);
        this.submitButton = (Button) bindings[3];
        this.submitButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full bind, which sets the text, the loader and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: bit 8 alone enables every branch of
            // executeBindings.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false, so the caller knows the value was not taken.
        if (variableId == 14) {
            setData((TextValue) variable);
            return true;
        }
        if (variableId == 33) {
            setSubmitter((SellerSubmitter) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    public TextValue getData() {
        return mData;
    }

    public void setData(TextValue data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public SellerSubmitter getSubmitter() {
        return mSubmitter;
    }

    public void setSubmitter(SellerSubmitter submitter) {
        this.mSubmitter = submitter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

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
            // Taking and clearing the flags under the lock means a setter called during the pass
            // marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextValue data = this.mData;
        SellerSubmitter submitter = this.mSubmitter;
        Boolean loading = this.mLoading;
        // After only setData the flags are 1: the URL text is set, and the loader and button are
        // left as they were.
        if ((dirtyFlags & (1L | 8L)) != 0) {
            TextViewBindingAdapter.setText(etShopUrl, data != null ? data.text : null);
        }
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // safeUnbox turns null into false, so with no loading value the loader is hidden and
            // the button is enabled.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
            submitButton.setEnabled(!safeUnbox(loading));
        }
        if ((dirtyFlags & 8L) != 0) {
            // Attached only on a full rebind, so the watcher is not added again on every text
            // update.
            TextViewBindingAdapter.setTextWatcher(etShopUrl, null, null, null, shopUrlChanged);
            submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        SellerSubmitter submitter = mSubmitter;
        TextValue data = mData;
        // With no submitter or no data, the tap does nothing.
        if (submitter != null && data != null) {
            submitter.submit(data);
        }
    }
}
