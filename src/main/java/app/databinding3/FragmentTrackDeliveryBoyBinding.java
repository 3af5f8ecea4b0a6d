/*
 * Binds a delivery tracking layout made of a title, a map container, an address text, a map view
 * and a footer, all handed to the parent binding. It has no variables, so setVariable refuses
 * every id and each rebind pass only takes and clears the flags; whatever the views show is set
 * outside this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Binding of fragment_track_delivery_boy.
 */
public class FragmentTrackDeliveryBoyBinding extends MapViewBinding {
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentTrackDeliveryBoyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, of which slots 1 to 5 are read in the order title, container, address, map,
        // footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentTrackDeliveryBoyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the tagged views of those slots, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3], (MapView) bindings[4], (AppCompatTextView) bindings[5]);
        // Each tag was needed only for mapping, so all five are cleared before the root is tagged.
        this.titleView.setTag(null);
        this.mapContainer.setTag(null);
        this.addressView.setTag(null);
        this.map.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit exists here.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken for the pass, but no view depends on it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
