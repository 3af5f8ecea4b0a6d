/*
 * Abstract binding base for one invoiced item of a seller's order. It keeps the options text view
 * handed in by the subclass constructor and the current invoice item, which subclasses store
 * through setInvoiceItem.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.cyberen.models.seller.SellerOrderInvoiceItem;

/**
 * One invoiced item of a seller's order; the adapter writes the quantity lines into optionsText.
 */
public abstract class InvoiceItemBinding extends ViewDataBinding {

    public final AppCompatTextView optionsText;
    /**
     * Returned as is by getInvoiceItem, so it stays null until a subclass stores an item.
     */
    protected SellerOrderInvoiceItem mInvoiceItem;

    public InvoiceItemBinding(Object component, View root, int localFieldCount, AppCompatTextView optionsText) {
        super(component, root, localFieldCount);
        this.optionsText = optionsText;
    }

    public SellerOrderInvoiceItem getInvoiceItem() {
        return mInvoiceItem;
    }

    public abstract void setInvoiceItem(SellerOrderInvoiceItem invoiceItem);
}
