/*
 * Binds the wish-list comment bottom sheet: a comment field and save and cancel buttons, read from
 * slots 1 to 3 of a 4-slot array and exposed as public fields. No variables are declared. Every id
 * is rejected, and executeBindings only clears the full-rebind flag set by invalidateAll. The
 * comment text and button clicks are therefore not wired here; they are reached through the
 * fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_product_comment_bottom_sheet: the wish-list comment and its save and cancel buttons.
 */
public class FragmentProductCommentBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final EditText commentEt;
    @NonNull
    public final Button saveBtn;
    @NonNull
    public final Button cancelBtn;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentProductCommentBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentProductCommentBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order is comment field, save, cancel; a layout with other view types here fails the
        // casts.
        this.commentEt = (EditText) bindings[1];
        this.commentEt.setTag(null);
        this.saveBtn = (Button) bindings[2];
        this.saveBtn.setTag(null);
        this.cancelBtn = (Button) bindings[3];
        this.cancelBtn.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // The switch has no cases, so every id falls through to false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // No view is set; the pass only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
