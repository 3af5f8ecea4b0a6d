/*
 * Binds one row of the seller's order list to a SellerOrderData and opens that order's details on
 * tap. Two variables share the dirty flags: setViewModel sets bit 1, setData sets bit 2, and
 * invalidateAll sets bit 4. executeBindings fills the six text views on bit 2 or 4 and attaches
 * the click listener only on bit 4. The listener, created in the constructor before the first
 * invalidateAll, calls onItemClick, which reads the order bound at tap time and asks the
 * application object for the details intent.
 */
package app.seller.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.seller.ui2.PlaceholderHolder;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.seller.SellerOrderData;
import com.lorvilia.mobikul.helpers.MobikulApplication;

/**
 * One order of the seller: number, status, customer, date, total and products; a tap opens the
 * order details.
 */
public class ItemSellerOrderBinding extends SellerOrderBindingBase implements IndexedClickListener.ItemClickCallback {

    /**
     * Empty, so only the seven tagged views are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final AppCompatTextView incrementIdText;
    public final AppCompatTextView orderStatusText;
    public final AppCompatTextView customerNameText;
    public final AppCompatTextView purchaseDateText;
    public final AppCompatTextView orderTotalText;
    public final AppCompatTextView productNamesText;
    public final View.OnClickListener mCallback1;
    // one bit per variable in declaration order, then 4 for a full rebind
    public long mDirtyFlags = -1L;

    public ItemSellerOrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemSellerOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout at index 0 goes to the base class, which keeps it as rootLayout.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        this.incrementIdText = (AppCompatTextView) bindings[1];
        this.incrementIdText.setTag(null);
        this.orderStatusText = (AppCompatTextView) bindings[2];
        this.orderStatusText.setTag(null);
        this.customerNameText = (AppCompatTextView) bindings[3];
        this.customerNameText.setTag(null);
        this.purchaseDateText = (AppCompatTextView) bindings[4];
        this.purchaseDateText.setTag(null);
        this.orderTotalText = (AppCompatTextView) bindings[5];
        this.orderTotalText.setTag(null);
        this.productNamesText = (AppCompatTextView) bindings[6];
        this.productNamesText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must exist before invalidateAll, because the first full pass gives it to rootLayout.
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit here, since bits 1 and 2 belong to the two variables.
            mDirtyFlags = 4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 33 routes to the view model and id 14 to the order; any other id returns false.
        if (variableId == 33) {
            setViewModel((PlaceholderHolder) variable);
            return true;
        }
        if (variableId == 14) {
            setData((SellerOrderData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PlaceholderHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // No branch in executeBindings tests bit 1, so a new view model alone updates no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setData(SellerOrderData data) {
        this.mData = data;
        synchronized (this) {
            // Bit 2 makes the next executeBindings refresh the six text views.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceholderHolder viewModel = this.mViewModel;
        SellerOrderData data = this.mData;
        // For example, setData gives flags 2 and 2 & (2 | 4) is 2, so the texts refresh;
        // setViewModel alone gives 1, which matches neither bit, so nothing is written.
        if ((dirtyFlags & (2L | 4L)) != 0 && data != null) {
            // The order number is shown with a leading "#", built by string concatenation.
            TextViewBindingAdapter.setText(incrementIdText, "#" + data.getIncrementId());
            TextViewBindingAdapter.setText(orderStatusText, data.getOrderStatus());
            TextViewBindingAdapter.setText(customerNameText, data.getCustomerName());
            TextViewBindingAdapter.setText(purchaseDateText, data.getPurchaseDate());
            TextViewBindingAdapter.setText(orderTotalText, data.getOrderTotal());
            TextViewBindingAdapter.setText(productNamesText, data.getProductNames());
        }
        // The listener is set only on a full rebind; setData never touches it because it reads
        // mData when tapped.
        if ((dirtyFlags & 4L) != 0) {
            rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // Read at tap time so a recycled row opens the order it shows now; with no order bound the
        // tap does nothing.
        SellerOrderData data = mData;
        if (data != null) {
            Context context = callbackArg_0.getContext();
            // The application context must be the application class cast here; when it returns no
            // intent, no screen is started.
            Intent intent = ((MobikulApplication) context.getApplicationContext()).getSellerOrderDetailsIntent(context);
            if (intent != null) {
                // The details screen receives the order under the "incrementId" extra key.
                intent.putExtra("incrementId", data.getIncrementId());
                context.startActivity(intent);
            }
        }
    }
}
