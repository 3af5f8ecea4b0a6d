/*
 * Abstract binding for an invoice item that keeps five view references (four text views and an
 * options TableLayout) and one bindable invoice item. A subclass implements setItem, and getItem
 * returns mItem, which stays null until that setter stores a value.
 */
package app.databinding3;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.OrderInvoiceItem;

public abstract class OrderInvoiceItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView qtyText;

    @NonNull
    public final AppCompatTextView subTotalText;

    @NonNull
    public final TableLayout optionsTable;

    @Bindable
    protected OrderInvoiceItem mItem;

    /**
     * Views are assigned by position, so callers must pass name, price, quantity, subtotal and
     * then the table. Swapping two text views still compiles, and nothing is checked for null.
     */
    protected OrderInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView qtyText, AppCompatTextView subTotalText, TableLayout optionsTable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.qtyText = qtyText;
        this.subTotalText = subTotalText;
        this.optionsTable = optionsTable;
    }

    public abstract void setItem(@Nullable OrderInvoiceItem item);

    @Nullable
    public OrderInvoiceItem getItem() {
        return mItem;
    }
}
