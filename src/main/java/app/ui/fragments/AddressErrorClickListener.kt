/*
 * Click handler for a checkout address error dialog: it dismisses the dialog, then decides how the
 * error is handled.
 */
package app.ui.fragments

import android.content.DialogInterface
import app.dialog.AppUtils
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

class AddressErrorClickListener(private val fragment: BaseFragment2, private val model: CheckoutAddressInfoResponseModel) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        // Only an exact "customerNotExist" logs the customer out; any other value, null included,
        // goes to handleOtherError.
        if (model.otherError != "customerNotExist") {
            fragment.handleOtherError()
        } else {
            AppUtils.logOutCustomer(fragment.context!!)
        }
    }
}
