/*
 * Binds the print-PDF header layout to a header string, a view model and a loading flag, with the
 * header text bound both ways. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings pushes the header text and loader state into the views, and on a full rebind it
 * wires the text watcher and the save button. Edits in the text field travel back through
 * headerInfoChanged into mHeaderInfo and the view model, and a tap on save calls the view model's
 * save.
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
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvilia.cyberen.activities.ManagePrintPdfHeaderActivity;

/**
 * Print-PDF header screen: the header text (two-way), the save button and the loader.
 */
public class ActivityManagePrintPdfHeaderBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final TextInputEditText headerInfoInput;
    public final Button saveButton;
    public final ProgressBar progressBar;
    protected String mHeaderInfo;
    protected ManagePrintPdfHeaderActivity.HeaderViewModel mViewModel;
    protected Boolean mLoading;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    // writes the typed header text back into headerInfo
    public final InverseBindingListener headerInfoChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on each text change once executeBindings has registered it. The text is
            // written straight into the field without setting a dirty bit, so typing does not
            // schedule a pass that would call setText back on the field being edited.
            String text = TextViewBindingAdapter.getTextString(headerInfoInput);
            mHeaderInfo = text;
            ManagePrintPdfHeaderActivity.HeaderViewModel viewModel = mViewModel;
            // With no view model set, the typed text is still kept and returned by getHeaderInfo.
            if (viewModel != null) {
                viewModel.setHeaderInfo(text);
            }
        }
    };

    public ActivityManagePrintPdfHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityManagePrintPdfHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerInfoInput = (TextInputEditText) bindings[1];
        this.headerInfoInput.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // It is created before invalidateAll so the first pass can attach it to the save button.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every test in executeBindings, so this one value sets the text, the
            // loader and both listeners.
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
        // Each of the three ids goes to its setter and the same id is announced; any other id
        // returns false.
        if (variableId == 36) {
            setHeaderInfo((String) variable);
            return true;
        }
        if (variableId == 33) {
            setViewModel((ManagePrintPdfHeaderActivity.HeaderViewModel) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    public String getHeaderInfo() {
        return mHeaderInfo;
    }

    public void setHeaderInfo(String headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public ManagePrintPdfHeaderActivity.HeaderViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(ManagePrintPdfHeaderActivity.HeaderViewModel viewModel) {
        // No branch in executeBindings tests bit 2. The model is read only on a text change or a
        // tap, so replacing it updates no view.
        this.mViewModel = viewModel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headerInfo = this.mHeaderInfo;
        ManagePrintPdfHeaderActivity.HeaderViewModel viewModel = this.mViewModel;
        Boolean loading = this.mLoading;
        if ((dirtyFlags & (1L | 8L)) != 0) {
            // This runs when the header is set from code or on a full rebind.
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // which avoids resetting it while the user types.
            TextViewBindingAdapter.setText(headerInfoInput, headerInfo);
        }
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // A null loading unboxes to false and hides the loader.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 8L) != 0) {
            // The watcher is attached once. Only the last argument is given, so each edit fires
            // headerInfoChanged and no separate before, on or after callbacks.
            TextViewBindingAdapter.setTextWatcher(headerInfoInput, null, null, null, headerInfoChanged);
            saveButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // With only one listener there is no sourceId to check. A tap before a view model is set
        // does nothing.
        ManagePrintPdfHeaderActivity.HeaderViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.save();
        }
    }
}
