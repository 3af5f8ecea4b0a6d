/*
 * Binds the credit memo detail sheet. Four inputs (loading flag, credit memo id, details object,
 * presenter) each set their own bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then refreshes only the view groups whose bits are set: detail
 * texts and section visibility, the loading spinner, and, on a full rebind only, click listeners
 * and layout width. The details object is also observed in slot 0, so onFieldChange can mark it
 * dirty when the object itself reports field 0. Collapse and cancel clicks arrive in onItemClick
 * as ids 1 and 2, which read the presenter and id at click time.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AlertDismissListener
import app.dialog.BindingAdapters
import app.dialog.AppUtils
import app.databinding.BindingUtils
import app.seller.ui2.CreditMemoMailListener
import app.seller.ui2.DismissDialogListener
import app.seller.ui2.CreditMemoDetailHolder
import app.ui.click.IndexedClickListener
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.CreditMemoDetailsResponseData

/**
 * Takes the array built by mapBindings, where each index is fixed to one view. The base class gets
 * indices 24, 1, 23 and 25, plus a count of one observed field: the details object in slot 0.
 */
class CreditMemoDetailsBinding private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : CreditMemoDetailsBindingBase(bindingComponent, root, 1,
        bindings[24] as LinearLayoutCompat, bindings[1] as LinearLayoutCompat,
        bindings[23] as RecyclerView, bindings[25] as RecyclerView), IndexedClickListener.ItemClickCallback {

    /**
     * Maps 26 views under root. sViewsWithIds places views that have no binding expression at
     * their fixed indices.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds))

    /**
     * Each setter below follows the same pattern: store the value, set its dirty bit under the
     * lock, notify its property id and schedule a rebind. This one sets bit value 2.
     */
    override var loading: Boolean? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(50)
            requestRebind()
        }

    /**
     * Sets bit value 4. No view group in executeBindings checks this bit; the id is read by
     * onItemClick when the cancel button is pressed.
     */
    override var creditMemoId: String? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            notifyPropertyChanged(12)
            requestRebind()
        }

    override var creditMemoDetails: CreditMemoDetailsResponseData? = null
        set(value) {
            // Moves slot 0's observation to the new object before storing it. Changes on a
            // previously set object then stop reaching onFieldChange, and a null value only
            // unregisters.
            updateRegistration(0, value)
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(14)
            requestRebind()
        }
    /**
     * Sets bit value 8. executeBindings has no group for this bit; onItemClick looks the presenter
     * up on each click instead.
     */
    override var presenter: CreditMemoDetailHolder? = null
        set(value) {
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            notifyPropertyChanged(33)
            requestRebind()
        }

    // bit 0: details, 1: loading, 2: credit memo id, 3: presenter, 4: full rebind
    var mDirtyFlags = -1L
    /**
     * Each cast relies on the layout producing that view type at that mapBindings index. A
     * different view type at an index fails with ClassCastException during construction.
     */
    val mRootLayout = bindings[0] as RelativeLayout
    val mCustomerNameText = bindings[10] as AppCompatTextView
    val mCustomerEmailText = bindings[11] as AppCompatTextView
    val mAddressInfoHeadingText = bindings[12] as AppCompatTextView
    val mShippingAddressHeading = bindings[13] as AppCompatTextView
    val mShippingAddressText = bindings[14] as AppCompatTextView
    val mBillingAddressHeading = bindings[15] as AppCompatTextView
    val mBillingAddressText = bindings[16] as AppCompatTextView
    val mShippingMethodHeading = bindings[17] as AppCompatTextView
    val mShippingMethodText = bindings[18] as AppCompatTextView
    val mPaymentMethodHeading = bindings[19] as AppCompatTextView
    val mCollapseButton = bindings[2] as AppCompatImageView
    val mPaymentMethodText = bindings[20] as AppCompatTextView
    val mItemsRefundedHeading = bindings[21] as AppCompatTextView
    val mLoadingProgress = bindings[22] as ProgressBar
    val mMainHeadingText = bindings[3] as AppCompatTextView
    val mContentScroll = bindings[4] as NestedScrollView
    val mSubHeadingText = bindings[5] as AppCompatTextView
    val mCancelButton = bindings[6] as AppCompatImageView
    val mDateText = bindings[7] as AppCompatTextView
    val mStatusText = bindings[8] as AppCompatTextView
    val mBuyerInfoHeadingText = bindings[9] as AppCompatTextView

    /**
     * Clears the tags on the bound views, then tags the root with this binding so a lookup from
     * the root returns this instance.
     */
    init {
        mRootLayout.setTag(null)
        mCustomerNameText.setTag(null)
        mCustomerEmailText.setTag(null)
        mAddressInfoHeadingText.setTag(null)
        mShippingAddressHeading.setTag(null)
        mShippingAddressText.setTag(null)
        mBillingAddressHeading.setTag(null)
        mBillingAddressText.setTag(null)
        mShippingMethodHeading.setTag(null)
        mShippingMethodText.setTag(null)
        mPaymentMethodHeading.setTag(null)
        mCollapseButton.setTag(null)
        mPaymentMethodText.setTag(null)
        mItemsRefundedHeading.setTag(null)
        mLoadingProgress.setTag(null)
        mMainHeadingText.setTag(null)
        mContentScroll.setTag(null)
        mSubHeadingText.setTag(null)
        mCancelButton.setTag(null)
        mDateText.setTag(null)
        mStatusText.setTag(null)
        mBuyerInfoHeadingText.setTag(null)
        expandableLayout.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    /**
     * Both listeners forward to onItemClick with their index: 1 for collapse and 2 for cancel.
     */
    val mCollapseListener: View.OnClickListener = IndexedClickListener(this, 1)
    val mCancelListener: View.OnClickListener = IndexedClickListener(this, 2)

    /**
     * Declared after the listener fields, so they are already assigned when the full rebind it
     * requests attaches them.
     */
    init {
        invalidateAll()
    }

    /**
     * Id 1 closes the presenter's fragment (the sheet). Id 2 asks for confirmation before
     * CreditMemoMailListener runs. Both do nothing while presenter is null.
     */
    override fun onItemClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val presenter = presenter
                if (presenter != null) {
                    presenter.fragment.dismiss()
                }
            }
            2 -> {
                val presenter = presenter
                val creditMemoId = creditMemoId
                if (presenter != null) {
                    // With a presenter present but no id ever set, this throws
                    // IllegalArgumentException before any dialog is built.
                    requireNotNull(creditMemoId)
                    // Assumes the fragment's context is a BaseActivity; any other context throws
                    // ClassCastException here.
                    val activity = presenter.fragment.context as BaseActivity
                    val title = presenter.fragment.getString(R.string.are_you_sure)
                    val positiveButtonText = presenter.fragment.getString(R.string.yes)
                    val positiveButtonListener = CreditMemoMailListener(presenter, creditMemoId)
                    val negativeButtonText = presenter.fragment.getString(R.string.cancel)
                    val negativeButtonListener = DismissDialogListener
                    if (title != null) {
                        // no second dialog while one is already showing
                        if (activity.mCustomDialog != null) {
                            if (activity.mCustomDialog!!.isShowing) {
                                return
                            }
                        }
                        val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        builder.setTitle(title)
                        builder.setMessage("")
                        builder.setCancelable(true)
                        // If the positive text is null, an OK button with AlertDismissListener is
                        // used instead of the mail listener.
                        if (positiveButtonText != null) {
                            builder.setPositiveButton(positiveButtonText, positiveButtonListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(R.string.ok), AlertDismissListener)
                        }
                        if (negativeButtonText != null) {
                            builder.setNegativeButton(negativeButtonText, negativeButtonListener)
                        }
                        // When createCustomDialog returns null, nothing is shown and the click has
                        // no visible effect.
                        val dialog = ToastUtils.createCustomDialog(builder, activity)
                        dialog?.show()
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        // Snapshots and zeroes the flags in one locked step. Any setter that runs during this pass
        // sets fresh bits, and those trigger the next pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loading = loading
        val creditMemoDetails = creditMemoDetails
        var loadingVisibility = 0
        // 0x12 is the loading bit (2) plus the full-rebind bit (16). After invalidateAll, the
        // spinner is therefore refreshed too. safeUnbox turns a null loading into false, which
        // hides the spinner.
        if ((dirtyFlags and 0x12L) != 0L) {
            val isLoading = ViewDataBinding.safeUnbox(loading)
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = dirtyFlags or if (isLoading) 65536L else 32768L
            }
            loadingVisibility = if (isLoading) View.VISIBLE else View.GONE
        }
        var customerNameText: String? = null
        var customerEmailText: String? = null
        var addressInfoHeading: String? = null
        var shippingAddress: String? = null
        var billingAddress: String? = null
        var shippingMethod: String? = null
        var paymentMethod: String? = null
        var itemsRefundedHeading: String? = null
        var mainHeading: String? = null
        var subHeading: String? = null
        var creditmemoDate: String? = null
        var creditmemoStatus: String? = null
        var buyerInfoHeading: String? = null
        var shippingAddressVisibility = 0
        var billingAddressVisibility = 0
        var shippingMethodVisibility = 0
        var paymentMethodVisibility = 0
        var contentVisibility = 0
        // 0x11 is the details bit (1) plus the full-rebind bit (16). A null details object leaves
        // every text null, so all text views below are cleared.
        if ((dirtyFlags and 0x11L) != 0L) {
            creditmemoDate = creditMemoDetails?.creditmemoDate
            shippingMethod = creditMemoDetails?.shippingMethod
            val customerName = creditMemoDetails?.customerName
            addressInfoHeading = creditMemoDetails?.addressInfoHeading
            shippingAddress = creditMemoDetails?.shippingAddress
            paymentMethod = creditMemoDetails?.paymentMethod
            billingAddress = creditMemoDetails?.billingAddress
            buyerInfoHeading = creditMemoDetails?.buyerInfoHeading
            creditmemoStatus = creditMemoDetails?.creditmemoStatus
            val customerNameHeading = creditMemoDetails?.customerNameHeading
            subHeading = creditMemoDetails?.subHeading
            itemsRefundedHeading = creditMemoDetails?.itemsRefundedHeading
            val customerEmailHeading = creditMemoDetails?.customerEmailHeading
            mainHeading = creditMemoDetails?.mainHeading
            val customerEmail = creditMemoDetails?.customerEmail
            // A missing details object hides the whole content scroll through contentVisibility.
            val detailsMissing = creditMemoDetails == null
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (detailsMissing) 4096L else 2048L
            }
            // The trim predicate drops leading and trailing characters at or below a space,
            // including tabs and newlines. The trimmed copies only decide visibility; the
            // untrimmed values are what gets displayed.
            val trimmedShippingMethod = shippingMethod?.trim { it <= ' ' }
            val trimmedShippingAddress = shippingAddress?.trim { it <= ' ' }
            val trimmedPaymentMethod = paymentMethod?.trim { it <= ' ' }
            val trimmedBillingAddress = billingAddress?.trim { it <= ' ' }
            val customerNameLabel = ToastUtils.concat(customerNameHeading, ": ")
            val customerEmailLabel = ToastUtils.concat(customerEmailHeading, ": ")
            contentVisibility = if (detailsMissing) View.GONE else View.VISIBLE
            // A null field gives false, so its section stays visible. Only a non-null value that
            // trims to nothing hides it: a shipping method of "\n  " trims to length 0, so both
            // its heading and text become GONE.
            val shippingMethodEmpty = trimmedShippingMethod?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (shippingMethodEmpty) 1024L else 512L
            }
            val shippingAddressEmpty = trimmedShippingAddress?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (shippingAddressEmpty) 256L else 128L
            }
            val paymentMethodEmpty = trimmedPaymentMethod?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (paymentMethodEmpty) 16384L else 8192L
            }
            val billingAddressEmpty = trimmedBillingAddress?.isEmpty() ?: false
            if ((dirtyFlags and 0x11L) != 0L) {
                dirtyFlags = dirtyFlags or if (billingAddressEmpty) 64L else 32L
            }
            // The heading is first joined with ": " and then with the value, each step going
            // through ToastUtils.concat.
            customerNameText = ToastUtils.concat(customerNameLabel, customerName)
            customerEmailText = ToastUtils.concat(customerEmailLabel, customerEmail)
            shippingMethodVisibility = if (shippingMethodEmpty) View.GONE else View.VISIBLE
            shippingAddressVisibility = if (shippingAddressEmpty) View.GONE else View.VISIBLE
            paymentMethodVisibility = if (paymentMethodEmpty) View.GONE else View.VISIBLE
            billingAddressVisibility = if (billingAddressEmpty) View.GONE else View.VISIBLE
        }
        // Texts and visibilities are written only on a details change or a full rebind. A
        // loading-only change leaves them untouched.
        if ((dirtyFlags and 0x11L) != 0L) {
            BindingUtils.setText(mCustomerNameText, customerNameText)
            BindingUtils.setText(mCustomerEmailText, customerEmailText)
            BindingUtils.setText(mAddressInfoHeadingText, addressInfoHeading)
            // Each heading shares its text's visibility, so an empty section hides both.
            mShippingAddressHeading.visibility = shippingAddressVisibility
            mShippingAddressText.visibility = shippingAddressVisibility
            BindingAdapters.setFormattedText(mShippingAddressText, shippingAddress)
            mBillingAddressHeading.visibility = billingAddressVisibility
            mBillingAddressText.visibility = billingAddressVisibility
            BindingAdapters.setFormattedText(mBillingAddressText, billingAddress)
            mShippingMethodHeading.visibility = shippingMethodVisibility
            mShippingMethodText.visibility = shippingMethodVisibility
            BindingAdapters.setFormattedText(mShippingMethodText, shippingMethod)
            mPaymentMethodHeading.visibility = paymentMethodVisibility
            mPaymentMethodText.visibility = paymentMethodVisibility
            BindingAdapters.setFormattedText(mPaymentMethodText, paymentMethod)
            BindingUtils.setText(mItemsRefundedHeading, itemsRefundedHeading)
            BindingUtils.setText(mMainHeadingText, mainHeading)
            mContentScroll.visibility = contentVisibility
            BindingUtils.setText(mSubHeadingText, subHeading)
            BindingUtils.setText(mDateText, creditmemoDate)
            BindingUtils.setText(mStatusText, creditmemoStatus)
            BindingUtils.setText(mBuyerInfoHeadingText, buyerInfoHeading)
        }
        // Bit 16 is set only through invalidateAll (or the initial flags). Listeners and the
        // layout width are therefore applied on full rebinds and never on ordinary setter changes.
        if ((dirtyFlags and 0x10L) != 0L) {
            mCollapseButton.setOnClickListener(mCollapseListener)
            mCancelButton.setOnClickListener(mCancelListener)
            BindingAdapters.setImageWidth(expandableLayout, AppUtils.layoutWidth)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            mLoadingProgress.visibility = loadingVisibility
        }
    }

    /**
     * Any set bit counts as pending, including the presenter and id bits, even though
     * executeBindings updates no view for them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing them. Because every group check includes
            // 0x10, this single bit still refreshes all groups.
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0, the details object, is observed. Any other slot is ignored.
        if (localFieldId != 0) {
            return false
        }
        // Fails with ClassCastException if slot 0 ever reports an object of another type.
        `object` as CreditMemoDetailsResponseData?
        var changed = false
        // Only field id 0 marks the details dirty. A notification for any other field id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {

        /**
         * Maps view ids without binding expressions to their mapBindings indices. These are the
         * slots 23, 24 and 25 that the private constructor passes to the base class.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_items_rv, 23)
            sViewsWithIds.put(R.id.credit_memo_details_totals_container, 24)
            sViewsWithIds.put(R.id.order_totals_rv, 25)
        }
    }
}
