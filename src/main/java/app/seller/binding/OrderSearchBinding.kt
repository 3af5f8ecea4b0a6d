/*
 * Binds an order search panel: an order number field, from and to date fields, a status spinner,
 * three sections that expand and collapse, and reset, search and submit buttons. Each setter
 * records a dirty bit and requests a rebind. executeBindings attaches all click listeners and the
 * text watcher once, then copies only the changed text values into their views. Every click goes
 * through an IndexedClickListener built with a distinct index, and onItemClick branches on that
 * index. It works on the fragment's content binding and on the hosting SellerOrdersListActivity,
 * whose filter fields it sets before calling the search callback.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.seller.ui.DatePickerFragment
import app.seller.ui2.ReportCallback
import app.seller.ui2.ScrollToProductDateTask
import app.seller.ui2.ScrollToSearchTask
import app.seller.ui2.ScrollToStatusTask
import app.ui.click.IndexedClickListener
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.SellerOrdersListActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OrderSearchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    fragmentTillMapping: Array<Any?>
) : BaseSearchBinding(bindingComponent, root, 0,
    fragmentTillMapping[8] as Button?,
    fragmentTillMapping[1] as AppCompatTextView?,
    fragmentTillMapping[5] as TextInputEditText?,
    fragmentTillMapping[14] as TextInputLayout?,
    fragmentTillMapping[18] as LinearLayoutCompat?,
    fragmentTillMapping[0] as LinearLayoutCompat?,
    fragmentTillMapping[3] as TextInputEditText?,
    fragmentTillMapping[17] as AppCompatSpinner?,
    fragmentTillMapping[12] as TextInputLayout?,
    fragmentTillMapping[4] as AppCompatTextView?,
    fragmentTillMapping[13] as LinearLayoutCompat?,
    fragmentTillMapping[7] as AppCompatTextView?,
    fragmentTillMapping[16] as LinearLayoutCompat?,
    fragmentTillMapping[10] as NestedScrollView?,
    fragmentTillMapping[2] as AppCompatTextView?,
    fragmentTillMapping[11] as LinearLayoutCompat?,
    fragmentTillMapping[9] as Button?,
    fragmentTillMapping[6] as TextInputEditText?,
    fragmentTillMapping[15] as TextInputLayout?
), IndexedClickListener.ItemClickCallback {

    /**
     * The array holds 19 slots. Slots 10 to 18 come from the sViewsWithIds table, and the private
     * constructor casts all of them, so the count, the table and the casts must agree.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds))

    // Pushes the text typed into the order field back into incrementId
    val mIncrementIdandroidTextAttrChanged = InverseBindingListener {
        // Goes through setIncrementId, so each keystroke marks 0x1 and schedules a rebind.
        // TextViewBindingAdapter.setText does nothing when the text is unchanged, which keeps the
        // write-back from looping into the watcher.
        setIncrementId(TextViewBindingAdapter.getTextString(orderEt))
    }

    /**
     * Bits: 0x1 incrementId, 0x2 fromDate, 0x4 toDate, 0x8 fragment, 0x10 full invalidate. The
     * initial value is replaced by 0x10 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    val mResetButtonClick: View.OnClickListener
    val mSearchButtonClick: View.OnClickListener
    val mToDateInputClick: View.OnClickListener
    val mCreationDateArrowClick: View.OnClickListener
    val mProductInfoArrowClick: View.OnClickListener
    val mSubmitButtonClick: View.OnClickListener
    val mProductStatusArrowClick: View.OnClickListener
    val mFromDateInputClick: View.OnClickListener

    init {
        searchButton.setTag(null)
        resetButton.setTag(null)
        fromDateInput.setTag(null)
        fromDateLayout.setTag(null)
        orderEt.setTag(null)
        creationDateArrow.setTag(null)
        productStatusArrow.setTag(null)
        productInfoArrow.setTag(null)
        submitButton.setTag(null)
        toDateInput.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each index must match a branch in onItemClick: 1 reset, 2 product info, 3 creation date,
        // 4 from date, 5 to date, 6 status, 7 search button, 8 submit.
        mResetButtonClick = IndexedClickListener(this, 1)
        mSearchButtonClick = IndexedClickListener(this, 7)
        mToDateInputClick = IndexedClickListener(this, 5)
        mCreationDateArrowClick = IndexedClickListener(this, 3)
        mProductInfoArrowClick = IndexedClickListener(this, 2)
        mSubmitButtonClick = IndexedClickListener(this, 8)
        mProductStatusArrowClick = IndexedClickListener(this, 6)
        mFromDateInputClick = IndexedClickListener(this, 4)
        invalidateAll()
    }

    /**
     * Every branch runs only when a fragment is set, and reads and writes views through
     * mFragmentContext.mContentViewBinding, not through this binding's own fields.
     */
    override fun onItemClick(position: Int, view: View) {
        // Reset clears the three text fields, returns the status spinner to its first entry and
        // loads the list again without filters.
        if (position == 1) {
            mFragment?.run {
                mFragmentContext.mContentViewBinding.incrementId = ""
                mFragmentContext.mContentViewBinding.fromDate = ""
                mFragmentContext.mContentViewBinding.toDate = ""
                mFragmentContext.mContentViewBinding.orderStatusSpinner.setSelection(0)
                (mFragmentContext.context as SellerOrdersListActivity).filterType = 0
                (mFragmentContext.context as SellerOrdersListActivity).incrementId = ""
                (mFragmentContext.context as SellerOrdersListActivity).fromDate = ""
                (mFragmentContext.context as SellerOrdersListActivity).toDate = ""
                mFragmentContext.searchCallback?.onSearch()
            }
        }
        if (position == 2) {
            mFragment?.run {
                // Branches 2, 3 and 6 toggle one section each. Opening a section shows it,
                // switches its arrow to the up icon and posts a scroll task 200 ms later on the
                // arrow view. Closing one hides it and restores the down icon without scrolling.
                if (mFragmentContext.mContentViewBinding.searchProductInformation.visibility == View.VISIBLE) {
                    mFragmentContext.mContentViewBinding.searchProductInformation.visibility = View.GONE
                    // context!! throws when the fragment is no longer attached to a context.
                    mFragmentContext.mContentViewBinding.productInfoArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_down_arrow_grey_wrapper), null)
                } else {
                    mFragmentContext.mContentViewBinding.searchProductInformation.visibility = View.VISIBLE
                    mFragmentContext.mContentViewBinding.productInfoArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper), null)
                    mFragmentContext.mContentViewBinding.productInfoArrow.postDelayed(ScrollToSearchTask(this), 200)
                }
            }
        }
        if (position == 3) {
            mFragment?.run {
                if (mFragmentContext.mContentViewBinding.productCreationDateInformation.visibility == View.VISIBLE) {
                    mFragmentContext.mContentViewBinding.productCreationDateInformation.visibility = View.GONE
                    mFragmentContext.mContentViewBinding.creationDateArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_down_arrow_grey_wrapper), null)
                } else {
                    mFragmentContext.mContentViewBinding.productCreationDateInformation.visibility = View.VISIBLE
                    mFragmentContext.mContentViewBinding.creationDateArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper), null)
                    mFragmentContext.mContentViewBinding.creationDateArrow.postDelayed(ScrollToProductDateTask(this), 200)
                }
            }
        }
        if (position == 4) {
            mFragment?.run {
                // The from-date picker gets index 3 and 0L as its preset.
                val datePick = DatePickerFragment.newInstance(this, "", 3, 0L)
                datePick.show((mFragmentContext.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java.simpleName)
            }
        }
        // The to-date picker opens only after a from date exists. Otherwise a toast asks for it
        // and nothing else happens.
        if (position == 5) {
            mFragment?.run {
                val date = mFromDate
                if (date.isNotEmpty()) {
                    // Keeps 0 if parsing fails. The picker then opens with the same 0L preset the
                    // from-date picker uses.
                    var datePriority: Long = 0
                    try {
                        val inPutSts = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                        // The from date is read with the pattern MM/dd/yy in the default locale,
                        // and the parsed date's epoch milliseconds become the preset passed with
                        // index 4.
                        datePriority = inPutSts.parse(date).time
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                    val datePick = DatePickerFragment.newInstance(this, "", 4, datePriority)
                    datePick.show((mFragmentContext.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java.simpleName)
                } else {
                    Toast.makeText(mFragmentContext.context, mFragmentContext.context!!.getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (position == 6) {
            mFragment?.run {
                if (mFragmentContext.mContentViewBinding.productStatusInformation.visibility == View.VISIBLE) {
                    mFragmentContext.mContentViewBinding.productStatusInformation.visibility = View.GONE
                    mFragmentContext.mContentViewBinding.productStatusArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_down_arrow_grey_wrapper), null)
                } else {
                    mFragmentContext.mContentViewBinding.productStatusInformation.visibility = View.VISIBLE
                    mFragmentContext.mContentViewBinding.productStatusArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mFragmentContext.context!!, R.drawable.ic_up_arrow_grey_wrapper), null)
                    mFragmentContext.mContentViewBinding.productStatusArrow.postDelayed(ScrollToStatusTask(this), 200)
                }
            }
        }
        // The search button only hides the keyboard and closes the panel, without changing the
        // activity's filters or calling the search callback.
        if (position == 7) {
            mFragment?.run {
                AppUtils.hideKeyboard(mFragmentContext.mContentViewBinding.orderEt)
                mFragmentContext.dismiss()
            }
        }
        if (position == 8) {
            mFragment?.run {
                (mFragmentContext.context as SellerOrdersListActivity).filterType = 1
                (mFragmentContext.context as SellerOrdersListActivity).incrementId = mFragmentContext.mContentViewBinding.incrementId!!
                (mFragmentContext.context as SellerOrdersListActivity).fromDate = mFragmentContext.mContentViewBinding.fromDate!!
                (mFragmentContext.context as SellerOrdersListActivity).toDate = mFragmentContext.mContentViewBinding.toDate!!
                AppUtils.hideKeyboard(mFragmentContext.mContentViewBinding.orderEt)
                mFragmentContext.dismiss()
                // Called after dismiss, so the search runs with the filter values just copied into
                // the activity.
                mFragmentContext.searchCallback?.onSearch()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x10, which alone satisfies every mask in
            // executeBindings and so rewrites all three texts as well as the listeners.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun setIncrementId(incrementId: String?) {
        mIncrementId = incrementId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    override fun setFromDate(fromDate: String?) {
        mFromDate = fromDate
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * 0x8 is not tested in executeBindings, so setting the fragment changes no view. The click
     * branches read mFragment when they run.
     */
    override fun setFragment(fragment: ReportCallback?) {
        mFragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun setToDate(toDate: String?) {
        mToDate = toDate
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(95)
        super.requestRebind()
    }

    /**
     * Nothing is registered for change observation here, so every notification is reported as not
     * handled.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val incrementId = mIncrementId
        val fromDate = mFromDate
        val toDate = mToDate
        // 0x10 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags and 0x10L) != 0L) {
            searchButton.setOnClickListener(mSearchButtonClick)
            resetButton.setOnClickListener(mResetButtonClick)
            fromDateInput.setOnClickListener(mFromDateInputClick)
            BindingAdapters.setEntries(fromDateLayout, AppUtils.statusEntries)
            TextViewBindingAdapter.setTextWatcher(orderEt, null, null, null, mIncrementIdandroidTextAttrChanged)
            creationDateArrow.setOnClickListener(mCreationDateArrowClick)
            productStatusArrow.setOnClickListener(mProductStatusArrowClick)
            productInfoArrow.setOnClickListener(mProductInfoArrowClick)
            submitButton.setOnClickListener(mSubmitButtonClick)
            toDateInput.setOnClickListener(mToDateInputClick)
        }
        // Each mask pairs a field's own bit with 0x10. Example: setToDate sets 0x4, so 0x4 and
        // 0x14 is nonzero and only toDateInput is rewritten. The masks 0x12 and 0x11 give zero, so
        // the other two texts stay as they are.
        if ((dirtyFlags and 0x12L) != 0L) {
            TextViewBindingAdapter.setText(fromDateInput, fromDate)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            TextViewBindingAdapter.setText(orderEt, incrementId)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            TextViewBindingAdapter.setText(toDateInput, toDate)
        }
    }

    companion object {

        /**
         * Maps layout ids to array slots 10 to 18, letting mapBindings place those views by id at
         * the indexes the constructor casts.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.scroll_view, 10)
            sViewsWithIds!!.put(R.id.search_product_information, 11)
            sViewsWithIds!!.put(R.id.order_til, 12)
            sViewsWithIds!!.put(R.id.product_creation_date_information, 13)
            sViewsWithIds!!.put(R.id.from_date_til, 14)
            sViewsWithIds!!.put(R.id.to_date_til, 15)
            sViewsWithIds!!.put(R.id.product_status_information, 16)
            sViewsWithIds!!.put(R.id.order_status_spinner, 17)
            sViewsWithIds!!.put(R.id.layout_btn, 18)
        }
    }
}
