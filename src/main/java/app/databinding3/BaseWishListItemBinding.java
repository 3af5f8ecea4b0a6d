/*
 * Abstract binding for a wishlist row. Six views come in through the subclass constructor: a
 * RelativeLayout container, a price layout, discount, name and price texts, and a
 * ShimmerFrameLayout named productImageShimmer. Three bindable variables hold the WishListItem, a
 * WishListHolder handler and the row position. Setters are abstract, and getters read the
 * protected fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.mobikul.models.user.WishListItem;

import app.ui.actions.WishListHolder;

public abstract class BaseWishListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayoutCompat priceLayout;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final ShimmerFrameLayout productImageShimmer;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextView priceText;

    @Bindable
    protected WishListItem mItem;

    @Bindable
    protected WishListHolder mHandler;

    /**
     * This is a boxed Integer, so the position is null until set, and unboxing it in that state,
     * for example to index a list, throws NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Stores each view as given; the fields are final, so the set of views is fixed for the life
     * of the binding once this runs.
     */
    protected BaseWishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, LinearLayoutCompat priceLayout, AppCompatTextView discountText, ShimmerFrameLayout productImageShimmer, AppCompatTextView nameText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.priceLayout = priceLayout;
        this.discountText = discountText;
        this.productImageShimmer = productImageShimmer;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setItem(@Nullable WishListItem item);

    @Nullable
    public WishListItem getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable WishListHolder handler);

    @Nullable
    public WishListHolder getHandler() {
        return mHandler;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
}
