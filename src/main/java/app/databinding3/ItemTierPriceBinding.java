/*
 * Abstract base for a tier price binding. It holds the price text view supplied at construction
 * and the bindable price string. A subclass implements setTierPrice to store the string and
 * schedule a rebind, and getTierPrice returns the stored field as is.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTierPriceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tierPriceText;

    @Bindable
    protected String mTierPrice;

    protected ItemTierPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tierPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The text view is final, fixed once the subclass has mapped it.
        this.tierPriceText = tierPriceText;
    }

    public abstract void setTierPrice(@Nullable String tierPrice);

    @Nullable
    public String getTierPrice() {
        return mTierPrice;
    }
}
