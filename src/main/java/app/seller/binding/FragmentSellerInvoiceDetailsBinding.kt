/*
 * Binds a seller invoice detail screen. Setters store the loading flag, view model, invoice data
 * and invoice id, set a dirty bit under the object lock and request a rebind. executeBindings
 * later reads and clears those bits and updates only the views that depend on the changed inputs.
 * The data object is observed through slot 0, so its own change notifications mark it dirty again
 * through onFieldChange. Click listeners are attached on the full rebind that init triggers, and
 * each routes through onItemClick, which uses the view model's fragment to close the screen,
 * confirm an e-mail send or download the invoice PDF.
 */
package app.seller.binding

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerInvoiceDetailsData
import app.dialog.SessionUtils
import app.databinding2.AppStyles
import app.dialog.BindingAdapters
import app.dialog.FileDownloader
import app.network.RetrofitClient
import app.ui.click.IndexedClickListener
import app.seller.ui2.InvoiceMailClickListener
import app.seller.ui2.InvoiceFragmentHolder

/**
 * The private constructor takes the view array from mapBindings and hands slot 1 and the two
 * RecyclerViews in slots 25 and 26 to the base class. The 1 before them is the count of observed
 * local fields, matching the single registration slot used for the invoice data. The class is its
 * own click callback, so all three listeners below funnel into onItemClick.
 */
