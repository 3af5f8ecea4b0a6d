/*
 * Binds the notifications bottom sheet: a RecyclerView, an empty-state text and a progress bar,
 * exposed as public fields. mapBindings fills a 4-slot array, and the views come from slots 1 to
 * 3, each with its mapping tag cleared. No variables are declared. setVariable rejects every id,
 * and executeBindings only clears the pending flag without touching any view, so list contents,
 * the empty text and progress visibility are left to whoever holds the fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of fragment_notification_bottom_sheet: the notifications list, a note when it is empty
 * and a progress bar while it loads.
 */
public class FragmentNotificationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView notificationsRv;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final ProgressBar progressBar;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentNotificationBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentNotificationBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order is list, empty text, progress bar; a layout with other view types here fails
        // the casts with ClassCastException.
        this.notificationsRv = (RecyclerView) bindings[1];
        this.notificationsRv.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks a full rebind so hasPendingBindings is true until the first pass clears it.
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
        // No variables exist, so every id returns false.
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
            // Clearing under the lock is the whole pass; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
