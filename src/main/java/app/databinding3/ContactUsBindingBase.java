/*
 * Abstract binding for a contact form of four text inputs (email, message, name and phone), each
 * given as an edit text with its TextInputLayout. A ContactUsHandler and a loading flag are the
 * bindable variables. The bindable fields have no m prefix. Setters are abstract, and getters
 * return the fields directly.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.actions.ContactUsHandler;

public abstract class ContactUsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextInputEditText email;

    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final TextInputEditText msg;

    @NonNull
    public final TextInputLayout msgTil;

    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final TextInputLayout nameTil;

    @NonNull
    public final TextInputEditText phone;

    @NonNull
    public final TextInputLayout phoneTil;

    /**
     * The field has the same name as the setter parameter, so a subclass setter has to write
     * this.handler for the value to be stored.
     */
    @Bindable
    protected ContactUsHandler handler;

    /**
     * This is a boxed Boolean, null until set, so callers of getLoading() must not unbox it
     * without a check.
     */
    @Bindable
    protected Boolean loading;

    /**
     * Takes each edit text before its layout, in email, message, name, phone order; neighbouring
     * parameters share types, so a swapped argument still compiles.
     */
    protected ContactUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText email, TextInputLayout emailTil, TextInputEditText msg, TextInputLayout msgTil,
            TextInputEditText name, TextInputLayout nameTil, TextInputEditText phone, TextInputLayout phoneTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailTil = emailTil;
        this.msg = msg;
        this.msgTil = msgTil;
        this.name = name;
        this.nameTil = nameTil;
        this.phone = phone;
        this.phoneTil = phoneTil;
    }

    public abstract void setHandler(@Nullable ContactUsHandler handler);

    @Nullable
    public ContactUsHandler getHandler() {
        return handler;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return loading;
    }
}
