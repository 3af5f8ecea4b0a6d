/*
 * Binds one account row of the navigation drawer: an icon, a title and a direction arrow. A tap
 * forwards the row's code to the drawer fragment. The CodedLabel (id 14) and the
 * FragmentContextHolder (id 33) arrive through setters that set bits 0x2 and 0x1 and request a
 * rebind. On a full rebind, executeBindings attaches the row listener and picks the arrow by the
 * session language. When the item or full bit is set, it refreshes the icon and title from the
 * label, whose priority field is passed as the icon resource.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.model.CodedLabel;
import app.ui.actions.FragmentContextHolder;
import app.ui.click.IndexedClickListener;

/**
 * Binding of item_nav_drawer_account: one account row of the drawer (icon, title, arrow), the
 * customer's twin of the seller's item_nav_drawer_account_mp. A tap hands the row's code to the
 * drawer fragment.
 */
public class ItemNavDrawerAccountBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {
    @NonNull
    public final LinearLayoutCompat rowLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView arrowView;
    /**
     * Read only at tap time, to reach the object whose onAccountItemClick handles the row.
     */
    @Nullable
    protected FragmentContextHolder mFragment;
    /**
     * Its name becomes the title, its priority is passed as the icon's resource id, and its code
     * is what a tap sends.
     */
    @Nullable
    protected CodedLabel mItem;
    private final View.OnClickListener mCallback1;
    /** 0x1 fragment, 0x2 item, 0x4 full rebind. */
    private long mDirtyFlags = -1;

    public ItemNavDrawerAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped. Slot 0 is the root, whose tag is cleared without keeping the
        // view, and slots 1 to 4 are the row parts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemNavDrawerAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rowLayout = (LinearLayoutCompat) bindings[1];
        this.rowLayout.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.arrowView = (AppCompatImageView) bindings[4];
        this.arrowView.setTag(null);
        setRootTag(root);
        // The listener must exist before the first executeBindings attaches it; invalidateAll
        // below only requests that pass.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit reaches both blocks of executeBindings: listener and arrow, then
            // icon and title.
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
                setItem((CodedLabel) variable);
                return true;
            case 33:
                setFragment((FragmentContextHolder) variable);
                return true;
        }
        return false;
    }

    public void setFragment(@Nullable FragmentContextHolder fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Neither mask tests the fragment bit 0x1, because the fragment is read only in
            // onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public FragmentContextHolder getFragment() {
        return mFragment;
    }

    public void setItem(@Nullable CodedLabel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public CodedLabel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void onItemClick(int position, View v) {
        FragmentContextHolder fragment = mFragment;
        CodedLabel item = mItem;
        // Nothing happens until both variables are set. The position argument carries the
        // listener's source id and is not used.
        if (fragment != null && item != null) {
            fragment.getMFragmentContext().onAccountItemClick(item.code);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodedLabel item = this.mItem;
        // The listener and arrow depend on no variable, so they are set only on a full rebind. A
        // language change after binding shows up only after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            rowLayout.setOnClickListener(mCallback1);
            // The arrow points left for Arabic.
            BindingAdapters.setImageDrawable(arrowView, AppCompatResources.getDrawable(arrowView.getContext(),
                    "ar".equals(SessionUtils.getLanguage(getRoot().getContext())) ? R.drawable.ic_left_arrow_grey : R.drawable.ic_right_arrow_grey));
        }
        // 0x6 is the item bit plus the full-rebind bit. A null item gives a null title and passes
        // 0 as the icon resource.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setImageResource(iconView, item != null ? item.priority : 0);
            TextViewBindingAdapter.setText(titleView, item != null ? item.name : null);
        }
    }
}
