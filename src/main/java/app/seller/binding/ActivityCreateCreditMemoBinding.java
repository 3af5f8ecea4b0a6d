/*
 * Binds the create-credit-memo layout's five views to four variables and sends taps on its two
 * refund buttons back to a submitter. Each setter stores its value, sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. Both buttons share this binding as their click
 * callback and are told apart by the index each IndexedClickListener was built with. A tap reaches
 * the submitter only once both the handler and the form data are set.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.seller.ui2.CreditMemoSubmitter;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.CreditMemoFormResponseData;

/**
 * Create-credit-memo screen: the order's refundable items, the two refund buttons and the loader.
 */
public class ActivityCreateCreditMemoBinding extends ViewDataBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final RecyclerView itemsRv;
    public final Button refundOfflineButton;
    public final Button refundToStoreCreditButton;
    public final ProgressBar progressBar;
    protected String mIncrementId;
    protected CreditMemoSubmitter mHandler;
    protected Boolean mLoading;
    protected CreditMemoFormResponseData mData;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    // one bit per variable in declaration order, then 16 for a full rebind
    public long mDirtyFlags = -1L;

    public ActivityCreateCreditMemoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCreateCreditMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemsRv = (RecyclerView) bindings[1];
        this.itemsRv.setTag(null);
        this.refundOfflineButton = (Button) bindings[2];
        this.refundOfflineButton.setTag(null);
        this.refundToStoreCreditButton = (Button) bindings[3];
        this.refundToStoreCreditButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the first pass attaches them to
        // the buttons.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here: every test in executeBindings includes
            // bit 16, so a full rebind refreshes all bound views whatever bits were pending.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes to its setter, which announces the same id through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (variableId == 39) {
            setIncrementId((String) variable);
            return true;
        }
        if (variableId == 33) {
            setHandler((CreditMemoSubmitter) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        if (variableId == 14) {
            setData((CreditMemoFormResponseData) variable);
            return true;
        }
        return false;
    }

    public String getIncrementId() {
        return mIncrementId;
    }

    public void setIncrementId(String incrementId) {
        this.mIncrementId = incrementId;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made between those steps is kept for the next pass. It is set before
        // requestRebind so that the scheduled pass finds it.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public CreditMemoSubmitter getHandler() {
        return mHandler;
    }

    public void setHandler(CreditMemoSubmitter handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public CreditMemoFormResponseData getData() {
        return mData;
    }

    public void setData(CreditMemoFormResponseData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together, so a setter that runs while the views
            // below are updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String incrementId = this.mIncrementId;
        CreditMemoSubmitter handler = this.mHandler;
        Boolean loading = this.mLoading;
        CreditMemoFormResponseData data = this.mData;
        // safeUnbox turns a null loading into false, so the loader stays GONE until loading is
        // true. For example, setLoading(true) sets bit 4 and the next pass shows it.
        if ((dirtyFlags & (4L | 16L)) != 0) {
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (8L | 16L)) != 0) {
            // Setting the form data, even to null, sets bit 8 and makes the root layout visible.
            rootLayout.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 16L) != 0) {
            refundOfflineButton.setOnClickListener(mCallback1);
            refundToStoreCreditButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        CreditMemoSubmitter handler = mHandler;
        // The handler and data are each read once and checked before any call. A tap on
        // refundToStoreCreditButton comes from the listener built with 2 and calls
        // createCreditMemo2(1). A tap on refundOfflineButton comes from the listener built with 1
        // and passes 0.
        if (handler != null && mData != null) {
            // 1 refunds offline, 2 refunds to the customer's store credit
            handler.createCreditMemo2(sourceId == 2 ? 1 : 0);
        }
    }
}
