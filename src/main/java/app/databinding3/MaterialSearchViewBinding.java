/*
 * Binds the search screen to two variables, a suggestion response and a search model, which are
 * kept in fields inherited from SearchBinding. Each setter stores its value, sets its dirty bit
 * under the instance lock, notifies observers and requests a rebind. executeBindings then swaps
 * the flags to zero and, if any bit was set, hides the progress bar. Construction starts with a
 * full rebind pending.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse;

import app.ui.actions.DataHolder;

/**
 * Binding of material_search_view.
 */
public class MaterialSearchViewBinding extends SearchBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public MaterialSearchViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array. Slots 1 to 16 are cast to the parameter types
        // SearchBinding expects, so a layout whose views differ in type fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private MaterialSearchViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[4], (AppBarLayout) bindings[5], (RecyclerView) bindings[6], (AppCompatEditText) bindings[7], (View) bindings[8], (ProgressBar) bindings[9], (CoordinatorLayout) bindings[10], (RecyclerView) bindings[11], (RecyclerView) bindings[12], (LinearLayoutCompat) bindings[13], (LinearLayoutCompat) bindings[14], (NestedScrollView) bindings[15], (RecyclerView) bindings[16]);
        // Clears the tags that mapBindings read to locate these views.
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.micButton.setTag(null);
        this.filterButton.setTag(null);
        this.resultsList.setTag(null);
        this.searchInput.setTag(null);
        this.progressBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.suggestionList.setTag(null);
        this.historyList.setTag(null);
        this.filterLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.contentScroll.setTag(null);
        this.recentList.setTag(null);
        // Stores this binding on the root so that it can be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer, so it overwrites the initial -1 with only the
        // full-rebind bit; hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 14 routes to setSuggestions and id 33 to setSearchModel. Any other id returns false,
        // meaning this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 14:
                setSuggestions((SearchSuggestionResponse) variable);
                return true;
            case 33:
                setSearchModel((DataHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSuggestions(@Nullable SearchSuggestionResponse suggestions) {
        this.mSuggestions = suggestions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSearchModel(@Nullable DataHolder searchModel) {
        this.mSearchModel = searchModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
            // Reading and zeroing the flags in one locked step means that a setter running
            // mid-bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Done for any dirty bit, whether 0x1, 0x2 or 0x4; neither variable's value is read here.
        progressBar.setVisibility(View.GONE);
    }
}
