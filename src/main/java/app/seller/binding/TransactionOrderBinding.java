/*
 * Abstract data-binding base for a transaction order row with one title text view. getOrder
 * returns the TransactionOrderList last stored by a subclass's setOrder, or null before that.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.TransactionOrderList;

abstract public class TransactionOrderBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    protected TransactionOrderList mOrder;

    public TransactionOrderBinding(Object bindingComponent, View view, int n, AppCompatTextView titleText
            ) {
        super(bindingComponent, view, n);
        this.titleText = titleText;
    }
    public TransactionOrderList getOrder() {
        return mOrder;
    }

    abstract public void setOrder(TransactionOrderList order);
}
