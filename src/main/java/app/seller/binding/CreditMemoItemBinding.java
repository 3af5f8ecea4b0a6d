/*
 * Base binding of one credit memo item row: it binds no views of its own and holds only the item
 * in a protected field, read through the getter and set through the abstract setter.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.CreditMemoItemList;

/**
 * One refunded item of a credit memo.
 */
public abstract class CreditMemoItemBinding extends ViewDataBinding {

    protected CreditMemoItemList mCreditMemoItem;

    public CreditMemoItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public CreditMemoItemList getCreditMemoItem() {
        return mCreditMemoItem;
    }

    public abstract void setCreditMemoItem(CreditMemoItemList creditMemoItem);
}
