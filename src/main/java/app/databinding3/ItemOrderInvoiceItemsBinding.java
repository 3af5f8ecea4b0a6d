/*
 * Shows one invoiced item's name, price, quantity and subtotal as text. The option table is bound
 * as a view, but nothing here writes to it. setItem (id 14, bit 0x1) keeps the OrderInvoiceItem
 * and requests a rebind. executeBindings copies its four string getters into the four text views
 * and empties all four when the item is null.
 */
package app.databinding3;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.models.user.OrderInvoiceItem;

/**
 * One invoiced item; the adapter fills the option table.
 */
public class ItemOrderInvoiceItemsBinding extends OrderInvoiceItemBinding {
    /** One bit a variable, in declaration order, and 0x2 for a full rebind. */
    private long mDirtyFlags = -1;

    public ItemOrderInvoiceItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four texts, then the options table, passed to the super
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemOrderInvoiceItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (TableLayout) bindings[5]);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.qtyText.setTag(null);
        this.subTotalText.setTag(null);
        // The table's tag is cleared like the texts' tags, although executeBindings never touches
        // the table.
        this.optionsTable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The item owns bit 0x1, so the full-rebind bit is 0x2.
            mDirtyFlags = 0x2L;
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
                // 14 is the only variable id this layout accepts, and any other id returns false.
                setItem((OrderInvoiceItem) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable OrderInvoiceItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        // The item is read after the flags are cleared, so a later setItem sets its bit again and
        // is not lost.
        OrderInvoiceItem item = this.mItem;
        if (dirtyFlags == 0) {
            return;
        }
        // These nulls are kept when the item is null, which clears all four texts.
        String name = null;
        String price = null;
        String qty = null;
        String subTotal = null;
        if (item != null) {
            name = item.getName();
            price = item.getPrice();
            qty = item.getQty();
            subTotal = item.getSubTotal();
        }
        // The getters' strings are shown as returned. No number or currency formatting happens
        // here.
        TextViewBindingAdapter.setText(nameText, name);
        TextViewBindingAdapter.setText(priceText, price);
        TextViewBindingAdapter.setText(qtyText, qty);
        TextViewBindingAdapter.setText(subTotalText, subTotal);
    }
}
