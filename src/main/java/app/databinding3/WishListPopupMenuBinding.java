/*
 * Concrete binding for a two-option popup that declares no variables: it maps the inflated layout
 * into the two option text views and keeps only a dirty flag for the rebind cycle. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings just
 * clears it, since no value flows into the views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The two-option wishlist popup; the host sets the texts and click listeners.
 */
public class WishListPopupMenuBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstOption;
    @NonNull
    public final AppCompatTextView secondOption;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public WishListPopupMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 3, and the private
        // constructor reads the two options from slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WishListPopupMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstOption = (AppCompatTextView) bindings[1];
        this.secondOption = (AppCompatTextView) bindings[2];
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        setRootTag(root);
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

    /**
     * No variable is declared, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock and nothing is bound from them; resetting
        // them only makes hasPendingBindings false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
