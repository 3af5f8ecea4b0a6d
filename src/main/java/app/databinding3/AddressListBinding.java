/*
 * Binding that exposes one RecyclerView, addressList, fixed at construction. With no bindable
 * variables, data reaches the list only through the RecyclerView itself.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddressListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addressList;

    public AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView addressList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressList = addressList;
    }
}
