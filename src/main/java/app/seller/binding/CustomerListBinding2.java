/*
 * Base binding of one customer row. Fourteen text views, each value followed by its label view,
 * are passed in by a subclass constructor. The row keeps a CustomerList and a ContextGuard, and
 * the ContextGuard is reachable under two names, customerViewModel and handler, both backed by the
 * same field.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ContextGuard;

import com.lorvilia.cyberen.models.CustomerList;

/**
 * One customer row of the seller's customer list: seven values, each beside its label.
 */
public abstract class CustomerListBinding2 extends ViewDataBinding {

    public final AppCompatTextView address;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView baseTotal;
    public final AppCompatTextView baseTotalLabel;
    public final AppCompatTextView email;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView gender;
    public final AppCompatTextView genderLabel;
    public final AppCompatTextView name;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView orderCount;
    public final AppCompatTextView orderCountLabel;
    public final AppCompatTextView telephone;
    public final AppCompatTextView telephoneLabel;

    protected CustomerList customer;
    protected ContextGuard customerViewModel;

    /**
     * All fourteen parameters are AppCompatTextView, so only their position ties each one to its
     * field: address, baseTotal, email, gender, name, orderCount and telephone, each value before
     * its label.
     */
    public CustomerListBinding2(Object component, View root, int localFieldCount,
            AppCompatTextView address, AppCompatTextView addressLabel,
            AppCompatTextView baseTotal, AppCompatTextView baseTotalLabel,
            AppCompatTextView email, AppCompatTextView emailLabel,
            AppCompatTextView gender, AppCompatTextView genderLabel,
            AppCompatTextView name, AppCompatTextView nameLabel,
            AppCompatTextView orderCount, AppCompatTextView orderCountLabel,
            AppCompatTextView telephone, AppCompatTextView telephoneLabel) {
        super(component, root, localFieldCount);
        this.address = address;
        this.addressLabel = addressLabel;
        this.baseTotal = baseTotal;
        this.baseTotalLabel = baseTotalLabel;
        this.email = email;
        this.emailLabel = emailLabel;
        this.gender = gender;
        this.genderLabel = genderLabel;
        this.name = name;
        this.nameLabel = nameLabel;
        this.orderCount = orderCount;
        this.orderCountLabel = orderCountLabel;
        this.telephone = telephone;
        this.telephoneLabel = telephoneLabel;
    }

    public CustomerList getCustomer() {
        return customer;
    }

    public ContextGuard getCustomerViewModel() {
        return customerViewModel;
    }

    /** The list adapter sets the view model under the name handler. */
    public ContextGuard getHandler() {
        // Reads the same field as getCustomerViewModel, so the two getters always agree.
        return customerViewModel;
    }

    public void setHandler(ContextGuard handler) {
        // Delegates to the abstract setter instead of writing the field, so setting the handler
        // and setting the view model take the same path.
        setCustomerViewModel(handler);
    }

    public abstract void setCustomer(CustomerList customer);

    public abstract void setCustomerViewModel(ContextGuard customerViewModel);
}
