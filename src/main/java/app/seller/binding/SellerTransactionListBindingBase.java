/*
 * Base for a seller transaction list binding. It keeps an empty-state text, an action button, a
 * content layout and the transaction list. It declares setters for a view model, a loading flag
 * and the response data, each held in a public field.
 */
package app.seller.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvilia.cyberen.models.seller.SellerTransactionListResponseData;

import app.seller.ui2.SellerTransactionViewModel;

public abstract class SellerTransactionListBindingBase extends ViewDataBinding {

    public final AppCompatTextView emptyText;
    public final AppCompatButton actionButton;
    public final LinearLayout contentLayout;
    public final RecyclerView transactionList;
    public SellerTransactionViewModel mViewModel;
    public Boolean mLoading;
    public SellerTransactionListResponseData mData;

    /**
     * Constructor
     */
    public SellerTransactionListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, AppCompatTextView emptyText, AppCompatButton appCompatButton, LinearLayout linearLayout, RelativeLayout rootLayout, RecyclerView recyclerView) {
        // Of the views passed in, only the text, button, content layout and list are kept as
        // fields; they are matched by position, so the argument order at a call site decides which
        // widget each field gets.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.actionButton = appCompatButton;
        this.contentLayout = linearLayout;
        this.transactionList = recyclerView;
    }

    public abstract void setViewModel(SellerTransactionViewModel viewModel);

    public abstract void setLoading(Boolean loading);

    public abstract void setData(SellerTransactionListResponseData data);
}
