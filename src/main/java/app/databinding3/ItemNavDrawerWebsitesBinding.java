/*
 * Shows one website's name in a list row. Two variables can be set: the WebsiteData item (id 14,
 * bit 0x1) and an EmptyHolder handler (id 33, bit 0x2). Each setter keeps its value, ORs its bit
 * into mDirtyFlags and requests a rebind. executeBindings reads only the item. Any dirty bit,
 * including a handler change on its own, rewrites the name text, and a null item clears it.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.homepage.WebsiteData;

import app.ui.actions.EmptyHolder;

/**
 * A website of the website list.
 */
public class ItemNavDrawerWebsitesBinding extends WebsiteItemBinding {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemNavDrawerWebsitesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemNavDrawerWebsitesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.nameText.setTag(null);
        setRootTag(root);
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
        switch (variableId) {
            case 14:
                setItem((WebsiteData) variable);
                return true;
            case 33:
                setHandler((EmptyHolder) variable);
                return true;
        }
        // Ids other than 14 and 33 are not variables of this layout, so false is returned.
        return false;
    }

    @Override
    public void setItem(@Nullable WebsiteData item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EmptyHolder handler) {
        // The handler is stored and marks the binding dirty, but executeBindings reads nothing
        // from it.
        this.mHandler = handler;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebsiteData item = this.mItem;
        // Zero means an earlier pass already took every change, so the text is left as it is.
        if (dirtyFlags == 0) {
            return;
        }
        // The item is read once after the flags are cleared, so the name shown is the one set most
        // recently.
        TextViewBindingAdapter.setText(nameText, item != null ? item.getName() : null);
    }
}
