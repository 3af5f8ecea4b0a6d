/*
 * Abstract binding for a product tile with the same members as the grid variant: image, name and
 * price views, plus position, ProductTileData item and CatalogProductHandler variables. Setters
 * are abstract, and each getter returns its protected field without conversion.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.actions.CatalogProductHandler;

public abstract class CatalogProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView productImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Boxed Integer, so getPosition() yields null before any setter stores a value, and unboxing
     * it then throws.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected ProductTileData mItem;

    @Bindable
    protected CatalogProductHandler mHandler;

    /**
     * The two text views have the same type, so only parameter order decides which view becomes
     * nameText and which becomes priceText.
     */
    protected CatalogProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productImage, AppCompatTextView nameText, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setItem(@Nullable ProductTileData item);

    @Nullable
    public ProductTileData getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable CatalogProductHandler handler);

    @Nullable
    public CatalogProductHandler getHandler() {
        return mHandler;
    }
}
