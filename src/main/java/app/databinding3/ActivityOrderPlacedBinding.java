/*
 * Binds the order confirmation screen: a text view showing the placed order's number and a
 * continue-shopping button. setIncrementId stores the number, marks bit 0x1 and requests a rebind.
 * executeBindings then formats the number into the text view through a string resource.
 * setVariable accepts no id, so within this class the number arrives only through setIncrementId.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

/**
 * Binding of activity_order_placed: the placed order's number and Continue Shopping.
 */
public class ActivityOrderPlacedBinding extends ViewDataBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;
    @NonNull
    public final AppCompatTextView orderIdText;
    @NonNull
    public final AppCompatButton continueShoppingButton;
    @Nullable
    private String mIncrementId;

    public ActivityOrderPlacedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array; slots 1 and 2 hold the text view and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityOrderPlacedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderIdText = (AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.continueShoppingButton = (AppCompatButton) bindings[2];
        this.continueShoppingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits above the increment-id bit 0x1.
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
        return false;
    }

    public void setIncrementId(@Nullable String incrementId) {
        this.mIncrementId = incrementId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only requests a rebind; no property-change notification is sent for this variable.
        super.requestRebind();
    }

    @Nullable
    public String getIncrementId() {
        return mIncrementId;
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
        // 0x3 is the id bit plus the full-rebind bit, so the first pass sets the text even while
        // the id is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null id gives empty text. Otherwise the id, for example 100000123, is filled into
            // the your_order_id_is_x format string.
            TextViewBindingAdapter.setText(orderIdText, mIncrementId == null ? "" : orderIdText.getResources().getString(R.string.your_order_id_is_x, mIncrementId));
        }
    }
}
