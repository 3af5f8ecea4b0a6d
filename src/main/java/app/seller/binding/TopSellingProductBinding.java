/*
 * Declares a row for one top-selling product, with text views for name, price and sales.
 * Subclasses apply the bindable handler and product values through the abstract setters.
 */
package app.seller.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a top selling product row; nameText, priceText and salesText are always
 * passed.
 */
public abstract class TopSellingProductBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView salesText;
    /**
     * Public bindable fields with no getters: readers use the fields, and direct writes bypass the
     * setters.
     */
    @Bindable
    public app.seller.ui2.EmptyHolder mHandler;
    @Bindable
    public com.lorvilia.cyberen.models.seller.TopSellingProduct mProduct;

    /**
     * The three text views are positional and share one type, so swapping two arguments binds the
     * wrong view without a compile error.
     */
    public TopSellingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView priceText, @NonNull
        AppCompatTextView salesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.salesText = salesText;
    }

    public abstract void setHandler(@Nullable app.seller.ui2.EmptyHolder handler);

    public abstract void setProduct(@Nullable com.lorvilia.cyberen.models.seller.TopSellingProduct product);
}
