/*
 * Binding for one currency row that exposes the row's container view. It keeps the currency and
 * its handler as public bindable fields and leaves the setters to a subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.homepage.Currency;

import app.ui.actions.CurrencyModel;

/**
 * Represents one currency row. currency is the data shown, and currencyHandler is bound
 * alongside it. Both setters accept null.
 */
public abstract class CurrencyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat currencyContainer;

    @Bindable
    public Currency currency;

    @Bindable
    public CurrencyModel currencyHandler;

    /**
     * The container view is stored as given and never replaced. The other three arguments go
     * straight to ViewDataBinding.
     */
    public CurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayoutCompat currencyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencyContainer = currencyContainer;
    }

    public abstract void setCurrency(@Nullable Currency currency);

    public abstract void setCurrencyHandler(@Nullable CurrencyModel currencyHandler);
}
