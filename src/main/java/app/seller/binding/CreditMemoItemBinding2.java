/*
 * Binds one credit memo row. It shows the memo's increment id behind a "#" and gives the left and
 * right buttons listeners, each built with this binding and an index (1 or 2) that onItemClick
 * branches on. The left button opens a CreditMemoDetailFragment dialog for the memo, taking the
 * order's increment id from the handler fragment's arguments; the right button hands the memo to
 * the handler. Each setter stores its variable, marks a dirty bit and requests a rebind, and
 * executeBindings reads and clears those bits under the binding's lock.
 */
package app.seller.binding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.seller.ui.CreditMemoDetailFragment;
import app.seller.ui2.CreditMemoHandler;
import app.ui.click.IndexedClickListener;

import com.lorvilia.cyberen.models.seller.SellerCreditMemoList;

public class CreditMemoItemBinding2 extends CreditMemoBinding implements IndexedClickListener.ItemClickCallback {
    public final AppCompatTextView incrementIdView;
    public final View.OnClickListener leftClickListener;
    public final LinearLayoutCompat mboundView0;
    public final RelativeLayout leftButton;
    public final RelativeLayout rightButton;
    public final View.OnClickListener rightClickListener;
    // 1: handler, 2: creditMemo, 4: full rebind
    public long dirtyFlags = -1;

    public CreditMemoItemBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Maps four views: slot 0 is the root layout, 1 the increment id text, 2 the left button
        // and 3 the right button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // the mapped views have to be known before the super constructor runs
    private CreditMemoItemBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // This super constructor takes no views, so every mapped view is stored and has its tag
        // cleared here.
        super(dataBindingComponent, view, 0);
        this.mboundView0 = (LinearLayoutCompat) objArr[0];
        this.mboundView0.setTag(null);
        this.incrementIdView = (AppCompatTextView) objArr[1];
        this.incrementIdView.setTag(null);
        this.leftButton = (RelativeLayout) objArr[2];
        this.leftButton.setTag(null);
        this.rightButton = (RelativeLayout) objArr[3];
        this.rightButton.setTag(null);
        // Registers this binding on the root view under the data binding id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.leftClickListener = new IndexedClickListener(this, 1);
        this.rightClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind (bit 4), which is the only pass that attaches the two
        // button listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        // Reading and clearing under the lock keeps a concurrent setter's bit from being lost; it
        // then applies on the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SellerCreditMemoList sellerCreditMemoList2 = this.creditMemo;
        String str2 = null;
        // Mask 6 means a memo change (2) or a full rebind (4); a handler change (1) needs no
        // redraw because the handler is only used on click. Example: an increment id of
        // "100000007" is shown as "#100000007".
        if ((j & 6) != 0) {
            if (sellerCreditMemoList2 != null) {
                str2 = sellerCreditMemoList2.getIncrementId();
            }
            str = "#" + str2;
        } else {
            str = null;
        }
        if ((j & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incrementIdView, str);
        }
        // Neither listener object ever changes, so both are attached once on a full rebind.
        if ((j & 4) != 0) {
            this.leftButton.setOnClickListener(this.leftClickListener);
            this.rightButton.setOnClickListener(this.rightClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        SellerCreditMemoList sellerCreditMemoList;
        CreditMemoHandler creditMemoHandler;
        boolean z = false;
        // Index 1 belongs to the left button listener.
        if (i == 1) {
            sellerCreditMemoList = this.creditMemo;
            creditMemoHandler = this.handler;
            if (creditMemoHandler != null) {
                z = true;
            }
            // Both a handler and a memo are needed; otherwise the click does nothing.
            if (z && sellerCreditMemoList != null) {
                String entityId = sellerCreditMemoList.getEntityId();
                if (creditMemoHandler != null) {
                    // A memo without an entity id throws NullPointerException rather than opening
                    // the dialog.
                    if (entityId != null) {
                        // The order's increment id is read from the handler fragment's own
                        // arguments, not from the memo. Missing arguments throw, and so does a
                        // missing incrementId entry, through requireNonNull.
                        Bundle arguments = creditMemoHandler.fragment.getArguments();
                        if (arguments != null) {
                            String string = arguments.getString("incrementId");
                            java.util.Objects.requireNonNull(string, "mFragmentContext.argumen\u2026(BUNDLE_KEY_INCREMENT_ID)");
                            CreditMemoDetailFragment creditMemoDetailFragment = new CreditMemoDetailFragment();
                            // The dialog receives both ids: incrementId for the order, and
                            // creditMemoId holding this memo's entity id.
                            Bundle bundle = new Bundle();
                            bundle.putString("incrementId", string);
                            bundle.putString("creditMemoId", entityId);
                            creditMemoDetailFragment.setArguments(bundle);
                            // The dialog is shown through the fragment's child fragment manager,
                            // tagged with the dialog class's simple name.
                            creditMemoDetailFragment.show(creditMemoHandler.fragment.getChildFragmentManager(), CreditMemoDetailFragment.class.getSimpleName());
                            return;
                        }
                        throw new NullPointerException();
                    }
                    throw new NullPointerException("entityId");
                }
                throw null;
            }
            return;
        }
        // Index 2 belongs to the right button. Only a handler is required, and the memo is passed
        // on even when it is null.
        if (i == 2) {
            creditMemoHandler = this.handler;
            sellerCreditMemoList = this.creditMemo;
            if (creditMemoHandler != null) {
                z = true;
            }
            if (z) {
                creditMemoHandler.onRightButtonClick(sellerCreditMemoList);
            }
        }
    }

    /**
     * The super constructor was given 0 local fields, so no observable field ever reports a change
     * here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Bit 2 makes the next pass rewrite the increment id text from this memo.
     */
    @Override
    public void setCreditMemo(SellerCreditMemoList sellerCreditMemoList) {
        this.creditMemo = sellerCreditMemoList;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Bit 1 alone redraws nothing; the new handler takes effect on the next button click.
     */
    @Override
    public void setHandler(CreditMemoHandler creditMemoHandler) {
        this.handler = creditMemoHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
}
