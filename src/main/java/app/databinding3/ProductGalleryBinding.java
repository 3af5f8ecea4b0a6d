/*
 * Binding for a product image gallery. It holds an ExtendedViewPager, a HorizontalScrollView and a
 * LinearLayoutCompat named thumbnailContainer, all fixed at construction, and no bindable
 * variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.customviews.ExtendedViewPager;

public abstract class ProductGalleryBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedViewPager imageViewPager;

    @NonNull
    public final HorizontalScrollView thumbnailScroll;

    @NonNull
    public final LinearLayoutCompat thumbnailContainer;

    public ProductGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExtendedViewPager imageViewPager, HorizontalScrollView thumbnailScroll,
        LinearLayoutCompat thumbnailContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewPager = imageViewPager;
        this.thumbnailScroll = thumbnailScroll;
        this.thumbnailContainer = thumbnailContainer;
    }
}
