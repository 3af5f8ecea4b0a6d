/*
 * Receives dates from the picker and writes them into the orders fragment's binding: picker type 3
 * sets the from date and type 4 sets the to date.
 */
package app.seller.ui2

import app.dialog.AppUtils
import app.seller.ui.DatePickerFragment
import app.seller.ui.SellerOrdersFragment

class ReportCallback(val host: SellerOrdersFragment) : DatePickerFragment.DatePickedListener {
    override fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int, pickerType: Int) {
        if (pickerType == 3) {
            host.mContentViewBinding.setFromDate(AppUtils.getDate(null, year, monthOfYear, dayOfMonth))
        } else if (pickerType == 4) {
            host.mContentViewBinding.setToDate(AppUtils.getDate(null, year, monthOfYear, dayOfMonth))
        }
        // Rebinds even for other picker types, which leave both dates unchanged.
        host.mContentViewBinding.executePendingBindings()
    }

    /**
     * Exposes the hosting fragment under this name; it is the same object as host.
     */
    val mFragmentContext: SellerOrdersFragment
        get() = host
}
