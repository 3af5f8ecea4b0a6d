/*
 * Abstract base for a forgot-password binding that holds the email field and three bindable
 * values: a form token, a handler and a loading flag. Subclasses implement the setters and must
 * store into these protected fields, because the getters here only return them.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.actions.ForgotPasswordHandler;
import app.user.form.Token;

public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText email;

    @Bindable
    protected Token form;

    @Bindable
    protected ForgotPasswordHandler handler;

    @Bindable
    protected Boolean loading;

    /**
     * The email view arrives already resolved by the subclass; the base does no lookup of its own.
     */
    protected ForgotPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText email) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
    }

    public abstract void setForm(@Nullable Token form);

    @Nullable
    public Token getForm() {
        return form;
    }

    public abstract void setHandler(@Nullable ForgotPasswordHandler handler);

    @Nullable
    public ForgotPasswordHandler getHandler() {
        return handler;
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return loading;
    }
}
