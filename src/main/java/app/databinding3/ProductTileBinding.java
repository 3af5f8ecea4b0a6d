/*
 * Binding for a product tile with a container, a shimmer placeholder and a card. It also holds
 * name, price, special price, rating, review count and stock texts, a wishlist checkbox and a
 * wishlist animation. Three bindable values, a quantity, the tile data and a catalog handler,
 * change only through the abstract setters, whose bodies a subclass supplies.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.product.ProductTileData;

import app.ui.actions.CatalogProductHandler;

public abstract class ProductTileBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout tileContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final MaterialCardView tileCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatCheckBox wishlistCheckBox;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView specialPriceText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final LottieAnimationView wishlistAnimation;

    /**
     * quantity is an Integer, so null is accepted and differs from zero.
     */
    @Bindable
    public Integer quantity;

    @Bindable
    public ProductTileData productTile;

    @Bindable
    public CatalogProductHandler tileHandler;

    /**
     * Arguments are matched only by position. shimmerLayout and shimmer share a type, as do the
     * six TextView parameters. Swapping two of them still compiles and binds fields to the wrong
     * views, so every caller must keep this exact order.
     */
    public ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout tileContainer, ShimmerFrameLayout shimmerLayout,
        LinearLayoutCompat infoLayout, MaterialCardView tileCard, TextView nameText,
        ShimmerFrameLayout shimmer, AppCompatCheckBox wishlistCheckBox, TextView priceText,
        TextView specialPriceText, TextView ratingText, TextView reviewCountText,
        TextView stockText, LottieAnimationView wishlistAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileContainer = tileContainer;
        this.shimmerLayout = shimmerLayout;
        this.tileCard = tileCard;
        this.nameText = nameText;
        this.wishlistCheckBox = wishlistCheckBox;
        this.priceText = priceText;
        this.specialPriceText = specialPriceText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.stockText = stockText;
        this.wishlistAnimation = wishlistAnimation;
    }

    public abstract void setQuantity(@Nullable Integer quantity);

    public abstract void setProductTile(@Nullable ProductTileData productTile);

    public abstract void setTileHandler(@Nullable CatalogProductHandler tileHandler);
}
