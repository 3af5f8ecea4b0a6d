/*
 * Abstract binding base for invoice details: it holds a main container and two lists, for order
 * items and order totals, handed in by a subclass. Progress flag, invoice id, invoice details and
 * presenter are bindable fields with abstract setters that a subclass implements to store, mark
 * dirty and schedule a pass; the getters here return the stored values.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.user.InvoiceDetailsData;

import app.ui.actions.InvoiceFragment;

public abstract class InvoiceDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat mainContainer;

    @NonNull
    public final RecyclerView orderItemsRv;

    @NonNull
    public final RecyclerView orderTotalsRv;

    /**
     * A Boolean that stays null until setShowProgress is called.
     */
    @Bindable
    protected Boolean mShowProgress;

    /**
     * A String that stays null until setInvoiceId is called.
     */
    @Bindable
    protected String mInvoiceId;

    @Bindable
    protected InvoiceDetailsData mInvoiceDetails;

    @Bindable
    protected InvoiceFragment mPresenter;

    /**
     * The three views are only stored; tags and the first pass are left to the subclass.
     */
    protected InvoiceDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat mainContainer, RecyclerView orderItemsRv, RecyclerView orderTotalsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.orderItemsRv = orderItemsRv;
        this.orderTotalsRv = orderTotalsRv;
    }

    /**
     * Each abstract setter pairs with a getter below that returns the field the subclass wrote.
     */
    public abstract void setShowProgress(@Nullable Boolean showProgress);

    @Nullable
    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setInvoiceId(@Nullable String invoiceId);

    @Nullable
    public String getInvoiceId() {
        return mInvoiceId;
    }

    /**
     * May be given null, which getInvoiceDetails then returns.
     */
    public abstract void setInvoiceDetails(@Nullable InvoiceDetailsData invoiceDetails);

    @Nullable
    public InvoiceDetailsData getInvoiceDetails() {
        return mInvoiceDetails;
    }

    public abstract void setPresenter(@Nullable InvoiceFragment presenter);

    @Nullable
    public InvoiceFragment getPresenter() {
        return mPresenter;
    }
}
