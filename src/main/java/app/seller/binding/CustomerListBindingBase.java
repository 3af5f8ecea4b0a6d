/*
 * Holds the list and empty-text views of a customer list screen, plus three public variables (a
 * view model, a loading flag and a response) that subclasses fill in through the abstract setters.
 */
package app.seller.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.CustomerListHolder;

import com.lorvilia.cyberen.models.CustomerListResponse;

public abstract class CustomerListBindingBase extends ViewDataBinding {

    public final RecyclerView customerList;
    public final TextView emptyText;
    public CustomerListHolder mViewModel;
    public Boolean mLoading;
    public CustomerListResponse mData;

    /**
     * Constructor
     */
    public CustomerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView customerList, TextView textView) {
        // The second view argument becomes emptyText, so callers must pass the list first and the
        // text second.
        super(_bindingComponent, _root, _localFieldCount);
        this.customerList = customerList;
        this.emptyText = textView;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setData(CustomerListResponse data);
}
