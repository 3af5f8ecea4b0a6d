/*
 * Binds a dialog layout with a RecyclerView of websites and a close icon. Clicking the icon
 * reaches onItemClick, which dismisses through the handler's binding. The only view work happens
 * on a full invalidate: executeBindings then attaches the close listener and applies
 * AppUtils.layoutDirection to the root layout.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.IdRes;
import app.dialog.AppUtils;
import app.dialog.BindingAdapters;
import app.ui.click.IndexedClickListener;
import app.ui.actions.BindingHolder;

public class WebsitesBinding extends WebsitesBindingBase implements IndexedClickListener.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to -1 in the constructor, then narrowed to 2 by invalidateAll.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public final AppCompatImageView closeIcon;

    static {
        // Only the recycler is mapped by id. The root at slot 0 and the close icon at slot 1 come
        // from their tags.
        sViewsWithIds.put(IdRes.websites_rv, 2);
    }

    public WebsitesBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over here.
    private WebsitesBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0,
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[2]
        );
        this.dirtyFlags = -1;
        this.closeIcon = (AppCompatImageView) bindings[1];
        this.closeIcon.setTag(null);
        // rootLayout is assigned by the base constructor from slot 0, so its tag can be cleared
        // only after super returns.
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        BindingHolder bindingHolder = this.handler;
        if (bindingHolder != null) {
            bindingHolder.getBinding().dismiss();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. It is the only bit executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.closeIcon.setOnClickListener(this.clickListener);
            // The layout direction is read only on a full rebind. A later change to
            // AppUtils.layoutDirection takes effect only after invalidateAll runs again.
            BindingAdapters.applyLayoutDirection(this.rootLayout, AppUtils.layoutDirection);
        }
    }

    @Override
    public void setHandler(BindingHolder handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 does not trigger any view update. The click path reads the handler when the
            // icon is tapped.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
