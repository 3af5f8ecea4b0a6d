/*
 * Abstract binding that keeps seven seller-card views, passed in by a subclass, and two variables:
 * the SellerListData and a ContextHolder3. The getters return the protected fields, and the
 * abstract setters leave storing them to a subclass.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ContextHolder3;

import com.lorvilia.cyberen.models.SellerListData;

/**
 * One seller card of the seller list: banner, logo, shop title, locality and product count, with
 * links to the seller's profile and catalog.
 */
public abstract class SellerItemBindingBase extends ViewDataBinding {

    public final AppCompatImageView bannerImage;
    public final AppCompatImageView bgImage;
    public final Button viewCatalog;
    public final AppCompatTextView companyLocality;
    public final ImageView sellerIcon;
    public final AppCompatTextView sellerName;
    public final AppCompatTextView sellerProductCount;

    /**
     * Both stay null until a subclass setter assigns them, since nothing here does.
     */
    protected SellerListData seller;
    protected ContextHolder3 sellerContext;

    /**
     * Order matters: bannerImage and bgImage share a type, as do companyLocality, sellerName and
     * sellerProductCount, so a swapped argument would still compile.
     */
    public SellerItemBindingBase(Object component, View root, int localFieldCount,
            AppCompatImageView bannerImage, AppCompatImageView bgImage, Button viewCatalog,
            AppCompatTextView companyLocality, ImageView sellerIcon, AppCompatTextView sellerName,
            AppCompatTextView sellerProductCount) {
        super(component, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.bgImage = bgImage;
        this.viewCatalog = viewCatalog;
        this.companyLocality = companyLocality;
        this.sellerIcon = sellerIcon;
        this.sellerName = sellerName;
        this.sellerProductCount = sellerProductCount;
    }

    public SellerListData getSeller() {
        return seller;
    }

    public ContextHolder3 getSellerContext() {
        return sellerContext;
    }

    /**
     * Implementations store the seller that getSeller returns.
     */
    public abstract void setSeller(SellerListData seller);

    /**
     * Implementations store the holder that getSellerContext returns.
     */
    public abstract void setSellerContext(ContextHolder3 sellerContext);
}
