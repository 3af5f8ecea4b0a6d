/*
 * Declares a binding with no views of its own for a category entry, holding a CategoryViewModel
 * and a Category. Setters are left to subclasses, and the getters return the protected fields,
 * which are null until a subclass sets them.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Category;

import app.ui.actions.CategoryViewModel;

public abstract class CategoryBinding extends ViewDataBinding {

    protected CategoryViewModel mViewModel;
    protected Category mCategory;

    public CategoryBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(CategoryViewModel viewModel);
    public abstract void setCategory(Category category);

    public CategoryViewModel getViewModel() {
        return mViewModel;
    }

    public Category getCategory() {
        return mCategory;
    }
}
