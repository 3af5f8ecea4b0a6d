/*
 * Base binding of the category picker that only keeps the category list and the done button handed
 * in by a subclass constructor. It declares no binding variables of its own.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Category picker: the category tree list and its done button.
 */
public abstract class CategoryListBindingBase extends ViewDataBinding {

    public final RecyclerView categoryRv;
    public final AppCompatTextView doneButton;

    public CategoryListBindingBase(Object component, View root, int localFieldCount,
            RecyclerView categoryRv, AppCompatTextView doneButton) {
        super(component, root, localFieldCount);
        this.categoryRv = categoryRv;
        this.doneButton = doneButton;
    }
}
