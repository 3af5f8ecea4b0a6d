/*
 * Binds a seller shipment-detail screen's views to four inputs (shipment details, loading flag,
 * shipment id and handler) and routes the screen's clicks back to the handler. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the view groups whose bit, or the full-refresh
 * bit 0x10, is set. The details object is also observed, so a whole-object change notification
 * sets the same bit as calling setShipmentDetails. Clicks arrive through IndexedClickListener
 * instances that call onItemClick with a fixed id per view, and construction ends with
 * invalidateAll so the first pass fills every view and attaches the listeners.
 */
package app.seller.binding

import android.app.Dialog
import android.content.DialogInterface
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtils
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.ui.fragments.TrackingDialogFragment
import app.dialog.AlertDismissListener
import app.dialog.BindingAdapters
import app.ui.click.IndexedClickListener
import app.seller.ui2.DismissDialogListenerD
import app.seller.ui2.ShipmentConfirmClickListener
import app.seller.ui2.ShipmentDetailHandler
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.OrderShipmentItem
import com.lorvilia.mobikul.models.user.TrackingData
import com.lorvilia.cyberen.models.seller.SellerShipmentDetailsData
import app.databinding.BindingUtils
/**
 * The superclass receives the LinearLayoutCompat at bindings[1] and the RecyclerView at
 * bindings[27], the slot that sViewsWithIds assigns to order_items_rv. This class implements the
 * click callback that its IndexedClickListener fields call.
 */
class ShipmentDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ShipmentDetailBindingBase(bindingComponent, root, 1, bindings[1] as LinearLayoutCompat, bindings[27] as RecyclerView), IndexedClickListener.ItemClickCallback {

    /**
     * mapBindings walks the root and fills a 28-slot array with views, which the private
     * constructor then casts into the typed fields. A cast throws ClassCastException if the layout
     * puts a different view type in a slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds))

    /**
     * Pending work as bits: 0x1 details, 0x2 loading, 0x4 shipment id, 0x8 handler, 0x10 full
     * refresh. It starts with every bit set, but the init block's invalidateAll replaces it with
     * 0x10 before any pass runs. Every read and write goes through synchronized(this).
     */
    var mDirtyFlags: Long = -1

    val rootLayout: RelativeLayout
    val customerNameText: AppCompatTextView
    val customerEmailText: AppCompatTextView
    val itemsCountText: AppCompatTextView
    val addressInfoLayout: LinearLayoutCompat
    val addressinfoHeadingText: AppCompatTextView
    val shippingAddressHeadingText: AppCompatTextView
    val shippingAddressText: AppCompatTextView
    val billingAddressHeadingText: AppCompatTextView
    val billingAddressText: AppCompatTextView
    val shippingMethodHeadingText: AppCompatTextView
    val closeIcon: AppCompatImageView
    val shippingMethodText: AppCompatTextView
    val paymentMethodHeadingText: AppCompatTextView
    val paymentMethodText: AppCompatTextView
    val primaryButton: Button
    val secondaryButton: Button
    val trackingCard: MaterialCardView
    val pb: ProgressBar
    val titleText: AppCompatTextView
    val orderHeadingText: AppCompatTextView
    val confirmIcon: AppCompatImageView
    val orderDateText: AppCompatTextView
    val orderStatusText: AppCompatTextView
    val buyerInfoLayout: LinearLayoutCompat
    val buyerInfoHeadingText: AppCompatTextView
    /**
     * Listeners built in init, each forwarding to onItemClick with its own id: close icon 1,
     * tracking card 5, confirm icon 2, primary button 3, secondary button 4. They are attached to
     * their views only in the full-refresh pass.
     */
    val mCallback15: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback10: View.OnClickListener
    val mCallback11: View.OnClickListener
    val mCallback12: View.OnClickListener

