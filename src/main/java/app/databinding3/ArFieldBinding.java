/*
 * Binds a layout with a text field and a button but no bound variables. The constructor maps the
 * views once, hands the field and button to the base class, and calls invalidateAll so a first
 * rebind is requested.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import app.databinding2.IdRes;

public class ArFieldBinding extends ArFieldBindingBase {
    /**
     * Maps view ids to slots in the constructor's bindings array, with the field at 1 and the
     * button at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final LinearLayoutCompat rootLayout;

    static {
        sViewsWithIds.put(IdRes.ar_field_et, 1);
        sViewsWithIds.put(IdRes.ar_button, 2);
    }

    public ArFieldBinding(DataBindingComponent component, View view) {
        // 3 is the number of slots: the root at 0, then the two ids registered above.
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private ArFieldBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (AppCompatButton) bindings[2],
                (AppCompatEditText) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used here, and any nonzero value makes hasPendingBindings report
            // true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are bound to data, so running the bindings only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
