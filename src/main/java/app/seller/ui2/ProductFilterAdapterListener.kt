package app.seller.ui2

import app.dialog.AppUtils.ChatNotificationHelper
import app.seller.ui.DatePickerFragment
import app.seller.ui.SellerProductFilterFragment

class ProductFilterAdapterListener(val host: SellerProductFilterFragment) : DatePickerFragment.DatePickedListener {
    val fragment: SellerProductFilterFragment
        get() = host

    override fun onDatePicked(year: Int, monthOfYear: Int, dayOfMonth: Int, mode: Int) {
        // Mode 3 sets the start date, mode 4 the end date
        when (mode) {
            3 -> host.binding.setProductDescription(ChatNotificationHelper.formatDate(null, year, monthOfYear, dayOfMonth))
            4 -> host.binding.setProductPrice(ChatNotificationHelper.formatDate(null, year, monthOfYear, dayOfMonth))
        }
        // The form is rebound for every mode, even one other than 3 or 4 that sets no date.
        host.binding.executePendingBindings()
    }
}
