/*
 * Abstract binding for a cart line. It holds five views from the subclass constructor (product and
 * options layouts, a TableLayout of details, and discount and original-price texts) and four
 * bindable variables: the CartItem, a showThreshold flag, a DialogHelper exposed as fragment, and
 * the quantity. Setters are abstract, and each getter returns its protected field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.catalog.CartItem;

import app.ui.actions.DialogHelper;

public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat productLayout;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final TableLayout detailsTable;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView originalPriceText;

    @Bindable
    protected CartItem mCartItem;

    /**
     * This is a primitive boolean, unlike the boxed variables here, so it reads false until a
     * setter runs and can never be null.
     */
    @Bindable
    protected boolean mShowThreshold;

    @Bindable
    protected DialogHelper mFragment;

    /**
     * This is a boxed Integer, null until set, so arithmetic on getQuantity() without a null check
     * throws on unboxing.
     */
    @Bindable
    protected Integer mQuantity;

    /**
     * Assigns the five final views in parameter order. discountText and originalPriceText share a
     * type, so swapped arguments still compile.
     */
    protected CartItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat productLayout, LinearLayoutCompat optionsLayout, TableLayout detailsTable, AppCompatTextView discountText, AppCompatTextView originalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLayout = productLayout;
        this.optionsLayout = optionsLayout;
        this.detailsTable = detailsTable;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
    }

    public abstract void setCartItem(@Nullable CartItem cartItem);

    @Nullable
    public CartItem getCartItem() {
        return mCartItem;
    }

    public abstract void setShowThreshold(@Nullable boolean showThreshold);

    @Nullable
    public boolean getShowThreshold() {
        return mShowThreshold;
    }

    public abstract void setFragment(@Nullable DialogHelper fragment);

    @Nullable
    public DialogHelper getFragment() {
        return mFragment;
    }

    public abstract void setQuantity(@Nullable Integer quantity);

    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }
}
