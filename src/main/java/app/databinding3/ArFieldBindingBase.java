/*
 * Base class for a layout binding that exposes one button and one text field as public final
 * views. The subclass constructor supplies both, and the remaining arguments go to
 * ViewDataBinding. It declares no bindable variables, so it only gives callers typed access to the
 * two views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ArFieldBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton arButton;

    @NonNull
    public final AppCompatEditText arFieldEt;

    protected ArFieldBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton arButton, AppCompatEditText arFieldEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arButton = arButton;
        this.arFieldEt = arFieldEt;
    }
}
