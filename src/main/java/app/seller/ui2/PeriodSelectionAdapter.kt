package app.seller.ui2

import app.dialog.AppUtils
import app.seller.ui.DatePickerFragment
import app.seller.ui.SellerTransactionsFilterFragment

class PeriodSelectionAdapter(val fragment:SellerTransactionsFilterFragment):DatePickerFragment.DatePicked{

    /**
     * Type 3 clears the from date and sets the to date, and type 4 sets only the from date. Every
     * call reapplies the filter.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int, type: Int) {
        if (type == 3) {
            fragment.binding.setFromDate("")
            fragment.binding.setToDate(AppUtils.formatDate(null, year, month, day))
        } else if (type == 4) {
            fragment.binding.setFromDate(AppUtils.formatDate(null, year, month, day))
        }
        fragment.binding.applyFilter()

    }

}
