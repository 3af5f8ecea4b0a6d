/*
 * Declares a data binding for a banner. It exposes one ZoomImageView and holds two variables, a
 * BannerViewModel and a BannerImage. The setters are left to subclasses. The getters only return
 * the protected fields, which stay null until a subclass assigns them.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ZoomImageView;
import com.lorvilia.mobikul.models.homepage.BannerImage;

import app.ui.actions.BannerViewModel;

public abstract class BannerImageBinding extends ViewDataBinding {

    public final ZoomImageView zoomImage;
    protected BannerViewModel mViewModel;
    protected BannerImage mBanner;

    public BannerImageBinding(Object bindingComponent, View root, int localFieldCount
        , ZoomImageView zoomImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.zoomImage = zoomImage;
    }

    public abstract void setViewModel(BannerViewModel viewModel);
    public abstract void setBanner(BannerImage banner);

    public BannerViewModel getViewModel() {
        return mViewModel;
    }

    public BannerImage getBanner() {
        return mBanner;
    }
}
