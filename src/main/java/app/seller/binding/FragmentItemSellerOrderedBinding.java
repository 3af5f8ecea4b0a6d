/*
 * Binds the items tab of a seller order to three variables: the order details, the key pair and
 * the loading flag. Its five buttons all report to one indexed click callback. Each setter stores
 * its value, ORs in its own dirty bit (1, 2 or 4) and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock, then refreshes only the view groups whose bits are set; bit
 * 8 marks the full pass that also attaches the listeners. In onItemClick, indexes 4 and 5 act on
 * the hosting activity at once, while 1 to 3 open a confirmation dialog whose positive button
 * carries the key pair.
 */
package app.seller.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.AppStyles;
import app.deliveryboy.listener.DeliveryBoyFragment;
import app.deliveryboy.model.DeliveryBoy;
import app.seller.ui2.CancelOrderListener;
import app.seller.ui2.CreateInvoiceClickListener;
import app.seller.ui2.DeliveryBoySelectionListener;
import app.seller.ui2.ModelKeyPair;
import app.seller.ui2.ShipmentConfirmListener;
import app.ui.click.IndexedClickListener;
import com.asiantrade.android.R;
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity;
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

/**
 * Items tab of a seller order: number, status and date, the ordered items and totals, the cancel,
 * invoice and ship buttons (each shown when the order allows it; shipping takes a carrier and a
 * tracking number) and the loader. Each button asks first, then hands keyPair to its listener.
 * Below them, the credit memo button (for an invoiced order) opens the credit memo form, and the
 * delivery boy row offers the delivery boys to assign (DeliveryBoyFragment).
 */
