/*
 * Abstract binding with a single TableLayout view and no bindable variables. The constructor
 * passes its first three arguments to ViewDataBinding and keeps the table reference.
 */
package app.databinding3;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductOptionsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TableLayout optionsTableLayout;

    protected ProductOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TableLayout optionsTableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsTableLayout = optionsTableLayout;
    }
}
