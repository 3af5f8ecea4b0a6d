/*
 * Base for an invoice detail screen binding. It keeps the root layout and two lists, one for item
 * lines and one for totals. It declares setters for a view model, a loading flag, the details data
 * and an invoice id, each held in a public field.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.cyberen.models.seller.SellerInvoiceDetailsData;

import app.seller.ui2.InvoiceFragmentHolder;

public abstract class SellerInvoiceDetailsBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final RecyclerView itemList;
    public final RecyclerView totalsList;
    public InvoiceFragmentHolder mViewModel;
    public Boolean mLoading;
    public SellerInvoiceDetailsData mData;
    public String mInvoiceId;

    /**
     * Constructor
     */
    public SellerInvoiceDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // Views are kept by argument position: the first RecyclerView becomes itemList and the
        // second becomes totalsList, so swapping them at a call site swaps the lists.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayoutCompat;
        this.itemList = recyclerView;
        this.totalsList = recyclerView2;
    }

    public abstract void setViewModel(InvoiceFragmentHolder viewModel);

    public abstract void setLoading(Boolean loading);

    public abstract void setData(SellerInvoiceDetailsData data);

    public abstract void setInvoiceId(String invoiceId);
}
