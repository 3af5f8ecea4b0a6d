/*
 * Binds the contact-seller layout to a loading flag, a TextOption holding the four typed values
 * and a ContactSellerPresenter; these are kept in fields inherited from FormFieldsBinding, along
 * with the input views. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, refreshing the four inputs when the model changes and
 * the loader when the flag changes. A full rebind also attaches the four watchers that copy typed
 * text back into the model, and the submit click listener that hands the model to the presenter.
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
import app.model.option.TextOption;
import app.seller.ui2.ContactSellerPresenter;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Contact-seller form: name, email, subject and query (two-way into the TextOption model), the
 * submit button and the loader.
 */
public class ActivityContactSellerBinding extends FormFieldsBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Empty, so no views are looked up by id alone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final Button submitButton;
    public final ProgressBar progressBar;
    /**
     * Made in the constructor with source id 1 and attached on a full rebind.
     */
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    // write what is typed back into the model: label name, hint email, icon subject, action query
    public final InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text first, then drops it when no model is set.
            String text = TextViewBindingAdapter.getTextString(nameInput);
            TextOption model = mModel;
            if (model != null) {
                model.label = text;
            }
        }
    };
    public final InverseBindingListener emailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            TextOption model = mModel;
            if (model != null) {
                model.hint = text;
            }
        }
    };
    public final InverseBindingListener subjectChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(subjectInput);
            TextOption model = mModel;
            if (model != null) {
                model.icon = text;
            }
        }
    };
    public final InverseBindingListener queryChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(queryInput);
            TextOption model = mModel;
            if (model != null) {
                model.action = text;
            }
        }
    };

    public ActivityContactSellerBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the eleven views: the root, four layout-and-input pairs, the button and the
        // loader.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityContactSellerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the superclass each input before its layout, for four pairs: indices 2 and 1, 4
        // and 3, 6 and 5, 8 and 7.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inputs are superclass fields set by the call above, so their tags can only be
        // cleared now.
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.subjectInput.setTag(null);
        this.queryInput.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit, which every branch of executeBindings
            // checks.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; other ids return
        // false.
        if (variableId == 50) {
            setIsEnabled((Boolean) variable);
            return true;
        }
        if (variableId == 14) {
            setModel((TextOption) variable);
            return true;
        }
        if (variableId == 33) {
            setHandler((ContactSellerPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Overrides the superclass setter so that the value also marks bit 1 and triggers a rebind.
     */
    @Override
    public void setIsEnabled(Boolean isEnabled) {
        this.mIsEnabled = isEnabled;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setModel(TextOption model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(ContactSellerPresenter handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter called during the pass
            // mark the next pass.
            mDirtyFlags = 0;
        }
        Boolean isEnabled = this.mIsEnabled;
        TextOption model = this.mModel;
        ContactSellerPresenter handler = this.mHandler;
        // A new model rewrites all four inputs at once; a null model empties them.
        if ((dirtyFlags & (2L | 8L)) != 0) {
            TextViewBindingAdapter.setText(nameInput, model != null ? model.label : null);
            TextViewBindingAdapter.setText(emailInput, model != null ? model.hint : null);
            TextViewBindingAdapter.setText(subjectInput, model != null ? model.icon : null);
            TextViewBindingAdapter.setText(queryInput, model != null ? model.action : null);
        }
        if ((dirtyFlags & (1L | 8L)) != 0) {
            // The loader shows while isEnabled is true, and safeUnbox turns null into false, which
            // hides it; the submit button is not changed here.
            progressBar.setVisibility(safeUnbox(isEnabled) ? View.VISIBLE : View.GONE);
        }
        // Watchers and the click listener are attached only on a full rebind, after invalidateAll.
        if ((dirtyFlags & 8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailChanged);
            TextViewBindingAdapter.setTextWatcher(subjectInput, null, null, null, subjectChanged);
            TextViewBindingAdapter.setTextWatcher(queryInput, null, null, null, queryChanged);
            submitButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        ContactSellerPresenter handler = mHandler;
        TextOption model = mModel;
        // Submits only when both a presenter and a model are set; otherwise the tap is dropped.
        if (handler != null && model != null) {
            handler.validateAndSubmit(model);
        }
    }
}
