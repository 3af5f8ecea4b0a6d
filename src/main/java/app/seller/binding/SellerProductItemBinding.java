/*
 * Abstract binding with five row views and two variables: the SellerProductData and a
 * ProductDeleter. getHandler and setHandler alias the presenter accessors, so setting either name
 * ends in the subclass's setPresenter.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ProductDeleter;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.models.seller.SellerProductData;

/**
 * One product row of the seller's product list: the card, its image, the expandable details and
 * the actions handed to the presenter.
 */
public abstract class SellerProductItemBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayoutCompat detailsLayout;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat productLayout;
    public final ImageView productImage;

    /**
     * Both stay null until a subclass setter assigns them.
     */
    protected SellerProductData product;
    protected ProductDeleter presenter;

    /**
     * detailsLayout and productLayout share a type, so the subclass must pass them in this order;
     * a swap would compile.
     */
    public SellerProductItemBinding(Object component, View root, int localFieldCount, View divider,
            LinearLayoutCompat detailsLayout, MaterialCardView cardView,
            LinearLayoutCompat productLayout, ImageView productImage) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.cardView = cardView;
        this.productLayout = productLayout;
        this.productImage = productImage;
    }

    public SellerProductData getProduct() {
        return product;
    }

    public ProductDeleter getPresenter() {
        return presenter;
    }

    /** The list adapter sets the presenter under the name handler. */
    public ProductDeleter getHandler() {
        return presenter;
    }

    /**
     * Going through setPresenter rather than assigning the field keeps a single code path for both
     * names.
     */
    public void setHandler(ProductDeleter handler) {
        setPresenter(handler);
    }

    public abstract void setProduct(SellerProductData product);

    /**
     * Implementations store the presenter that getPresenter and getHandler return.
     */
    public abstract void setPresenter(ProductDeleter presenter);
}
