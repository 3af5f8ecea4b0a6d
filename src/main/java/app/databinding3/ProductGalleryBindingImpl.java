/*
 * Concrete gallery binding that finds its three views by id under a RelativeLayout root and passes
 * them to ProductGalleryBinding. It has no variables or observed fields. invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty bit and never touch a
 * view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

import app.shop.client.R;

public class ProductGalleryBindingImpl extends ProductGalleryBinding {

    /**
     * The ids map to slots 1 to 3 in the order pager, scroll view, container. Slot 0 is the root,
     * so mapBindings gets a size of 4. The casts in the private constructor must match these slots
     * or construction fails with ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_product_view_pager, 1);
        sViewsWithIds.put(R.id.small_image_btn_hsv, 2);
        sViewsWithIds.put(R.id.small_image_container, 3);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ProductGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExtendedViewPager) bindings[1]
            , (HorizontalScrollView) bindings[2]
            , (LinearLayoutCompat) bindings[3]
        );
        // Clears the tag on the root view. setRootTag then records this binding on root so it can
        // be looked up from the view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
