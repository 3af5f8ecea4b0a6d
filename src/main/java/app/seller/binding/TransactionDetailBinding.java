/*
 * Declares the transaction detail layout: a scroll view with title, status, amount, transaction
 * and note views, plus action and cancel buttons. Subclasses apply the bindable transaction id,
 * order id, status and detail object through the abstract setters. The getters return the stored
 * values, which stay null until assigned.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for the transaction detail layout; every view is passed.
 */
public abstract class TransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextInputEditText amountInput;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final LinearLayoutCompat searchTransactionInformation;
    @NonNull
    public final AppCompatTextView noteLabel;
    @NonNull
    public final LinearLayoutCompat transactionDateInformation;
    @NonNull
    public final TextInputEditText transactionEt;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public String mTransactionId;
    @Bindable
    public String mOrderId;
    /**
     * mDetail has no getter and is reached through the public field.
     */
    @Bindable
    public app.seller.ui2.PeriodSelectionAdapter mDetail;
    @Bindable
    public String mStatus;

    /**
     * Arguments are positional: infoLayout is stored as searchTransactionInformation and
     * noteLayout1 as transactionDateInformation, and any reordering must keep that mapping.
     * Neighbouring parameters of the same type, such as the TextInputEditText and TextInputLayout
     * pairs, let a misordered call compile.
     */
    public TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull Button actionButton, @NonNull AppCompatTextView titleText, @NonNull
        TextInputEditText amountInput, @NonNull TextInputLayout amountLayout, @NonNull
        LinearLayoutCompat amountLayout1, @NonNull LinearLayoutCompat container, @NonNull
        NestedScrollView scrollView, @NonNull AppCompatTextView statusText, @NonNull
        LinearLayoutCompat infoLayout, @NonNull Button cancelButton, @NonNull TextInputEditText noteInput,
        @NonNull TextInputLayout noteLayout, @NonNull AppCompatTextView noteLabel, @NonNull
        LinearLayoutCompat noteLayout1, @NonNull TextInputEditText transactionEt,
        @NonNull TextInputLayout labelLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.amountInput = amountInput;
        this.cancelButton = cancelButton;
        this.container = container;
        this.searchTransactionInformation = infoLayout;
        this.noteLabel = noteLabel;
        this.transactionDateInformation = noteLayout1;
        this.transactionEt = transactionEt;
        this.noteInput = noteInput;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    /**
     * Returns mTransactionId as stored; it is null until something assigns it.
     */
    @Nullable
    public String getTransactionId() {
        return mTransactionId;
    }

    @Nullable
    public String getOrderId() {
        return mOrderId;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public abstract void setTransactionId(@Nullable String transactionId);

    public abstract void setOrderId(@Nullable String orderId);

    public abstract void setDetail(@Nullable app.seller.ui2.PeriodSelectionAdapter detail);

    public abstract void setStatus(@Nullable String status);
}
