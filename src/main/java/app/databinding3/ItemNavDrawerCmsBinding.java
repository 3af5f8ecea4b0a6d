/*
 * Binds a CMS page link in the navigation drawer. The title comes from the CmsData, and the root,
 * with this binding as its click listener, opens CmsPageActivity with the page's id and title.
 * setCms (id 14) and setViewModel (id 33) store the superclass fields, set bits 0x1 and 0x2, and
 * request a rebind. When the tap happens inside HomeActivity, the menu is also hidden through that
 * activity's main binding.
 */
package app.databinding3;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.activities.CmsPageActivity;
import com.lorvilia.mobikul.activities.HomeActivity;
import com.lorvilia.mobikul.models.homepage.CmsData;

import app.ui.actions.EmptyStateHolder;

/**
 * A CMS link in the navigation drawer; a tap opens the page in CmsPageActivity.
 */
public class ItemNavDrawerCmsBinding extends CmsItemBinding implements View.OnClickListener {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemNavDrawerCmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root, and at index 1 the title view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemNavDrawerCmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is the only case that attaches the click listener.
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
                setCms((CmsData) variable);
                return true;
            case 33:
                setViewModel((EmptyStateHolder) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCms(@Nullable CmsData cms) {
        this.mCms = cms;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmptyStateHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting only the view model still marks the binding dirty, so the next pass rewrites
            // the title from mCms.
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
        CmsData cms = this.mCms;
        // A pass with nothing dirty does nothing. Any set bit, including the view-model bit, falls
        // through and rewrites the title.
        if (dirtyFlags == 0) {
            return;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The binding itself is the listener, so it is attached once, on a full rebind.
            getRoot().setOnClickListener(this);
        }
        // The title is written on every non-empty pass; a null cms gives null text.
        TextViewBindingAdapter.setText(titleText, cms != null ? cms.getTitle() : null);
    }

    @Override
    public void onClick(View v) {
        CmsData cms = this.mCms;
        // A row with no CmsData ignores taps.
        if (cms == null) {
            return;
        }
        v.getContext().startActivity(new Intent(v.getContext(), CmsPageActivity.class)
                .putExtra("id", cms.getId()).putExtra("title", cms.getTitle()));
        // The menu is hidden only when the hosting context is a HomeActivity; other hosts just get
        // the new activity.
        if (v.getContext() instanceof HomeActivity) {
            ((HomeActivity) v.getContext()).getMainBinding().setMenuVisible(false);
        }
    }
}
