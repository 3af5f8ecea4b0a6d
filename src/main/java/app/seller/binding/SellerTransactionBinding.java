/*
 * Holds a transaction card and its footer text, and exposes two bindable values: a
 * SellerTransactionList and a TransactionsListHolder view model. Both are read through the getters
 * and replaced only through the abstract setters, which a subclass implements to carry them to the
 * views.
 */
package app.seller.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.TransactionsListHolder;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.models.seller.SellerTransactionList;

public abstract class SellerTransactionBinding extends ViewDataBinding {
    /**
     * Protected and null until a setter stores a value; the getters return them unchanged.
     */
    @Bindable
    protected SellerTransactionList transactionList;
    @Bindable
    protected TransactionsListHolder viewModel;
    @NonNull
    public final AppCompatTextView bindAttrFooterText;
    @NonNull
    public final MaterialCardView card;

    public SellerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView bindAttrFooterText, MaterialCardView card) {
        // The superclass keeps the binding component, the root view and the count of observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindAttrFooterText = bindAttrFooterText;
        this.card = card;
    }

    public SellerTransactionList getTransactionList() {
        return transactionList;
    }

    public TransactionsListHolder getViewModel() {
        return viewModel;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setTransactionList(@Nullable SellerTransactionList transactionList);

    public abstract void setViewModel(@Nullable TransactionsListHolder viewModel);
}
