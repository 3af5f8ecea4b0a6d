package app.seller.ui2

import app.dialog.AppUtils
import app.seller.ui.DatePickerFragment
import app.seller.ui.SellerTransactionsFilterFragment

class PeriodSelectionAdapter(val fragment:SellerTransactionsFilterFragment):DatePickerFragment.DatePickedListener{

    /**
     * Type 3 sets the from date and type 4 the to date. Every call rebinds the form.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int, type: Int) {
        if (type == 3) {
            fragment.binding.setOrderId(AppUtils.formatDate(null, year, month, day))
        } else if (type == 4) {
            fragment.binding.setStatus(AppUtils.formatDate(null, year, month, day))
        }
        fragment.binding.executePendingBindings()

    }


    val mFragmentContext: SellerTransactionsFilterFragment
        get() = fragment
}