public class FragmentItemSellerOrderedBinding extends SellerOrderBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final AppCompatTextView incrementIdText;
    public final AppCompatTextView orderStatusText;
    public final AppCompatTextView orderDateText;
    public final Button cancelOrderButton;
    public final Button createInvoiceButton;
    public final EditText carrierEdit;
    public final EditText trackingNumberEdit;
    public final Button shipButton;
    public final ProgressBar progressBar;
    public final Button createCreditMemoButton;
    public final AppCompatTextView deliveryBoyText;
    public final Button assignDeliveryBoyButton;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    public FragmentItemSellerOrderedBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen views are mapped; indexes 4 and 5 are the two RecyclerViews handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentItemSellerOrderedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is built first, so its orderItemsRv and orderTotalsRv fields already
        // exist when their tags are cleared below.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RecyclerView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each mapped view's tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.incrementIdText = (AppCompatTextView) bindings[1];
        this.incrementIdText.setTag(null);
        this.orderStatusText = (AppCompatTextView) bindings[2];
        this.orderStatusText.setTag(null);
        this.orderDateText = (AppCompatTextView) bindings[3];
        this.orderDateText.setTag(null);
        this.orderItemsRv.setTag(null);
        this.orderTotalsRv.setTag(null);
        this.cancelOrderButton = (Button) bindings[6];
        this.cancelOrderButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.createInvoiceButton = (Button) bindings[8];
        this.createInvoiceButton.setTag(null);
        this.carrierEdit = (EditText) bindings[9];
        this.carrierEdit.setTag(null);
        this.trackingNumberEdit = (EditText) bindings[10];
        this.trackingNumberEdit.setTag(null);
        this.shipButton = (Button) bindings[11];
        this.shipButton.setTag(null);
        this.createCreditMemoButton = (Button) bindings[12];
        this.createCreditMemoButton.setTag(null);
        this.deliveryBoyText = (AppCompatTextView) bindings[13];
        this.deliveryBoyText.setTag(null);
        this.assignDeliveryBoyButton = (Button) bindings[14];
        this.assignDeliveryBoyButton.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener is built with the index that onItemClick tests as sourceId: 1 cancel, 2
        // invoice, 3 ship, 4 credit memo, 5 delivery boy, in the same order as the
        // setOnClickListener calls in executeBindings.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        // Called last, after every field is assigned, so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 8, which every group in executeBindings tests, so the next
            // pass redoes texts, visibilities and listeners.
            mDirtyFlags = 8L;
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
        // Only ids 14, 33 and 50 are handled; any other id returns false so the caller knows it
        // was not consumed.
        if (variableId == 14) {
            setOrderDetails((SellerOrderDetailsModel) variable);
            return true;
        }
        if (variableId == 33) {
            setKeyPair((ModelKeyPair) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderDetails(SellerOrderDetailsModel orderDetails) {
        this.mOrderDetails = orderDetails;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers of property 14 hear of the change at once, but the views change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setKeyPair(ModelKeyPair keyPair) {
        this.mKeyPair = keyPair;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags together means a setter running during this pass sets fresh
        // bits for the next rebind instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass reads one set of values.
        SellerOrderDetailsModel orderDetails = this.mOrderDetails;
        ModelKeyPair keyPair = this.mKeyPair;
        Boolean loading = this.mLoading;
        // Runs when the details change (bit 1) or on a full pass (bit 8); with null details every
        // text is cleared and every action view is hidden.
        if ((dirtyFlags & (1L | 8L)) != 0) {
            // A leading '#' is added, so an increment id of 100 shows as #100.
            TextViewBindingAdapter.setText(incrementIdText, orderDetails != null ? "#" + orderDetails.getIncrementId() : null);
            TextViewBindingAdapter.setText(orderStatusText, orderDetails != null ? orderDetails.getOrderStatus() : null);
            TextViewBindingAdapter.setText(orderDateText, orderDetails != null ? orderDetails.getOrderDate() : null);
            cancelOrderButton.setVisibility(orderDetails != null && orderDetails.getShowCancelButton() ? View.VISIBLE : View.GONE);
            createInvoiceButton.setVisibility(orderDetails != null && orderDetails.getShowInvoiceButton() ? View.VISIBLE : View.GONE);
            // The carrier field, the tracking field and the ship button share one visibility, so
            // the shipping inputs appear only together with their button.
            int shipVisibility = orderDetails != null && orderDetails.getShowShipmentButton() ? View.VISIBLE : View.GONE;
            carrierEdit.setVisibility(shipVisibility);
            trackingNumberEdit.setVisibility(shipVisibility);
            shipButton.setVisibility(shipVisibility);
            // Both the flag and a non-empty invoice id are required; a true flag with a null
            // invoice id still hides the button.
            boolean refundable = orderDetails != null && orderDetails.getShowCreditMemoButton()
                    && orderDetails.getInvoiceId() != null && !orderDetails.getInvoiceId().isEmpty();
            createCreditMemoButton.setVisibility(refundable ? View.VISIBLE : View.GONE);
            DeliveryBoy deliveryBoy = orderDetails != null ? orderDetails.getDeliveryBoyDetail() : null;
            String boyName = deliveryBoy != null ? deliveryBoy.getDeliveryBoyName() : null;
            // A missing or empty name shows the not-assigned string; otherwise the name fills the
            // delivery_boy_x format string.
            TextViewBindingAdapter.setText(deliveryBoyText, boyName == null || boyName.isEmpty()
                    ? deliveryBoyText.getResources().getString(R.string.no_delivery_boy_assigned)
                    : deliveryBoyText.getResources().getString(R.string.delivery_boy_x, boyName));
            // With no delivery boy record the whole text view is hidden, even though its text was
            // set just above.
            deliveryBoyText.setVisibility(deliveryBoy != null ? View.VISIBLE : View.GONE);
            // The assign button needs a record that also reports itself eligible.
            assignDeliveryBoyButton.setVisibility(deliveryBoy != null && deliveryBoy.isEligibleForDeliveryBoy() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // safeUnbox turns a null loading value into false, so the loader stays hidden until
            // loading is set to true.
            progressBar.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        // The listeners never change after construction, so they are attached only on the full
        // pass.
        if ((dirtyFlags & 8L) != 0) {
            cancelOrderButton.setOnClickListener(mCallback1);
            createInvoiceButton.setOnClickListener(mCallback2);
            shipButton.setOnClickListener(mCallback3);
            createCreditMemoButton.setOnClickListener(mCallback4);
            assignDeliveryBoyButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public void onItemClick(int sourceId, View callbackArg_0) {
        // Every branch below passes the key pair to a listener or reads its model, so nothing
        // happens until one is set.
        ModelKeyPair keyPair = mKeyPair;
        if (keyPair == null) {
            return;
        }
        Context context = callbackArg_0.getContext();
        // Indexes 4 and 5 skip the dialog; the cast fails unless the key pair's model activity is
        // a SellerOrderDetailsActivity.
        if (sourceId == 4 || sourceId == 5) {
            SellerOrderDetailsActivity activity = (SellerOrderDetailsActivity) keyPair.getModel().getActivity();
            if (sourceId == 4) {
                activity.openCreditMemoForm();
            } else {
                DeliveryBoy deliveryBoy = mOrderDetails.getDeliveryBoyDetail();
                // The picker gets the order key with the current delivery boy and seller ids, and
                // its choice returns through a listener that holds the same key pair.
                DeliveryBoyFragment fragment = DeliveryBoyFragment.Companion.newInstance(keyPair.getKey(),
                        deliveryBoy.getDeliveryBoyId(), deliveryBoy.getSellerId());
                fragment.setListener(new DeliveryBoySelectionListener(keyPair));
                // Replaces the main_frame content and adds the change to the back stack, so Back
                // pops the picker off again.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_frame, fragment, DeliveryBoyFragment.class.getSimpleName())
                        .addToBackStack(null).commit();
            }
            return;
        }
        // All three confirmations share the theme and a cancel button that only dismisses, because
        // its listener is null.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                .setNegativeButton(R.string.cancel, null);
        if (sourceId == 1) {
            // CancelOrderListener sends the cancel request for keyPair.key
            builder.setTitle(R.string.cancel_order)
                    .setMessage(R.string.are_you_sure_you_want_to_cancel_this_order)
                    .setPositiveButton(R.string.ok, new CancelOrderListener(keyPair));
        } else if (sourceId == 2) {
            builder.setTitle(R.string.create_invoice)
                    .setMessage(R.string.are_you_sure)
                    .setPositiveButton(R.string.ok, new CreateInvoiceClickListener(keyPair));
        } else {
            // The final else covers index 3, the ship button.
            builder.setTitle(R.string.ship)
                    .setMessage(R.string.shipment_confirmation)
                    .setPositiveButton(R.string.yes, new ShipmentConfirmListener(keyPair,
                            carrierEdit.getText().toString().trim(), trackingNumberEdit.getText().toString().trim()));
        }
        builder.show();
    }
}
