/*
 * Shows one store row: its name, an arrow that appears only when the store has sub-stores, and a
 * nested list of those sub-stores that appears only when the store is also expanded. setStore, or
 * setVariable with id 14, keeps the StoreData, sets bit 0x1 and requests a rebind. executeBindings
 * then recomputes all three views from the current store. The full-rebind bit 0x2, set by
 * invalidateAll, is the only thing that gives the nested list a LinearLayoutManager.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.StoreData;

/**
 * A store of the store switcher, with its sub-stores below it.
 */
public class ItemNavDrawerStoresBinding extends StoresItemBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemNavDrawerStoresBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, then the header, name, arrow and sub-store list at 1 to
        // 4, in the order the super constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemNavDrawerStoresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4]);
        this.headerLayout.setTag(null);
        this.nameText.setTag(null);
        this.arrowImage.setTag(null);
        this.subStoresList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 belongs to the store, so a full rebind uses 0x2. That bit is what allows the
            // layout manager to be set below.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            case 14:
                setStore((StoreData) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setStore(@Nullable StoreData store) {
        this.mStore = store;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls can be folded into one pass.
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
        // The store is read after the flags are cleared. A setStore that arrives in between sets
        // its bit again and causes one more pass.
        StoreData store = this.mStore;
        if (dirtyFlags == 0) {
            return;
        }
        String name = null;
        // These defaults apply when the store is null: no name, and both the arrow and the list
        // are GONE.
        int subStoresVisibility = View.GONE;
        int arrowVisibility = View.GONE;
        if (store != null) {
            name = store.getName();
            // A null or empty sub-store list counts as none. Example: a store with two sub-stores
            // and isExpanded false gives a VISIBLE arrow and a GONE list. With isExpanded true,
            // both are VISIBLE.
            boolean hasSubStores = store.getStores() != null && !store.getStores().isEmpty();
            arrowVisibility = hasSubStores ? View.VISIBLE : View.GONE;
            subStoresVisibility = hasSubStores && store.isExpanded() ? View.VISIBLE : View.GONE;
        }
        TextViewBindingAdapter.setText(nameText, name);
        arrowImage.setVisibility(arrowVisibility);
        subStoresList.setVisibility(subStoresVisibility);
        // The manager is attached only on a full rebind and only when none is present, so a row
        // that is bound again keeps its manager. setStore alone never adds one.
        if ((dirtyFlags & 0x2L) != 0 && subStoresList.getLayoutManager() == null) {
            subStoresList.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
        }
    }
}
