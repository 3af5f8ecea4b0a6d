/*
 * Binds the transaction search sheet to three strings (mOrderId, mStatus, mTransactionId) and a
 * PeriodSelectionAdapter held in mDetail. Each setter stores its value, sets a dirty bit and
 * requests a rebind. On a full rebind (0x10), executeBindings attaches the click listeners and the
 * text watcher, and it writes each string into its input when that string's bit or 0x10 is set.
 * Seven IndexedClickListeners route clicks by index to onItemClick. Working through mDetail's
 * mFragmentContext, it resets or applies the filters on SellerTransactionsListActivity, toggles
 * the two collapsible sections, opens date pickers or dismisses the sheet. Text typed into
 * transactionEt comes back through noteInputandroidTextAttrChanged into setTransactionId.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.seller.ui.DatePickerFragment
import app.seller.ui2.PeriodSelectionAdapter
import app.seller.ui2.ScrollToSearchTransactionHeading
import app.seller.ui2.ScrollToTransactionDateHeading
import app.ui.click.IndexedClickListener
import app.databinding.BindingUtils
import app.util.ToastUtils
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.SellerTransactionsListActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionSearchBinding : TransactionDetailBinding, IndexedClickListener.ItemClickCallback {

    val mboundView1: View.OnClickListener

    val mboundView12: View.OnClickListener

    val mboundView13: View.OnClickListener

    val mboundView14: View.OnClickListener

    val mboundView3: View.OnClickListener

    val mboundView9: View.OnClickListener

    val hideKeyboard: View.OnClickListener
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    var mDirtyFlags = -0x1L
    var noteInputandroidTextAttrChanged: InverseBindingListener

    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 16, null as ViewDataBinding.IncludedLayouts?, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>)
            : super(
        bindingComponent, view, 0,
        bindings[7] as Button, bindings[1] as AppCompatTextView, bindings[5] as TextInputEditText,
        bindings[13] as TextInputLayout, bindings[15] as LinearLayoutCompat, bindings[0] as LinearLayoutCompat,
        bindings[9] as NestedScrollView, bindings[2] as AppCompatTextView, bindings[10] as LinearLayoutCompat,
        bindings[8] as Button, bindings[6] as TextInputEditText, bindings[14] as TextInputLayout,
        bindings[4] as AppCompatTextView, bindings[12] as LinearLayoutCompat, bindings[3] as TextInputEditText,
        bindings[11] as TextInputLayout
    ) {
        // On each text change, reads transactionEt and stores the result through setTransactionId.
        // That sets bit 0x8 and schedules a rebind of transactionEt. The watcher is attached only
        // on a full rebind.
        noteInputandroidTextAttrChanged = object : InverseBindingListener {
            public override fun onChange() {
                val noteInputandroidTextVal: String? =
                    BindingUtils.getTextString(transactionEt)
                val noteInputandroidTextOldValue: String? = mTransactionId
                setTransactionId(noteInputandroidTextVal)
            }
        }
        // Index routing as wired in executeBindings: 1 titleText (reset), 2 statusText (status
        // section), 3 noteLabel (date section), 4 amountInput (first picker), 5 noteInput (second
        // picker), 6 actionButton (close), 7 cancelButton (apply).
        mboundView1 = IndexedClickListener(this, 2)
        mboundView12 = IndexedClickListener(this, 4)
        mboundView13 = IndexedClickListener(this, 5)
        mboundView14 = IndexedClickListener(this, 3)
        mboundView3 = IndexedClickListener(this, 1)
        mboundView9 = IndexedClickListener(this, 7)
        hideKeyboard = IndexedClickListener(this, 6)
        actionButton.setTag(null)
        titleText.setTag(null)
        amountInput.setTag(null)
        container.setTag(null)
        statusText.setTag(null)
        cancelButton.setTag(null)
        noteInput.setTag(null)
        noteLabel.setTag(null)
        transactionEt.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    public override fun invalidateAll() {
        // 0x10 alone is enough, because each field check in executeBindings also tests 0x10.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Every branch runs inside mDetail?.let, so no branch does anything while mDetail is null.
     */
    override fun onItemClick(i: Int, view: View?) {
        when (i) {
            // Index 1 resets the page to 1, clears the three filter fields on the content binding
            // and the activity's filters, and reloads the list via onDone. The cast throws if
            // the host is not a SellerTransactionsListActivity.
            1 -> mDetail?.let { it ->
                val transactionsActivity: SellerTransactionsListActivity =
                    it.mFragmentContext.context as SellerTransactionsListActivity
                transactionsActivity.pageNumber = 1
                it.mFragmentContext.binding.transactionId = ""
                it.mFragmentContext.binding.orderId = ""
                it.mFragmentContext.binding.status = ""
                transactionsActivity.transactionIdFilter = ""
                transactionsActivity.orderIdFilter = ""
                transactionsActivity.statusFilter = ""
                it.mFragmentContext.listener?.onDone()
            }
            2 -> mDetail?.let { it ->
                val status_linear_layout: LinearLayoutCompat =
                    it.mFragmentContext.binding.searchTransactionInformation
                // 0 is VISIBLE and 8 is GONE. A visible section collapses and gets a down arrow,
                // and the return (let is inline) leaves onItemClick so the expand path below is
                // skipped.
                if (status_linear_layout.visibility == 0) {
                    status_linear_layout.visibility = 8
                    it.mFragmentContext.binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null, ContextCompat.getDrawable(
                            it.mFragmentContext.context!!,
                            R.drawable.ic_down_arrow_grey_wrapper
                        ), null
                    )
                    return
                }
                status_linear_layout.visibility = 0
                // Expanding sets the up arrow and then, 200 ms later, scrolls to the section
                // heading. The scroll is posted on the object ToastUtils.setDrawable returns.
                ToastUtils.setDrawable(
                    it.mFragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper,
                    it.mFragmentContext.binding.statusText,
                    null, null, null
                ).postDelayed(ScrollToSearchTransactionHeading(it), 200L)
            }
            // Same collapse and expand toggle as index 2, for the date section, with the arrow on
            // noteLabel and the delayed scroll to the date heading.
            3 -> mDetail?.let { it ->
                val date_information: LinearLayoutCompat =
                    it.mFragmentContext.binding.transactionDateInformation
                if (date_information.visibility == View.VISIBLE) {
                    date_information.visibility = 8
                    it.mFragmentContext.binding.noteLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null, ContextCompat.getDrawable(
                            it.mFragmentContext.context!!,
                            R.drawable.ic_down_arrow_grey_wrapper
                        ), null
                    )
                    return
                }
                date_information.setVisibility(0)
                ToastUtils.setDrawable(
                    it.mFragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper,
                    it.mFragmentContext.binding.noteLabel,
                    null, null, null
                ).postDelayed(ScrollToTransactionDateHeading(it), 200L)
            }
            4 -> mDetail?.let { it ->
                val totalSalePicker = DatePickerFragment.newInstance(it, "", 3, 0L)
                totalSalePicker.show(
                    (it.mFragmentContext.context as BaseActivity).supportFragmentManager,
                    DatePickerFragment::class.java.simpleName
                )
            }
            5 -> mDetail?.let { it ->
                val from_date: String = mOrderId!!
                if (from_date.length > 0) {
                    // the "to" date may not be before the chosen "from" date
                    var toDate: Long = 0
                    try {
                        val date: Date = SimpleDateFormat(
                            "MM/dd/yy",
                            Locale.getDefault()
                        ).parse(from_date) as Date
                        // A "MM/dd/yy" string becomes epoch milliseconds in the default time zone.
                        // If parsing fails, toDate stays 0 and the picker still opens.
                        toDate = date.time
                    } catch (e2: ParseException) {
                        e2.printStackTrace()
                    }
                    val fromDatePicker = DatePickerFragment.newInstance(
                        it,
                        "",
                        4,
                        toDate
                    )
                    fromDatePicker.show(
                        (it.mFragmentContext.context as BaseActivity).supportFragmentManager,
                        DatePickerFragment::class.java.simpleName
                    )
                    // Leaves onItemClick so the toast below shows only when no first date was
                    // chosen.
                    return
                }
                Toast.makeText(
                    it.mFragmentContext.context,
                    it.mFragmentContext.context!!.getString(R.string.please_select_from_date),
                    Toast.LENGTH_SHORT
                ).show()
            }
            6 -> mDetail?.let {
                // Closes the sheet without touching any filter, after hiding the keyboard opened
                // from transactionEt.
                AppUtils.hideKeyboard(
                    it.mFragmentContext.binding.transactionEt
                )
                it.mFragmentContext.dismiss()
            }
            // Index 7 copies the content binding's filters onto the activity before closing
            // the sheet. Each !! throws if the field is null, and a throw before dismiss
            // leaves earlier filters already overwritten.
            7 -> mDetail?.let { it ->
                val transactionsActivity: SellerTransactionsListActivity =
                    it.mFragmentContext.context as SellerTransactionsListActivity
                transactionsActivity.pageNumber = 1
                transactionsActivity.transactionIdFilter = it.mFragmentContext.binding.transactionId!!
                transactionsActivity.orderIdFilter = it.mFragmentContext.binding.orderId!!
                transactionsActivity.statusFilter = it.mFragmentContext.binding.status!!
                AppUtils.hideKeyboard(
                    it.mFragmentContext.binding.transactionEt
                )
                it.mFragmentContext.dismiss()
                // onDone runs after the filters are copied, so the reload sees the new values with
                // pageNumber back at 1.
                it.mFragmentContext.listener?.onDone()
            }
        }
    }

    override fun setDetail(TransactionDetail: PeriodSelectionAdapter?) {
        mDetail = TransactionDetail
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        super.notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Bit 0x1 drives amountInput in executeBindings.
     */
    override fun setOrderId(transactionDateTo: String?) {
        mOrderId = transactionDateTo
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Bit 0x2 drives noteInput.
     */
    override fun setStatus(status: String?) {
        mStatus = status
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        super.notifyPropertyChanged(95)
        super.requestRebind()
    }

    /**
     * Bit 0x8 drives transactionEt. Typing in that field also lands here through the inverse
     * listener.
     */
    override fun setTransactionId(customer: String?) {
        mTransactionId = customer
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        super.notifyPropertyChanged(96)
        super.requestRebind()
    }

    /**
     * Takes the dirty bits and clears them under the lock, so a setter running during the bind
     * marks a new rebind and is not lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val transactionDateFromVal: String? = this.mOrderId
        val transactionDateToVal: String? = this.mStatus
        val customerSelectionLable: String? = this.mTransactionId
        // 0x10 comes from invalidateAll: listeners are attached on a full rebind
        if ((dirtyFlags and 0x10L) != 0L) {
            this.actionButton.setOnClickListener(this.hideKeyboard)
            this.titleText.setOnClickListener(this.mboundView3)
            this.amountInput.setOnClickListener(this.mboundView12)
            BindingAdapters.bindInputListener(this.container, AppUtils.inputListener)
            this.statusText.setOnClickListener(this.mboundView1)
            this.cancelButton.setOnClickListener(this.mboundView9)
            this.noteInput.setOnClickListener(this.mboundView13)
            this.noteLabel.setOnClickListener(this.mboundView14)
            BindingUtils.setTextChangedListener(
                this.transactionEt,
                null,
                null,
                null,
                noteInputandroidTextAttrChanged
            )
        }
        // 0x11 is the full-rebind bit plus the mOrderId bit. For example, after only setOrderId,
        // dirtyFlags is 0x1 and only amountInput is rewritten.
        if ((dirtyFlags and 0x11L) != 0L) {
            BindingUtils.setText(this.amountInput, transactionDateFromVal)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            BindingUtils.setText(this.noteInput, transactionDateToVal)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            BindingUtils.setText(this.transactionEt, customerSelectionLable)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val viewsWithIds: SparseIntArray = SparseIntArray()
            sViewsWithIds = viewsWithIds
            // Untagged views are found by id and placed in slots 9 to 15; slot 9, scroll_view, is
            // the NestedScrollView handed to the superclass.
            viewsWithIds.put(R.id.scroll_view, 9)
            sViewsWithIds.put(R.id.search_transaction_information, 10)
            sViewsWithIds.put(R.id.transaction_til, 11)
            sViewsWithIds.put(R.id.transaction_date_information, 12)
            sViewsWithIds.put(R.id.from_date_til, 13)
            sViewsWithIds.put(R.id.to_date_til, 14)
            sViewsWithIds.put(R.id.layout_btn, 15)
        }
    }
}
