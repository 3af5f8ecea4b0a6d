/*
 * Shows one offer banner in a ZoomImageView and passes taps to a BannerViewModel. setViewModel (id
 * 33, bit 0x1) and setBanner (id 14, bit 0x2) keep their values and request a rebind.
 * executeBindings loads the banner's URL with its dominant color through
 * BindingAdapters.loadImage. On the full rebind (0x4) it also registers this binding as the
 * image's click listener. onClick reads both fields at tap time, so it uses whatever banner and
 * view model are set then.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.dialog.BindingAdapters;
import app.ui.actions.BannerViewModel;

/**
 * Binding of item_offer_banners_rv.
 */
public class ItemOfferBannersRvBinding extends BannerImageBinding implements View.OnClickListener {
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemOfferBannersRvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the zoom image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOfferBannersRvBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ZoomImageView) bindings[1]);
        this.zoomImage.setTag(null);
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
            // The view model is declared first in this layout, so it owns bit 0x1 and the banner
            // owns 0x2.
            case 33:
                setViewModel((BannerViewModel) variable);
                return true;
            case 14:
                setBanner((BannerImage) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setBanner(@Nullable BannerImage banner) {
        this.mBanner = banner;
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
        BannerImage banner = this.mBanner;
        if (dirtyFlags == 0) {
            return;
        }
        // The listener is set on the full rebind requested by the constructor's invalidateAll.
        // Passes caused only by the setters leave 0x4 clear and skip this step.
        if ((dirtyFlags & 0x4L) != 0) {
            zoomImage.setOnClickListener(this);
        }
        // Both the URL and the dominant color come from the same banner, and null is passed for
        // each when no banner is set.
        BindingAdapters.loadImage(zoomImage, banner != null ? banner.getUrl() : null, banner != null ? banner.getDominantColor() : null);
    }

    /** A tap opens the banner's product or category through the view model. */
    @Override
    public void onClick(View v) {
        BannerViewModel viewModel = this.mViewModel;
        BannerImage banner = this.mBanner;
        // A tap before both the view model and the banner are set does nothing.
        if (viewModel != null && banner != null) {
            viewModel.onClickBanner(banner);
        }
    }
}
