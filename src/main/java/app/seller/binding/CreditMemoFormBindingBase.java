/*
 * Base for a binding whose data variable is a credit memo form item list; getData returns mData,
 * which stays null until a subclass's setData assigns it.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.CreditMemoFormItemList;

public abstract class CreditMemoFormBindingBase extends ViewDataBinding {

    protected CreditMemoFormItemList mData;

    /**
     * Constructor
     */
    public CreditMemoFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public CreditMemoFormItemList getData() {
        return mData;
    }

    public abstract void setData(CreditMemoFormItemList data);
}
