/*
 * Binds one row of a currency list and switches the app's currency when a row is tapped. The
 * constructor maps four views, hands the first to the superclass as currencyContainer, and routes
 * container clicks through an IndexedClickListener to onItemClick. The setters set dirty bit 0x1
 * (handler) or 0x2 (currency) and request a rebind, while invalidateAll sets 0x4. executeBindings
 * fills the code and label texts, and it shows the check icon only for the currency whose code
 * matches the one stored through SessionUtils.
 */
package app.databinding3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.lorvilia.mobikul.activities.SplashScreenActivity;
import com.lorvilia.mobikul.models.homepage.Currency;

import app.ui.click.IndexedClickListener;
import app.dialog.SessionUtils;
import app.ui.actions.CurrencyModel;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.BindingUtils;
public class CurrencyItemBinding extends CurrencyBinding implements IndexedClickListener.ItemClickCallback {
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;



    // 货币列表
    public CurrencyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so its four-slot result can go to super
        // and then be cast into the remaining fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CurrencyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0]);
        currencyContainer.setTag(null);
        codeView = (AppCompatTextView) bindings[1];
        codeView.setTag(null);
        labelView = (AppCompatTextView) bindings[2];
        labelView.setTag(null);
        checkIcon = (AppCompatImageView) bindings[3];
        checkIcon.setTag(null);
        // Tags the root with this binding so the binding can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public final AppCompatTextView codeView;
    public final AppCompatTextView labelView;
    public final AppCompatImageView checkIcon;

    // 点击处理
    @Override
    public final void onItemClick(int code, View view) {
        CurrencyModel currencyModel = this.currencyHandler;
        Currency currency = this.currency;
        boolean hasHandler = currencyModel != null;

        // The handler only acts as a gate: a tap does something only when a handler is set, but
        // none of the handler's methods is called.
        if (hasHandler) {
            Context context = view.getContext();
            // A different currency is stored and the app restarts from the splash screen
            if (!Intrinsics.areEqual(SessionUtils.getCurrencyCode(context), currency.getCode())) {
                // Intrinsics.areEqual accepts nulls, so a null stored code differs from any
                // non-null code. Example: the stored code is "USD" and the user taps "EUR". The
                // label and code are saved, the cached-data flag is cleared and
                // SplashScreenActivity starts. Tapping the "USD" row instead does nothing.
                SessionUtils.setCurrencyLabel(view.getContext(), currency.getLabel());
                SessionUtils.setCurrencyCode(view.getContext(), currency.getCode());
                SessionUtils.setDataCached(view.getContext(), false);
                Intent intent = new Intent(view.getContext(), SplashScreenActivity.class);
                view.getContext().startActivity(intent);
            }
        }
    }

    // setCurrencyHandler
    @Override
    public void setCurrencyHandler(@Nullable CurrencyModel currencyHandler) {
        this.currencyHandler = currencyHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // setCurrency
    @Override
    public void setCurrency(@Nullable Currency currency) {
        this.currency = currency;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Currency currency = CurrencyItemBinding.this.currency;
        String str = null;
        String str2 = null;
        boolean currencyEqual = false;

        // 0x6 is set by a new currency or by invalidateAll; a handler-only change (0x1) causes no
        // view update.
        long flag = dirtyFlags & 0x6L;
        if (flag != 0) {
            if (currency != null) {
                str2 = currency.getLabel();
                str = currency.getCode();
            }
            // If the currency or its code is null, currencyEqual stays false and the check icon is
            // hidden.
            if (str != null) {
                currencyEqual = str.equals(SessionUtils.getCurrencyCode(getRoot().getContext()));
            }
            if (flag != 0) {
                dirtyFlags |= currencyEqual ? 0x10L : 0x8L;
            }
        }

        if ((0x4L & dirtyFlags) != 0) {
            currencyContainer.setOnClickListener(this.clickListener);
        }

        // Example: with stored code "USD", a row bound to "USD" shows its check icon and a row
        // with "EUR" sets it to GONE. The stored code is read only here, so a change made
        // elsewhere leaves rows as they are until they rebind.
        if ((0x6L & dirtyFlags) != 0) {
            BindingUtils.setText(this.codeView, str);
            BindingUtils.setText(this.labelView, str2);
            // 当前货币显示勾选图标
            this.checkIcon.setVisibility(currencyEqual ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so field changes never trigger a rebind.
        return false;
    }
}
