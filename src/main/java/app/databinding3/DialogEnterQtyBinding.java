/*
 * Holds the views of the custom-quantity dialog, an input layout, its edit text and two text
 * buttons, cast once from the array that mapBindings fills at construction. The layout declares no
 * binding variables, so setVariable refuses every id and each binding pass only clears the dirty
 * flags; the views are reached through the public fields.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

/**
 * The custom-quantity dialog; the quantity popup finds its views by id.
 */
public class DialogEnterQtyBinding extends ViewDataBinding {
    /**
     * Maps view ids to slots 2 to 4 of the five-slot bindings array; slot 1 is not listed, so the
     * edit text is found by its binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qty_til, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }

    @NonNull
    public final TextInputLayout qtyTil;
    @NonNull
    public final TextInputEditText qtyEdit;
    @NonNull
    public final AppCompatTextView saveButton;
    @NonNull
    public final AppCompatTextView cancelButton;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public DialogEnterQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Passes 0 observable fields to the base, so no field listeners exist and onFieldChange has
     * nothing to handle.
     */
    private DialogEnterQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.qtyTil = (TextInputLayout) bindings[2];
        this.qtyEdit = (TextInputEditText) bindings[1];
        this.saveButton = (AppCompatTextView) bindings[3];
        this.cancelButton = (AppCompatTextView) bindings[4];
        // Clears the tag through which mapBindings located the edit text; setRootTag then tags the
        // root with this binding.
        this.qtyEdit.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step; with no variables nothing is pushed to the
     * views, so the pass only makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
