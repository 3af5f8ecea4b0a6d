/*
 * Declares a binding with no view fields and only two bindable values: a credit memo list and a
 * handler of type FragmentContextGuard. They are set through abstract setters and read back
 * through plain getters.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.CreditMemoList;

import app.ui.actions.FragmentContextGuard;

public abstract class CreditMemoBinding extends ViewDataBinding {

    @Bindable
    public CreditMemoList mCreditMemo;

    @Bindable
    public FragmentContextGuard mCreditMemoHandler;

    public CreditMemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCreditMemo(@Nullable CreditMemoList creditMemo);

    public abstract void setCreditMemoHandler(@Nullable FragmentContextGuard creditMemoHandler);

    /**
     * Returns the field as stored, which is null until something assigns it.
     */
    public CreditMemoList getCreditMemo() {
        return mCreditMemo;
    }

    public FragmentContextGuard getCreditMemoHandler() {
        return mCreditMemoHandler;
    }
}
