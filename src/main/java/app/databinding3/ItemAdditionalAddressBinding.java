/*
 * Abstract binding base for one address row: it holds the address text view and two bindable
 * fields, the address and the handler of its buttons. Their setters are abstract, and the getters
 * return what a subclass stored.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.AddressData;

import app.ui.actions.AddressBookHolder;

public abstract class ItemAdditionalAddressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressText;

    /**
     * Read by subclasses both during a pass and when a button is clicked.
     */
    @Bindable
    protected AddressData mAddress;

    @Bindable
    protected AddressBookHolder mHandler;

    protected ItemAdditionalAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
    }

    /**
     * A subclass setter must store the value before asking for a rebind, so the pass sees it.
     */
    public abstract void setAddress(@Nullable AddressData address);

    @Nullable
    public AddressData getAddress() {
        return mAddress;
    }

    public abstract void setHandler(@Nullable AddressBookHolder handler);

    @Nullable
    public AddressBookHolder getHandler() {
        return mHandler;
    }
}
