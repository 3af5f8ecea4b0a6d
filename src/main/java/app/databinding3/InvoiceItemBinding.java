/*
 * Abstract binding for an invoice row with no view references, only an invoice and a handler
 * variable; the setters are abstract while the getters return the stored fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.InvoiceItem;

import app.ui.actions.InvoiceItemHandler;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  public InvoiceItem mInvoice;

  public InvoiceItemHandler mItemModel;

  public InvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInvoice(@Nullable InvoiceItem invoice);

  public abstract void setItemModel(@Nullable InvoiceItemHandler itemModel);

    /**
     * Returns the field as is, null while it is unassigned.
     */
    public InvoiceItem getInvoice() {
        return mInvoice;
    }

    public InvoiceItemHandler getItemModel() {
        return mItemModel;
    }
}
