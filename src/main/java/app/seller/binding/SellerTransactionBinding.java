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
    @Bindable
    public SellerTransactionList mTransactionList;
    @Bindable
    public TransactionsListHolder mViewModel;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final MaterialCardView card;

    public SellerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView amountText, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.card = card;
    }

    public abstract void setTransactionList(@Nullable SellerTransactionList transactionList);

    public abstract void setViewModel(@Nullable TransactionsListHolder viewModel);
}
