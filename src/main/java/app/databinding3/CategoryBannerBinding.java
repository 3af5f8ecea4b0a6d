/*
 * Abstract binding for a banner item that holds a FrameLayout container and an AppCompatImageView
 * from the subclass constructor, plus one bindable BannerImage variable. The setter is abstract,
 * and getItem returns mItem as stored, which is null until set.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.BannerImage;

public abstract class CategoryBannerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final AppCompatImageView bannerImage;

    @Bindable
    protected BannerImage mItem;

    /**
     * Both views are final and are assigned only here, so the references cannot change afterwards.
     */
    protected CategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer, AppCompatImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.bannerImage = bannerImage;
    }

    public abstract void setItem(@Nullable BannerImage item);

    @Nullable
    public BannerImage getItem() {
        return mItem;
    }
}