    /**
     * Dispatches a click by the id fixed in its listener. mHandler, mShipmentId and
     * mShipmentDetails are read at click time, not at bind time, so a click while the handler is
     * null does nothing for any id.
     */
    override fun onItemClick(clickId: Int, view: View?) {
        when (clickId) {
            1 -> {
                mHandler?.fragment?.dismiss()
            }
            2 -> {
                val handler: ShipmentDetailHandler? = mHandler
                val shipmentId: String? = mShipmentId
                if (handler == null)
                    return
                // Once a handler exists, a null shipment id is a hard failure: checkNotNull throws
                // IllegalStateException instead of showing the dialog.
                checkNotNull(shipmentId)
                // The fragment's context must be a BaseActivity, or this cast throws; a null
                // context throws here too.
                val act: BaseActivity = handler.fragment.context as BaseActivity
                val title: String? = handler.fragment.getString(R.string.are_you_sure)
                val msg: String? = handler.fragment.getString(R.string.shipment_confirmation)
                val positiveButton: String? = handler.fragment.getString(R.string.yes)
                val positiveClickListener: DialogInterface.OnClickListener? = ShipmentConfirmClickListener(handler, shipmentId)
                val negativeButton: String? = handler.fragment.getString(R.string.cancel)
                // Without a title or a message, no dialog is built.
                if (title == null || msg == null)
                    return
                // Only one dialog is shown at a time. If the activity's mCustomDialog is already
                // showing, the tap is ignored, so repeated taps do not stack confirmations.
                if (act.mCustomDialog != null && act.mCustomDialog?.isShowing() == true) {
                    return
                }
                val builder: AlertDialog.Builder = AlertDialog.Builder(act, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(msg)
                builder.setCancelable(true)
                // The yes label normally carries ShipmentConfirmClickListener with the handler and
                // id. If that label is null, the dialog falls back to an OK button with
                // AlertDismissListener, which is given neither the handler nor the id.
                when {
                    (positiveButton != null) -> {
                        builder.setPositiveButton(positiveButton, positiveClickListener)
                    }
                    else -> {
                        builder.setPositiveButton(act.resources.getString(StringResources.ok), AlertDismissListener)
                    }
                }
                when {
                    (negativeButton != null) -> {
                        builder.setNegativeButton(negativeButton, DismissDialogListenerD)
                    }
                }
                // The created dialog is nullable, and a null dialog is simply not shown.
                val dialog: Dialog? = ToastUtils.createDialog(builder, act)
                dialog?.show()
            }
            3 -> {
                // Ids 3 and 4 make the same call with no arguments, so the primary and secondary
                // buttons behave identically here.
                mHandler?.onAction()
            }
            4 -> {
                mHandler?.onAction()
            }
            5 -> {
                val handler: ShipmentDetailHandler? = mHandler
                val details: SellerShipmentDetailsData? = mShipmentDetails
                if (handler == null || details == null) return
                // A null trackingData list is replaced with an empty ArrayList, so the tracking
                // dialog always receives a list. It is shown in the handler fragment's child
                // fragment manager, tagged with the class's simple name.
                val fragment: TrackingDialogFragment = TrackingDialogFragment.newInstance(details.trackingData ?: ArrayList())
                fragment.show(handler.fragment.childFragmentManager, TrackingDialogFragment::class.java.simpleName)
            }
        }
    }

    /**
     * Every mask below includes 0x10, so after invalidateAll every section runs; otherwise a
     * section runs only for its own bit. The handler bit 0x8 is in no mask, because the handler is
     * only read on clicks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are taken and cleared under the lock. A setter that runs during this pass then
        // sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val loading: Boolean? = mLoading
        val shipmentId: String? = mShipmentId
        val details: SellerShipmentDetailsData? = mShipmentDetails
        var loadingVisibility = 0
        if ((dirtyFlags and 0x12L) != 0L) {
            val isLoading: Boolean = safeUnbox(loading)
            dirtyFlags = dirtyFlags or (if (isLoading) 262144L else 131072L)
            // Loading true gives 0 (VISIBLE) for the progress bar. False or null gives 8 (GONE),
            // because safeUnbox turns null into false.
            loadingVisibility = if (isLoading) 0 else 8
        }
        var titleStr: String? = null
        // The title is formatted from R.string.shipment_x with the id as its argument, and is
        // recomputed only for the id bit or a full refresh.
        if ((dirtyFlags and 0x14L) != 0L) {
            titleStr = titleText.getResources().getString(R.string.shipment_x, shipmentId)
        }
        var strCustomerName: String? = null
        var strCustomerEmail: String? = null
        var itemCountStr: String? = null
        var addressInfoLayoutVisibility = 0
        var addressinfoHeading: String? = null
        var shippingAddress: String? = null
        var shippingAddressVisibility = 0
        var billingAddress: String? = null
        var billingAddressVisibility = 0
        var shippingMethod: String? = null
        var shippingMethodVisibility = 0
        var paymentMethod: String? = null
        var paymentMethodVisibility = 0
        var trackingCardVisibility = 0
        var orderHeading: String? = null
        var orderDate: String? = null
        var orderStatus: String? = null
        var buyInfoVisibility = 0
        var buyerInfoHeading: String? = null
        // Each field starts at its default. So with null details the texts are passed as null and
        // the address and buyer sections get 8 (hidden), while the single-value sections and the
        // tracking card stay at 0, because their empty checks fall back to false.
        if ((dirtyFlags and 0x11L) != 0L) {
            var customerName: String? = null
            var showBuyerInformation = false
            var items: ArrayList<OrderShipmentItem>? = null
            var showAddressInformation = false
            var trackingData: ArrayList<TrackingData>? = null
            var customerEmail: String? = null
            var customerNameHeading: String? = null
            var customerEmailHeading: String? = null
            if (details != null) {
                orderDate = details.orderDate
                shippingMethod = details.shippingMethod
                customerName = details.customerName
                shippingAddress = details.shippingAddress
                paymentMethod = details.paymentMethod
                billingAddress = details.billingAddress
                buyerInfoHeading = details.buyerInfoHeading
                customerNameHeading = details.customerNameHeading
                showBuyerInformation = details.showBuyerInformation
                items = details.items
                showAddressInformation = details.showAddressInformation
                trackingData = details.trackingData
                customerEmailHeading = details.customerEmailHeading
                addressinfoHeading = details.addressinfoHeading
                orderHeading = details.orderHeading
                orderStatus = details.orderStatus
                customerEmail = details.customerEmail
            }
            dirtyFlags = dirtyFlags or (if (showBuyerInformation) 4096L else 2048L)
            dirtyFlags = dirtyFlags or (if (showAddressInformation) 1048576L else 524288L)
            // trimmed like java.lang.String.trim(): only characters up to ' ' are removed
            val shippingMethod2: String? = shippingMethod?.trim { it <= ' ' }
            val shippingAddrs2: String? = shippingAddress?.trim { it <= ' ' }
            val paymentMethod2: String? = paymentMethod?.trim { it <= ' ' }
            val billingAddress2: String? = billingAddress?.trim { it <= ' ' }
            // Each label is built in two joins: the heading is joined with ': ' first, then that
            // result is joined with the value. This is done for both the customer name and the
            // email.
            val strCustomerNameHeading: String? = ToastUtils.joinTwoStrings(customerNameHeading, ": ")
            addressInfoLayoutVisibility = if (showAddressInformation) 0 else 8
            buyInfoVisibility = if (showBuyerInformation) 0 else 8
            val strCustomerEmailHeading: String? = ToastUtils.joinTwoStrings(customerEmailHeading, ": ")
            // A null items list counts as 0 items for the x_items string.
            val itemCount: Int = items?.size ?: 0
            // Only an empty non-null tracking list hides the card. A null list leaves
            // trackingEmpty false and the card visible.
            val trackingEmpty: Boolean = trackingData?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (trackingEmpty) 65536L else 32768L)
            // Empty checks use the trimmed copies. A value of only blanks hides both its heading
            // and its text: for example "   " trims to "", so its visibility becomes 8. A null
            // value is not empty and stays visible.
            val shippingMethodEmpty: Boolean = shippingMethod2?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (shippingMethodEmpty) 1024L else 512L)
            val shippingAddressEmpty: Boolean = shippingAddrs2?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (shippingAddressEmpty) 256L else 128L)
            val paymentMethodEmpty: Boolean = paymentMethod2?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (paymentMethodEmpty) 16384L else 8192L)
            val billingAddressEmpty: Boolean = billingAddress2?.isEmpty() ?: false
            dirtyFlags = dirtyFlags or (if (billingAddressEmpty) 64L else 32L)
            strCustomerName = ToastUtils.joinTwoStrings(strCustomerNameHeading, customerName)
            strCustomerEmail = ToastUtils.joinTwoStrings(strCustomerEmailHeading, customerEmail)
            itemCountStr = itemsCountText.getResources().getString(R.string.x_items, itemCount)
            trackingCardVisibility = if (trackingEmpty) 8 else 0
            shippingMethodVisibility = if (shippingMethodEmpty) 8 else 0
            shippingAddressVisibility = if (shippingAddressEmpty) 8 else 0
            paymentMethodVisibility = if (paymentMethodEmpty) 8 else 0
            billingAddressVisibility = if (billingAddressEmpty) 8 else 0
        }
        // The setAddressText calls below receive the untrimmed values; the trimmed copies only
        // decide visibility.
        if ((dirtyFlags and 0x11L) != 0L) {
            BindingUtils.setText(customerNameText, strCustomerName)
            BindingUtils.setText(customerEmailText, strCustomerEmail)
            BindingUtils.setText(itemsCountText, itemCountStr)
            addressInfoLayout.setVisibility(addressInfoLayoutVisibility)
            BindingUtils.setText(addressinfoHeadingText, addressinfoHeading)
            shippingAddressHeadingText.setVisibility(shippingAddressVisibility)
            shippingAddressText.setVisibility(shippingAddressVisibility)
            BindingAdapters.setAddressText(shippingAddressText, shippingAddress)
            billingAddressHeadingText.setVisibility(billingAddressVisibility)
            billingAddressText.setVisibility(billingAddressVisibility)
            BindingAdapters.setAddressText(billingAddressText, billingAddress)
            shippingMethodHeadingText.setVisibility(shippingMethodVisibility)
            shippingMethodText.setVisibility(shippingMethodVisibility)
            BindingAdapters.setAddressText(shippingMethodText, shippingMethod)
            paymentMethodHeadingText.setVisibility(paymentMethodVisibility)
            paymentMethodText.setVisibility(paymentMethodVisibility)
            BindingAdapters.setAddressText(paymentMethodText, paymentMethod)
            trackingCard.setVisibility(trackingCardVisibility)
            BindingUtils.setText(orderHeadingText, orderHeading)
            BindingUtils.setText(orderDateText, orderDate)
            BindingUtils.setText(orderStatusText, orderStatus)
            // The status view takes both its text and its color from the same status string.
            BindingAdapters.setStatusColor(orderStatusText, orderStatus)
            buyerInfoLayout.setVisibility(buyInfoVisibility)
            BindingUtils.setText(buyerInfoHeadingText, buyerInfoHeading)
        }
        // one-time setup, only set by invalidateAll()
        if ((dirtyFlags and 0x10L) != 0L) {
            closeIcon.setOnClickListener(mCallback15)
            primaryButton.setOnClickListener(mCallback11)
            secondaryButton.setOnClickListener(mCallback12)
            trackingCard.setOnClickListener(mCallback13)
            confirmIcon.setOnClickListener(mCallback10)
            // mainContainer is declared in the superclass and is styled once here with
            // AppStyles.defaultStyle.
            BindingAdapters.applyStyle(mainContainer, AppStyles.defaultStyle)
        }
        // The progress bar uses the visibility computed at the top, under the same mask.
        if ((dirtyFlags and 0x12L) != 0L) {
            pb.setVisibility(loadingVisibility)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingUtils.setText(titleText, titleStr)
        }
    }

    /**
     * Returns true whenever any dirty bit is set, including the handler bit that no section of
     * executeBindings reads.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the pending bits with 0x10 rather than adding to them. This is enough, because
     * every section's mask includes 0x10.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Local field 0 is the details object registered in setShipmentDetails. Notifications for any
     * other local id report false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeShipmentDetails(`object` as SellerShipmentDetailsData?, fieldId)
        }
        return false
    }

    /**
     * Returns true, meaning a rebind is needed, only for whole-object notifications. A
     * single-property change (non-zero fieldId) is ignored, and the views keep their old values
     * until a whole change or a setter call.
     */
    private fun onChangeShipmentDetails(shipmentDetails: SellerShipmentDetailsData?, fieldId: Int): Boolean {
        // 0 means that all properties of the observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers by numeric property id, then request a rebind. The value is stored before the bit
     * is set, so the pass that clears the bit reads the new value.
     */
    override fun setShipmentId(shipmentId: String?) {
        this.mShipmentId = shipmentId
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L;
                }
                notifyPropertyChanged(79)
                super.requestRebind()
    }

    override fun setShipmentDetails(shipmentDetails: SellerShipmentDetailsData?) {
        // The new object is registered for observation under local field 0, the id that
        // onFieldChange dispatches on, before it is stored and marked dirty.
        updateRegistration(0, shipmentDetails)
        this.mShipmentDetails = shipmentDetails
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L;
                }
                notifyPropertyChanged(14)
                super.requestRebind()
    }

