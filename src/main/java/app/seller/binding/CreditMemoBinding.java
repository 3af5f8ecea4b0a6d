/*
 * Abstract binding declaring a credit memo and a handler as binding variables.
 * CreditMemoItemBinding2 shows the memo's increment id and routes its two button clicks through
 * the handler.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.ui2.CreditMemoHandler;

import com.lorvilia.cyberen.models.seller.SellerCreditMemoList;

public abstract class CreditMemoBinding extends ViewDataBinding
{
    public SellerCreditMemoList creditMemo;
    public CreditMemoHandler handler;

    public CreditMemoBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCreditMemo(SellerCreditMemoList sellerCreditMemoList);

    public abstract void setHandler(CreditMemoHandler creditMemoHandler);
}
