/*
 * Abstract binding for a single gallery image view, carrying four variables: a product name,
 * gallery data, a holder object and a position. Each setter is abstract, and all of them accept
 * null.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ImageGalleryData;

import app.ui.actions.ImageGalleryHolder;

public abstract class ImageGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public String mProductName;

  public ImageGalleryData mImageGallery;

  public ImageGalleryHolder mProductModel;

  /**
   * Boxed Integer, so the position can be null as well as a number.
   */
  public Integer mPosition;

  /**
   * Keeps the single image view in a final field once ViewDataBinding is set up.
   */
  public ImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setProductName(@Nullable String productName);

  public abstract void setImageGallery(@Nullable ImageGalleryData imageGallery);

  public abstract void setProductModel(@Nullable ImageGalleryHolder productModel);

  public abstract void setPosition(@Nullable Integer position);
}
