/*
 * Abstract binding base that holds the radio group of a sort layout, handed in by a subclass
 * constructor, and declares no variables of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSortBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup sortRadioGroup;

    protected FragmentSortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup sortRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortRadioGroup = sortRadioGroup;
    }
}
