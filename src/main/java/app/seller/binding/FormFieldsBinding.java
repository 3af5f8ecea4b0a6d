/*
 * Declares the views and bindable values of a contact form with name, email, subject and query
 * fields, each an edit text inside a text-input layout. Subclasses apply the enabled flag, the
 * text option model and the presenter through the abstract setters. The getters return the
 * protected fields as stored.
 */
package app.seller.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText queryInput;
    @NonNull
    public final TextInputLayout queryTil;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailTil;
    /**
     * The name pair may be null, so callers must check it before use; the email, subject and query
     * pairs are declared non-null.
     */
    @Nullable
    public final TextInputEditText nameInput;
    @Nullable
    public final TextInputLayout nameTil;
    @NonNull
    public final TextInputEditText subjectInput;
    @NonNull
    public final TextInputLayout subjectTil;
    @Bindable
    protected Boolean mIsEnabled;
    @Bindable
    protected app.model.option.TextOption mModel;
    @Bindable
    protected app.seller.ui2.ContactSellerPresenter mHandler;

    /**
     * Arguments arrive in the order name, email, subject, query, which differs from the field
     * order. Adjacent parameters share types, so a swapped argument still compiles and binds the
     * wrong view.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable TextInputEditText nameInput, @Nullable TextInputLayout nameTil, @NonNull TextInputEditText
        emailInput, @NonNull TextInputLayout emailTil, @NonNull TextInputEditText subjectInput, @NonNull
        TextInputLayout subjectTil, @NonNull TextInputEditText queryInput, @NonNull TextInputLayout
        queryTil) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.nameTil = nameTil;
        this.emailInput = emailInput;
        this.emailTil = emailTil;
        this.subjectInput = subjectInput;
        this.subjectTil = subjectTil;
        this.queryInput = queryInput;
        this.queryTil = queryTil;
    }

    /**
     * Returns the stored value as is, which is null until something assigns it.
     */
    public Boolean getIsEnabled() {
        return mIsEnabled;
    }

    public app.model.option.TextOption getModel() {
        return mModel;
    }

    public app.seller.ui2.ContactSellerPresenter getHandler() {
        return mHandler;
    }

    public abstract void setIsEnabled(@Nullable Boolean isEnabled);

    public abstract void setModel(@Nullable app.model.option.TextOption model);

    public abstract void setHandler(@Nullable app.seller.ui2.ContactSellerPresenter handler);
}