class FragmentSellerInvoiceDetailsBinding private constructor(bindingComponent: DataBindingComponent?, root: View, _bindings: Array<Any?>) : SellerInvoiceDetailsBindingBase(bindingComponent, root, 1
        , _bindings[1] as LinearLayoutCompat, _bindings[25] as RecyclerView, _bindings[26] as RecyclerView), IndexedClickListener.ItemClickCallback {
    // bit 0: data, bit 1: loading, bit 2: invoiceId, bit 3: view model, bit 4: rebind everything
    var mDirtyFlags: Long = -1
    /**
     * Each view field below is read from a fixed slot of the mapped array, so the slot numbers
     * must match the layout's bound views; a mismatch fails with a ClassCastException in init.
     */
    val rootLayout2: RelativeLayout
    val customerNameText: AppCompatTextView
    val customerEmailText: AppCompatTextView
    val itemInvoicedText: AppCompatTextView
    val addressInfoLayout: LinearLayoutCompat
    val addressInfoHeadingText: AppCompatTextView
    val shippingAddressHeadingText: AppCompatTextView
    val shippingAddressText: AppCompatTextView
    val billingAddressHeadingText: AppCompatTextView
    val billingAddressText: AppCompatTextView
    val shippingMethodHeadingText: AppCompatTextView
    val closeImageView: AppCompatImageView
    val shippingMethodText: AppCompatTextView
    val paymentMethodHeadingText: AppCompatTextView
    val paymentMethodText: AppCompatTextView
    val printCard: MaterialCardView
    val loadingProgress: ProgressBar
    val titleText: AppCompatTextView
    val orderHeadingText: AppCompatTextView
    val emailImage: AppCompatImageView
    val orderDateText: AppCompatTextView
    val orderStatusText: AppCompatTextView
    val buyerInfoLayout: LinearLayoutCompat
    val buyerInfoHeadingText: AppCompatTextView
    /**
     * The three listeners are created once in init and attached only during a full rebind, so
     * later partial rebinds leave them in place unchanged.
     */
    val closeClickListener: View.OnClickListener
    val printClickListener: View.OnClickListener
    val emailClickListener: View.OnClickListener

    /**
     * Public entry point: mapBindings walks the root view into an array of 27 slots, placing bound
     * views by their tags and the two id-only RecyclerViews through the sViewsWithIds table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds))

    init {
        // Each view's tag is cleared once the view is captured, since mapBindings uses those tags
        // only to locate bound views.
        rootLayout2 = _bindings[0] as RelativeLayout
        rootLayout2.tag = null
        customerNameText = _bindings[10] as AppCompatTextView
        customerNameText.tag = null
        customerEmailText = _bindings[11] as AppCompatTextView
        customerEmailText.tag = null
        itemInvoicedText = _bindings[12] as AppCompatTextView
        itemInvoicedText.tag = null
        addressInfoLayout = _bindings[13] as LinearLayoutCompat
        addressInfoLayout.tag = null
        addressInfoHeadingText = _bindings[14] as AppCompatTextView
        addressInfoHeadingText.tag = null
        shippingAddressHeadingText = _bindings[15] as AppCompatTextView
        shippingAddressHeadingText.tag = null
        shippingAddressText = _bindings[16] as AppCompatTextView
        shippingAddressText.tag = null
        billingAddressHeadingText = _bindings[17] as AppCompatTextView
        billingAddressHeadingText.tag = null
        billingAddressText = _bindings[18] as AppCompatTextView
        billingAddressText.tag = null
        shippingMethodHeadingText = _bindings[19] as AppCompatTextView
        shippingMethodHeadingText.tag = null
        closeImageView = _bindings[2] as AppCompatImageView
        closeImageView.tag = null
        shippingMethodText = _bindings[20] as AppCompatTextView
        shippingMethodText.tag = null
        paymentMethodHeadingText = _bindings[21] as AppCompatTextView
        paymentMethodHeadingText.tag = null
        paymentMethodText = _bindings[22] as AppCompatTextView
        paymentMethodText.tag = null
        printCard = _bindings[23] as MaterialCardView
        printCard.tag = null
        loadingProgress = _bindings[24] as ProgressBar
        loadingProgress.tag = null
        titleText = _bindings[3] as AppCompatTextView
        titleText.tag = null
        orderHeadingText = _bindings[4] as AppCompatTextView
        orderHeadingText.tag = null
        emailImage = _bindings[5] as AppCompatImageView
        emailImage.tag = null
        orderDateText = _bindings[6] as AppCompatTextView
        orderDateText.tag = null
        orderStatusText = _bindings[7] as AppCompatTextView
        orderStatusText.tag = null
        buyerInfoLayout = _bindings[8] as LinearLayoutCompat
        buyerInfoLayout.tag = null
        buyerInfoHeadingText = _bindings[9] as AppCompatTextView
        buyerInfoHeadingText.tag = null
        rootLayout.tag = null
        // Storing this binding under the dataBinding tag lets the library look it up again from
        // the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // callback ids: 1 = close, 2 = send invoice e-mail, 3 = print invoice
        closeClickListener = IndexedClickListener(this, 1)
        printClickListener = IndexedClickListener(this, 3)
        emailClickListener = IndexedClickListener(this, 2)
        // invalidateAll replaces the initial all-ones flag value with bit 4 alone, which
        // executeBindings treats as a change to every input and as the only case that installs the
        // listeners and style.
        invalidateAll()
    }

    /**
     * Like the other setters, the field is written before the dirty bit is set under the lock, so
     * the pass that requestRebind schedules reads the new value; the number given to
     * notifyPropertyChanged is this property's field id for outside observers.
     */
    override fun setLoading(Loading: Boolean?){
        this.mLoading = Loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: InvoiceFragmentHolder?){
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setData(Data: SellerInvoiceDetailsData?){
        // Registering in slot 0 first moves observation from any previous data object to this one,
        // so later change notifications from it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data)
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setInvoiceId(InvoiceId: String?){
        this.mInvoiceId = InvoiceId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    /**
     * Any set bit counts as pending, including the -1 start value before init runs invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Only slot 0 is registered; a change reported from any other slot is treated as not handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeData(`object` as SellerInvoiceDetailsData?, fieldId)
            }
        }
        return false
    }

    private fun onChangeData(Data: SellerInvoiceDetailsData?, fieldId: Int): Boolean {
        // Field id 0 signals that the whole object changed, so every data-driven view is
        // refreshed; a change to a single property returns false and triggers no rebind here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings(){
        // The flags are copied and cleared in one locked step, so a setter that runs while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val loading = this.mLoading
        val invoiceId = this.mInvoiceId
        val data = this.mData
        // 0x12 selects a loading change or a full rebind. A null loading value unboxes to false,
        // so the spinner stays GONE until loading is set to true.
        val loadingFlags = dirtyFlags and 0x12L
        val loadingVisibility: Int
        if (loadingFlags != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if (loadingFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isLoading) 0x40000L else 0x20000L)
            }
            loadingVisibility = if (!isLoading) View.GONE else View.VISIBLE
        } else {
            loadingVisibility = 0
        }
        var invoiceTitle: String? = null
        // 0x14 combines the invoice id bit with the full-rebind bit. The id is passed as the
        // format argument of invoice_x, so an id of 42 yields that string formatted with 42.
        if ((dirtyFlags and 0x14L) != 0L) {
            invoiceTitle = titleText.resources.getString(R.string.invoice_x, invoiceId)
        }
        // 0x11 selects a data change or a full rebind; every data-driven value below is computed
        // and applied only in that case.
        val dataFlags = dirtyFlags and 0x11L
        var shippingMethodVisibility = 0
        var shippingAddressVisibility = 0
        var orderDate: String? = null
        var itemInvoicedHeading: String? = null
        var paymentMethod: String? = null
        var buyerInfoHeading: String? = null
        var buyerInfoVisibility = 0
        var orderHeading: String? = null
        var customerNameLine: String? = null
        var shippingAddress: String? = null
        var addressinfoHeading: String? = null
        var billingAddress: String? = null
        var customerEmailLine: String? = null
        var shippingMethod: String? = null
        var addressInfoVisibility = 0
        var billingAddressVisibility = 0
        var paymentMethodVisibility = 0
        var dataVisibility = 0
        var orderStatus: String? = null
        if (dataFlags != 0L) {
            var customerName: String? = null
            var showBuyerInformation = false
            var showAddressInformation = false
            var customerNameHeading: String? = null
            var customerEmailHeading: String? = null
            var customerEmail: String? = null
            // When data is null every field keeps its default, so both show flags stay false and
            // the buyer and address sections are hidden along with the root layout and the print
            // card.
            if (data != null) {
                orderDate = data.orderDate
                shippingMethod = data.shippingMethod
                customerName = data.customerName
                shippingAddress = data.shippingAddress
                itemInvoicedHeading = data.itemInvoicedHeading
                paymentMethod = data.paymentMethod
                billingAddress = data.billingAddress
                buyerInfoHeading = data.buyerInfoHeading
                customerNameHeading = data.customerNameHeading
                showBuyerInformation = data.showBuyerInformation
                showAddressInformation = data.showAddressInformation
                customerEmailHeading = data.customerEmailHeading
                addressinfoHeading = data.addressinfoHeading
                orderHeading = data.orderHeading
                orderStatus = data.orderStatus
                customerEmail = data.customerEmail
            }
            if (dataFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (showBuyerInformation) 0x4000L else 0x2000L)
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (showAddressInformation) 0x100000L else 0x80000L)
            }
            val dataIsNull = data == null
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (dataIsNull) 0x1000L else 0x800L)
            }
            val trimmedShippingMethod = shippingMethod?.trim()
            val trimmedShippingAddress = shippingAddress?.trim()
            val trimmedPaymentMethod = paymentMethod?.trim()
            val trimmedBillingAddress = billingAddress?.trim()
            // Kotlin string concatenation renders a null heading or value as the text null: a
            // heading Customer and a name X give Customer: X, while a missing name gives Customer:
            // null.
            val customerNameLabel = customerNameHeading + ": "
            addressInfoVisibility = if (showAddressInformation) View.VISIBLE else View.GONE
            buyerInfoVisibility = if (showBuyerInformation) View.VISIBLE else View.GONE
            val customerEmailLabel = customerEmailHeading + ": "
            dataVisibility = if (dataIsNull) View.GONE else View.VISIBLE
            // A row is hidden only for a value that trims to empty. A null value makes the safe
            // call return null, the elvis gives false, and the row stays visible. For example,
            // three spaces trim to an empty string and hide both the heading and the text.
            val shippingMethodEmpty = trimmedShippingMethod?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (shippingMethodEmpty) 0x400L else 0x200L)
            }
            val shippingAddressEmpty = trimmedShippingAddress?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (shippingAddressEmpty) 0x100L else 0x80L)
            }
            val paymentMethodEmpty = trimmedPaymentMethod?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (paymentMethodEmpty) 0x10000L else 0x8000L)
            }
            val billingAddressEmpty = trimmedBillingAddress?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or (if (billingAddressEmpty) 0x40L else 0x20L)
            }
            customerNameLine = customerNameLabel + customerName
            customerEmailLine = customerEmailLabel + customerEmail
            shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
            shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE
            billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
            paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            // All data-driven views are written together. The formatted-text adapters receive the
            // untrimmed values, because trimming here only decides visibility.
            TextViewBindingAdapter.setText(customerNameText, customerNameLine)
            TextViewBindingAdapter.setText(customerEmailText, customerEmailLine)
            TextViewBindingAdapter.setText(itemInvoicedText, itemInvoicedHeading)
            this.addressInfoLayout.visibility = addressInfoVisibility
            TextViewBindingAdapter.setText(this.addressInfoHeadingText, addressinfoHeading)
            this.shippingAddressHeadingText.visibility = shippingAddressVisibility
            this.shippingAddressText.visibility = shippingAddressVisibility
            BindingAdapters.setFormattedText(shippingAddressText, shippingAddress)
            this.billingAddressHeadingText.visibility = billingAddressVisibility
            this.billingAddressText.visibility = billingAddressVisibility
            BindingAdapters.setFormattedText(billingAddressText, billingAddress)
            this.shippingMethodHeadingText.visibility = shippingMethodVisibility
            this.shippingMethodText.visibility = shippingMethodVisibility
            BindingAdapters.setFormattedText(shippingMethodText, shippingMethod)
            this.paymentMethodHeadingText.visibility = paymentMethodVisibility
            this.paymentMethodText.visibility = paymentMethodVisibility
            BindingAdapters.setFormattedText(paymentMethodText, paymentMethod)
            this.printCard.visibility = dataVisibility
            TextViewBindingAdapter.setText(orderHeadingText, orderHeading)
            TextViewBindingAdapter.setText(orderDateText, orderDate)
            TextViewBindingAdapter.setText(orderStatusText, orderStatus)
            // The status is both shown as text and passed to setStatusColor, which styles the same
            // view from the status value.
            BindingAdapters.setStatusColor(orderStatusText, orderStatus)
            buyerInfoLayout.visibility = buyerInfoVisibility
            TextViewBindingAdapter.setText(buyerInfoHeadingText, buyerInfoHeading)
            // The root layout and the print card share dataVisibility, so the detail content and
            // the print action disappear together when no data is bound.
            rootLayout.visibility = dataVisibility
        }
        // Bit 4 is set only by invalidateAll, so the listeners and the default style are applied
        // on the first bind and on any later full invalidation, never on a partial update.
        if ((dirtyFlags and 0x10L) != 0L) {
            closeImageView.setOnClickListener(closeClickListener)
            printCard.setOnClickListener(printClickListener)
            emailImage.setOnClickListener(emailClickListener)
            BindingAdapters.applyStyle(rootLayout, AppStyles.defaultStyle)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            // loadingVisibility falls back to 0 when loading is not dirty, but it is written only
            // under the same mask that computed it.
            loadingProgress.visibility = loadingVisibility
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(titleText, invoiceTitle)
        }
    }

    /**
     * sourceId is the id given to each IndexedClickListener in init; every branch does nothing
     * while no view model has been set.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.fragment.dismiss()
                }
            }
            2 -> {
                val viewModel = mViewModel
                val invoiceId = mInvoiceId
                if (viewModel != null) {
                    // The fragment's context is cast to BaseActivity, whose mCustomDialog field is
                    // shared so that the activity shows only one such dialog at a time.
                    val activity = viewModel.fragment.context as BaseActivity
                    val title: String? = viewModel.fragment.getString(R.string.are_you_sure)
                    val message: String? = viewModel.fragment.getString(R.string.confirm_invoice_email_send)
                    val positiveText: String? = viewModel.fragment.getString(R.string.yes)
                    // The positive action is built from the current invoice id with a non-null
                    // assertion, so tapping the mail icon before an id has been set throws a
                    // NullPointerException.
                    val positiveListener = InvoiceMailClickListener(viewModel, invoiceId!!)
                    val negativeText: String? = viewModel.fragment.getString(R.string.cancel)
                    val negativeListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
                    if (title != null && message != null) {
                        // If the activity already shows a dialog, the click is ignored rather than
                        // stacking a second one.
                        if (activity.mCustomDialog != null) {
                            if (activity.mCustomDialog!!.isShowing) {
                                return
                            }
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        // Without the confirm text, the positive button becomes an OK button that
                        // only closes the dialog, so the e-mail action is not offered.
                        if (positiveText != null) {
                            builder.setPositiveButton(positiveText, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok),
                                    DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
                        }
                        if (negativeText != null) {
                            builder.setNegativeButton(negativeText, negativeListener)
                        }
                        // The new dialog replaces the activity's stored one, which the check above
                        // consults on the next click.
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            }
            3 -> {
                val viewModel = mViewModel
                val invoiceId = mInvoiceId
                if (viewModel != null) {
                    val fragment = viewModel.fragment
                    // A missing argument bundle or incrementId key leaves that query parameter
                    // empty rather than failing.
                    val incrementId = fragment.arguments?.getString("incrementId") ?: ""
                    // The print URL is the Retrofit base URL plus the printInvoice path, with the
                    // store id, customer token, increment id and invoice id appended as query
                    // parameters in that order.
                    val invoiceUrl = StringBuilder(RetrofitClient.getRetrofit().baseUrl().toString())
                            .append("mobikulmphttp/marketplace/printInvoice?storeId=")
                            .append(SessionUtils.getStoreId(fragment.context!!))
                            .append("&customerToken=")
                            .append(SessionUtils.getCustomerToken(fragment.context!!))
                            .append("&incrementId=").append(incrementId)
                            .append("&invoiceId=").append(invoiceId)
                            .toString()
                    // With invoice id 42 the saved file is named Invoice42.pdf.
                    val fileName = "Invoice" + invoiceId + ".pdf"
                    // storage permission is only requested at runtime from Android 6.0 on
                    if (ContextCompat.checkSelfPermission(fragment.context!!, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                            && Build.VERSION.SDK_INT >= 23) {
                        // When permission is requested, the download does not start here; the
                        // user's answer comes back through the fragment's permission result
                        // callback with request code 1003.
                        fragment.requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 1003)
                    } else {
                        // This branch runs when permission is granted, and on versions below 23
                        // whatever the check returned.
                        val context = fragment.context!!
                        val toastMessage = fragment.getString(R.string.download_started)
                        if (toastMessage.isNotEmpty()) {
                            val activity = context as BaseActivity
                            // Any toast still showing from the activity is cancelled first, so
                            // repeated taps replace the message instead of queuing several.
                            activity.mToast?.cancel()
                            activity.mToast = Toast.makeText(context, toastMessage, Toast.LENGTH_LONG)
                            activity.mToast!!.show()
                        }
                        // The downloader receives the fragment context, the built URL, the file
                        // name and the PDF mime type; how and where the file is saved is decided
                        // inside FileDownloader.
                        FileDownloader.downloadFile(fragment.context, invoiceUrl, fileName, "application/pdf")
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Only the two RecyclerViews are listed: they have ids but no binding expressions, so
         * mapBindings places them by id into slots 25 and 26, which the constructor reads.
         */
        init {
            sViewsWithIds.put(R.id.order_items_rv, 25)
            sViewsWithIds.put(R.id.order_totals_rv, 26)
        }
    }
}
