/*
 * Holds the filter sheet's clear-all text and two linear layouts, one for the chosen filters and
 * one for the options, cast from a four-slot array found by binding tag. No variables exist: the
 * switch in setVariable has no cases, so every id returns false, and each binding pass only zeroes
 * mDirtyFlags, leaving the views to be filled from outside the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_filter_bottom_sheet: the chosen filters with a clear-all link, and the filter options.
 */
public class FragmentFilterBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearAll;
    @NonNull
    public final LinearLayout selectedFiltersLayout;
    @NonNull
    public final LinearLayout filterOptionsLayout;
    /** One bit a variable, in declaration order, and 0x1 for a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentFilterBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentFilterBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clearAll = (TextView) bindings[1];
        this.clearAll.setTag(null);
        this.selectedFiltersLayout = (LinearLayout) bindings[2];
        this.selectedFiltersLayout.setTag(null);
        this.filterOptionsLayout = (LinearLayout) bindings[3];
        this.filterOptionsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, the full-rebind bit is the lowest bit.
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
        // No case matches any id, so control always reaches the false return.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags so hasPendingBindings turns false; no view is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
