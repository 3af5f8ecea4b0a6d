/*
 * Base of a data binding for a transaction screen. The subclass passes in the root layout, a
 * heading text view and the orders list, and implements the two setters. The getters hand back the
 * protected fields unchanged, each of them null until a value is assigned.
 */
package app.seller.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.models.seller.ViewTransactionResponseData;

/**
 * Transaction details screen: the transaction shown, its orders list and the loading state.
 */
public abstract class TransactionSearchBindingBase extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatTextView searchTransactionHeading;
    public final RecyclerView transactionOrdersRv;

    protected ViewTransactionResponseData mViewTransaction;
    /**
     * A boxed Boolean, so null is a third state beside true and false.
     */
    protected Boolean mLoading;

    public TransactionSearchBindingBase(Object component, View root, int localFieldCount,
            RelativeLayout rootLayout, AppCompatTextView searchTransactionHeading,
            RecyclerView transactionOrdersRv) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchTransactionHeading = searchTransactionHeading;
        this.transactionOrdersRv = transactionOrdersRv;
    }

    public ViewTransactionResponseData getViewTransaction() {
        return mViewTransaction;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setViewTransaction(ViewTransactionResponseData viewTransaction);

    public abstract void setLoading(Boolean loading);
}
