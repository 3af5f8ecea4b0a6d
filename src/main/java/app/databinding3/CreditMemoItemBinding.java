/*
 * Binds one credit-memo row. The constructor locates three views, wraps this object in an
 * IndexedClickListener with code 1, and invalidates everything so the first executeBindings fills
 * the row. setCreditMemoHandler and setCreditMemo store their value, set dirty bit 0x1 or 0x2 and
 * request a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the bits
 * under the object lock. It shows the memo's increment id when bit 0x2 or 0x4 is set and attaches
 * the row click listener only on 0x4.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.user.CreditMemoList;

import app.ui.click.IndexedClickListener;
import app.ui.actions.FragmentContextGuard;
import app.util.ToastUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CreditMemoItemBinding extends CreditMemoBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x4. Every change to it happens inside synchronized(this).
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener clickListener;

    // 退货列表视图 R.layout.item_fragment_customer_credit_memo_list
    public CreditMemoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has three slots, one for each tagged view at index 0 to 2, and no id map is
        // passed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        containerLayout = (LinearLayoutCompat) bindings[0];
        containerLayout.setTag(null);
        incrementIdText = (AppCompatTextView) bindings[1];
        incrementIdText.setTag(null);
        rootLayout = (RelativeLayout) bindings[2];
        rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be found again from the view.
        setRootTag(root);
        // Row clicks reach onItemClick with code 1.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public final LinearLayoutCompat containerLayout;
    public final AppCompatTextView incrementIdText;
    public final RelativeLayout rootLayout;


    // 点击处理
    @Override
    public final void onItemClick(int code, View view) {
        FragmentContextGuard fragmentContextGuard = this.mCreditMemoHandler;
        CreditMemoList creditMemo = this.mCreditMemo;

        boolean hasHandler = fragmentContextGuard != null;
        boolean hasCreditMemo = creditMemo != null;

        if (hasHandler && hasCreditMemo) {
            // The click only reads the memo's ids
            String incrementId = creditMemo.getIncrementId();
            String id = creditMemo.getId();
        }

    }


    // setCreditMemoHandler: FragmentContextGuard(FragmentContextGuard)
    @Override
    public void setCreditMemoHandler(@Nullable FragmentContextGuard creditMemoHandler) {
        this.mCreditMemoHandler = creditMemoHandler;
        // Only bit 0x1 is set here, and executeBindings tests 0x6 and 0x4 but never 0x1 alone. A
        // new handler therefore updates no view; it is read only when a click arrives.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    // setCreditMemo: CreditMemoList(CreditMemoList
    @Override
    public void setCreditMemo(@Nullable CreditMemoList creditMemo) {
        this.mCreditMemo = creditMemo;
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
        CreditMemoList creditMemo = this.mCreditMemo;
        String incrementId = null;

        // 0x6 covers a new memo (0x2) and a full invalidate (0x4). With a null memo the id stays
        // null and is still passed to concat with "#".
        long abortFlags = dirtyFlags & 0x6L;
        if (abortFlags != 0) {
            if(creditMemo != null) {
                incrementId = creditMemo.getIncrementId();
            }
            incrementId = ToastUtils.concat("#", incrementId);
        }
        if (abortFlags != 0) {
            TextViewBindingAdapter.setText(incrementIdText,incrementId);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            rootLayout.setOnClickListener(this.clickListener);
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
        // No observable fields are registered (localFieldCount 0), so no field change ever asks
        // for a rebind.
        return false;
    }
}
