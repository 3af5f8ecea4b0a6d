/*
 * Binds a single TextView to a nullable label string. setLabel stores the value, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings writes the label whenever
 * either bit is pending.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * 支持 文本
 */
public class TitleTextBinding extends SingleTextBinding {

    public long dirtyFlags = -1;

    public TitleTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull final View root) {
        // mapBindings with one slot returns the single tagged view, which the superclass receives
        // as labelView.
        super(dataBindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null)[0]);
        labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // setLabel
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.mLabel;

        // Example: setLabel("Orders") sets 0x1, so the next run writes "Orders". setLabel(null)
        // also rebinds and passes null to TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

}
