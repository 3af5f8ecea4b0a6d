/*
 * Abstract binding for a suggested-product row that keeps a SuggestionProductData product and a
 * SuggestionViewModel presenter as bindable variables. The setters are abstract, and the getters
 * return the protected fields unchanged, so both are null until a setter runs.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.SuggestionProductData;

import app.ui.actions.SuggestionViewModel;

public abstract class BaseSuggestionProductBinding extends ViewDataBinding {
    @Bindable
    protected SuggestionProductData mPropertyModel;

    @Bindable
    protected SuggestionViewModel mPresenter;

    protected BaseSuggestionProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduct(@Nullable SuggestionProductData product);

    /**
     * The product variable lives in mPropertyModel, so getProduct reads that field and not one
     * named after the product.
     */
    @Nullable
    public SuggestionProductData getProduct() {
        return mPropertyModel;
    }

    public abstract void setPresenter(@Nullable SuggestionViewModel presenter);

    @Nullable
    public SuggestionViewModel getPresenter() {
        return mPresenter;
    }
}
