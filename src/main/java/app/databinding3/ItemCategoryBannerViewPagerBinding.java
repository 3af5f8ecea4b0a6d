/*
 * Binds one BannerImage to a banner page. setItem stores the image, sets bit 0x1 and requests a
 * rebind. executeBindings then loads the image's URL, with its dominant colour, into bannerImage.
 * The constructor's invalidateAll leaves only the full-rebind bit 0x2, which runs the same load
 * with whatever item is set at that time, possibly none.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.dialog.BindingAdapters;

/**
 * One page of the category banner pager.
 */
public class ItemCategoryBannerViewPagerBinding extends CategoryBannerBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemCategoryBannerViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCategoryBannerViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes mainContainer and slot 1 becomes bannerImage, both handed to the
        // superclass constructor.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.mainContainer.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only id 14 is accepted. Other ids return false, and a value for 14 that is not a
            // BannerImage fails the cast.
            case 14:
                setItem((BannerImage) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BannerImage item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            // Read and cleared under the lock, so a setItem arriving during the pass schedules a
            // new one.
            mDirtyFlags = 0;
        }
        BannerImage item = this.mItem;
        if (dirtyFlags == 0) {
            return;
        }
        String url = null;
        String dominantColor = null;
        // With no item, loadImage is called with a null URL and a null colour.
        if (item != null) {
            url = item.getUrl();
            dominantColor = item.getDominantColor();
        }
        // Runs for any non-zero flags, so both setItem (0x1) and invalidateAll (0x2) reload the
        // image.
        BindingAdapters.loadImage(bannerImage, url, dominantColor);
    }
}
