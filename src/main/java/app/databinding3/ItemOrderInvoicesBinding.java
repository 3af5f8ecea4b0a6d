/*
 * Shows one invoice of an order: its number, filled into the invoice_x string resource, its date
 * and its grand total. Unlike the other rows, this class holds its three text views as its own
 * final fields, taken from binding slots 1 to 3. setInvoice (id 14, bit 0x1) and setItemModel (id
 * 33, bit 0x2) keep their values and request a rebind. executeBindings rewrites the texts only
 * when bit 0x1 or the full-rebind bit 0x4 is set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.asiantrade.android.R;

import com.lorvilia.mobikul.models.user.InvoiceItem;

import app.ui.actions.InvoiceItemHandler;

/**
 * Binding of item_order_invoices: one invoice of the order, its number, date and total.
 */
public class ItemOrderInvoicesBinding extends InvoiceItemBinding {
    @NonNull
    public final AppCompatTextView invoiceText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView totalText;
    /** One bit a variable, in declaration order, and 0x4 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemOrderInvoicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the invoice, date and total texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemOrderInvoicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.invoiceText = (AppCompatTextView) bindings[1];
        this.invoiceText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.totalText = (AppCompatTextView) bindings[3];
        this.totalText.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after all three fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 14:
                setInvoice((InvoiceItem) variable);
                return true;
            case 33:
                setItemModel((InvoiceItemHandler) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setInvoice(@Nullable InvoiceItem invoice) {
        this.mInvoice = invoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable InvoiceItemHandler itemModel) {
        // The handler is stored and sets bit 0x2, but no text depends on it.
        this.mItemModel = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The invoice is read after the flags are cleared, so the texts match the latest
        // setInvoice.
        InvoiceItem invoice = mInvoice;
        // Mask 0x5 is bit 0x1 (invoice) plus 0x4 (full rebind). Example: after only setItemModel,
        // dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the texts stay as they are. After setInvoice it
        // is 0x1, and all three are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            // The number is formatted through the view's own resources. A null invoice passes null
            // as the format argument and clears the date and total.
            TextViewBindingAdapter.setText(invoiceText, invoiceText.getResources().getString(R.string.invoice_x, invoice != null ? invoice.getIncrementId() : null));
            TextViewBindingAdapter.setText(dateText, invoice != null ? invoice.getDate() : null);
            TextViewBindingAdapter.setText(totalText, invoice != null ? invoice.getGrandTotal() : null);
        }
    }
}
