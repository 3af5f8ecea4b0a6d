/*
 * Binds a category to a root that is itself a text view. The root shows the category name, and a
 * click on it calls the view model with that category. The view model owns bit 0x1, the category
 * owns 0x2, and 0x4 marks a full rebind. Setters store the inherited fields, set their bit, notify
 * their id and request a rebind. executeBindings uses each mask to decide whether the text, the
 * listener, or both are written.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Category;

import app.ui.actions.CategoryViewModel;

/**
 * Binding of item_sub_categories.
 */
public class ItemSubCategoriesBinding extends CategoryBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemSubCategoriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 maps only a single slot, since no child views are handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSubCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit above the two variable bits.
            mDirtyFlags = 0x4L;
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
        // Id 33 routes to the view model and 14 to the category; any other id returns false. A
        // non-null value of the wrong type makes the cast throw ClassCastException.
        switch (variableId) {
            case 33:
                setViewModel((CategoryViewModel) variable);
                return true;
            case 14:
                setCategory((Category) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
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
        final Category category = mCategory;
        final CategoryViewModel viewModel = mViewModel;
        // 0x6 combines the category bit and the full-rebind bit. A view-model change alone leaves
        // 0x1, and 0x1 & 0x6 = 0, so the text is not rewritten. A null category sets null text.
        // The cast requires the root to be a TextView.
        if ((dirtyFlags & 0x6L) != 0) {
            ((TextView) getRoot()).setText(category != null ? category.getName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers every bit because the listener needs both values. If either value is null
            // the listener is removed. Otherwise a new lambda captures the current pair, so a
            // click always uses the values from the latest pass.
            getRoot().setOnClickListener(viewModel == null || category == null ? null : v -> viewModel.onClickCategory(category));
        }
    }
}
