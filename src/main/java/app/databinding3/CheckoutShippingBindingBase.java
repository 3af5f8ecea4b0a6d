/*
 * Abstract binding for a checkout shipping screen. Six views arrive through the subclass
 * constructor: an add/edit address text, a shipping-methods text, an address layout and card, a
 * NestedScrollView and a RadioGroup. Three bindable variables hold the address info response, an
 * AddressFragmentNavigator view model and the ShippingMethodsModel. Setters are abstract, and
 * getters read the protected fields, so each variable is null until its setter stores it.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel;
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel;

import app.ui.actions.AddressFragmentNavigator;

public abstract class CheckoutShippingBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addEditAddBtn;

    @NonNull
    public final AppCompatTextView shippingMethodsText;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final MaterialCardView addressCard;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A RadioGroup keeps at most one of its RadioButton children checked, so only one shipping
     * option in this group can be selected at a time.
     */
    @NonNull
    public final RadioGroup shippingMethodRg;

    @Bindable
    protected CheckoutAddressInfoResponseModel mAddressInfo;

    @Bindable
    protected AddressFragmentNavigator mViewModel;

    @Bindable
    protected ShippingMethodsModel mShippingMethods;

    /**
     * Assigns the six final views in parameter order. addEditAddBtn and shippingMethodsText are
     * both AppCompatTextView, so passing them swapped still compiles.
     */
    protected CheckoutShippingBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addEditAddBtn, AppCompatTextView shippingMethodsText, RelativeLayout addressLayout, MaterialCardView addressCard, NestedScrollView scrollView, RadioGroup shippingMethodRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addEditAddBtn = addEditAddBtn;
        this.shippingMethodsText = shippingMethodsText;
        this.addressLayout = addressLayout;
        this.addressCard = addressCard;
        this.scrollView = scrollView;
        this.shippingMethodRg = shippingMethodRg;
    }

    public abstract void setAddressInfo(@Nullable CheckoutAddressInfoResponseModel addressInfo);

    @Nullable
    public CheckoutAddressInfoResponseModel getAddressInfo() {
        return mAddressInfo;
    }

    public abstract void setViewModel(@Nullable AddressFragmentNavigator viewModel);

    @Nullable
    public AddressFragmentNavigator getViewModel() {
        return mViewModel;
    }

    public abstract void setShippingMethods(@Nullable ShippingMethodsModel shippingMethods);

    @Nullable
    public ShippingMethodsModel getShippingMethods() {
        return mShippingMethods;
    }
}
