/*
 * Binding that exposes one TextView, labelView, and one bindable string, mLabel. Its setter
 * accepts null and is left to a subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelView;

    @Bindable
    public String mLabel;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }

    public abstract void setLabel(@Nullable String label);
}
