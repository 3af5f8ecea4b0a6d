package app.seller.ui2

import app.helper.format.ChatNotificationHelper
import app.seller.ui.DatePickerFragment
import app.seller.ui.SellerProductFilterFragment

internal class ProductFilterAdapterListener(val host: SellerProductFilterFragment) : DatePickerFragment.DatePickedListener {
    override fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int, mode: Int) {
        // Mode 3 sets the start date, mode 4 the end date
        when (mode) {
            3 -> host.binding.setFromDate(ChatNotificationHelper.formatDate(null, year, monthOfYear, dayOfMonth))
            4 -> host.binding.setToDate(ChatNotificationHelper.formatDate(null, year, monthOfYear, dayOfMonth))
        }
        // The filter is reapplied for every mode, even one other than 3 or 4 that sets no date.
        host.binding.applyFilter()
    }
}