    /**
     * Setting the handler marks bit 0x8. This schedules a pass but changes no view; the new
     * handler is picked up on the next click.
     */
    override fun setHandler(handler: ShipmentDetailHandler?) {
        this.mHandler = handler
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L;
                }
                notifyPropertyChanged(33)
                super.requestRebind()
    }

    /**
     * A null loading value hides the progress bar, the same as false.
     */
    override fun setLoading(loading: Boolean?) {
        this.mLoading = loading
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L;
                }
                notifyPropertyChanged(50)
                super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // order_items_rv has no binding expression. This entry lets mapBindings place it at
            // slot 27 for the superclass.
            sViewsWithIds.put(R.id.order_items_rv, 27)
        }
    }

    /**
     * This block runs after mDirtyFlags gets its initial value, because Kotlin runs initializers
     * in declaration order. The click listeners are built before invalidateAll, so they exist when
     * the full-refresh pass attaches them.
     */
    init {
        rootLayout = bindings[0] as RelativeLayout
        // Each bound view's tag is cleared after it is cast into its field.
        rootLayout.setTag(null)
        customerNameText = bindings[10] as AppCompatTextView
        customerNameText.setTag(null)
        customerEmailText = bindings[11] as AppCompatTextView
        customerEmailText.setTag(null)
        itemsCountText = bindings[12] as AppCompatTextView
        itemsCountText.setTag(null)
        addressInfoLayout = bindings[13] as LinearLayoutCompat
        addressInfoLayout.setTag(null)
        addressinfoHeadingText = bindings[14] as AppCompatTextView
        addressinfoHeadingText.setTag(null)
        shippingAddressHeadingText = bindings[15] as AppCompatTextView
        shippingAddressHeadingText.setTag(null)
        shippingAddressText = bindings[16] as AppCompatTextView
        shippingAddressText.setTag(null)
        billingAddressHeadingText = bindings[17] as AppCompatTextView
        billingAddressHeadingText.setTag(null)
        billingAddressText = bindings[18] as AppCompatTextView
        billingAddressText.setTag(null)
        shippingMethodHeadingText = bindings[19] as AppCompatTextView
        shippingMethodHeadingText.setTag(null)
        closeIcon = bindings[2] as AppCompatImageView
        closeIcon.setTag(null)
        shippingMethodText = bindings[20] as AppCompatTextView
        shippingMethodText.setTag(null)
        paymentMethodHeadingText = bindings[21] as AppCompatTextView
        paymentMethodHeadingText.setTag(null)
        paymentMethodText = bindings[22] as AppCompatTextView
        paymentMethodText.setTag(null)
        primaryButton = bindings[23] as Button
        primaryButton.setTag(null)
        secondaryButton = bindings[24] as Button
        secondaryButton.setTag(null)
        trackingCard = bindings[25] as MaterialCardView
        trackingCard.setTag(null)
        pb = bindings[26] as ProgressBar
        pb.setTag(null)
        titleText = bindings[3] as AppCompatTextView
        titleText.setTag(null)
        orderHeadingText = bindings[4] as AppCompatTextView
        orderHeadingText.setTag(null)
        confirmIcon = bindings[5] as AppCompatImageView
        confirmIcon.setTag(null)
        orderDateText = bindings[6] as AppCompatTextView
        orderDateText.setTag(null)
        orderStatusText = bindings[7] as AppCompatTextView
        orderStatusText.setTag(null)
        buyerInfoLayout = bindings[8] as LinearLayoutCompat
        buyerInfoLayout.setTag(null)
        buyerInfoHeadingText = bindings[9] as AppCompatTextView
        buyerInfoHeadingText.setTag(null)
        mainContainer.setTag(null)
        // The root is tagged with this binding under the data binding library's id, so the binding
        // can be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback15 = IndexedClickListener(this, 1)
        mCallback13 = IndexedClickListener(this, 5)
        mCallback10 = IndexedClickListener(this, 2)
        mCallback11 = IndexedClickListener(this, 3)
        mCallback12 = IndexedClickListener(this, 4)
        invalidateAll()
    }
}
