/*
 * Abstract binding base for a guest order lookup form: it holds four text inputs, each beside its
 * wrapping layout, plus a spinner, all handed in by a subclass constructor. Presenter and loading
 * are bindable fields whose setters are abstract, so a subclass must store the value, mark it
 * dirty and schedule a pass, while the getters here only return what was stored.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.OrdersHolder;

public abstract class GuestOrderFormBindingBase extends ViewDataBinding {
    /**
     * Each edit text here pairs with the layout field that follows it: email, last name, order id
     * and zip.
     */
    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final TextInputEditText lastName;

    @NonNull
    public final TextInputLayout lastNameTil;

    @NonNull
    public final AppCompatSpinner orderBySpinner;

    @NonNull
    public final TextInputEditText orderId;

    @NonNull
    public final TextInputLayout orderIdTil;

    @NonNull
    public final TextInputEditText zip;

    @NonNull
    public final TextInputLayout zipTil;

    /**
     * Protected so a subclass setter can write it; null until a presenter is set.
     */
    @Bindable
    protected OrdersHolder mPresenter;

    /**
     * A Boolean, so it may be null as well as true or false.
     */
    @Bindable
    protected Boolean mLoading;

    /**
     * The views are only stored; this base sets no tags and triggers no pass.
     */
    protected GuestOrderFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText email, TextInputLayout emailTil, TextInputEditText lastName, TextInputLayout lastNameTil, AppCompatSpinner orderBySpinner, TextInputEditText orderId, TextInputLayout orderIdTil, TextInputEditText zip, TextInputLayout zipTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailTil = emailTil;
        this.lastName = lastName;
        this.lastNameTil = lastNameTil;
        this.orderBySpinner = orderBySpinner;
        this.orderId = orderId;
        this.orderIdTil = orderIdTil;
        this.zip = zip;
        this.zipTil = zipTil;
    }

    /**
     * The subclass decides which dirty bit this sets and how the pass uses it.
     */
    public abstract void setPresenter(@Nullable OrdersHolder presenter);

    @Nullable
    public OrdersHolder getPresenter() {
        return mPresenter;
    }

    /**
     * Subclasses implement this; getLoading returns whatever value was last stored, null included.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
