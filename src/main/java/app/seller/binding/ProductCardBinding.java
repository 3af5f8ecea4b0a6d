/*
 * Declares a product card with a product image that is always present, a card view that may be
 * null, and a bindable product that subclasses apply through setProduct.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProductCardBinding extends ViewDataBinding {
    /**
     * Nullable, so code touching cardView must check for null; productImage is declared non-null.
     */
    @Nullable
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView productImage;
    @Bindable
    protected com.lorvilia.cyberen.models.seller.ProductCollectionData mProduct;

    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable MaterialCardView cardView, @NonNull ImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.productImage = productImage;
    }

    /**
     * Returns mProduct as stored, or null before any product is assigned.
     */
    public com.lorvilia.cyberen.models.seller.ProductCollectionData getProduct() {
        return mProduct;
    }

    public abstract void setProduct(@Nullable com.lorvilia.cyberen.models.seller.ProductCollectionData product);
}
