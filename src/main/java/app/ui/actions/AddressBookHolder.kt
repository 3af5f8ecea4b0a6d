package app.ui.actions

import android.content.Intent
import app.databinding2.StringResources
import app.dialog.AlertDialogHelper
import app.dialog.AlertDismissListener
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity

/**
 * Handler of an address row (item_additional_address): edits the address in AddEditAddressActivity
 * or, after a confirmation, deletes it through DeleteAddressListener.
 */
class AddressBookHolder(val activity: AddressBookActivity) {

    fun onClickEditAddress(addressId: String) {
        val intent = Intent(activity, AddEditAddressActivity::class.java)
        intent.putExtra("addressId", addressId)
        intent.putExtra("addressCount", activity.viewModel.data?.addressCount ?: 0)
        // AddressBookActivity reloads the list on request 1008.
        activity.startActivityForResult(intent, 1008)
    }

    fun onClickDeleteAddress(addressId: String) {
        AlertDialogHelper.showAlert(activity, activity.getString(StringResources.remove_item),
                activity.getString(StringResources.remove_address_item_msg), false,
                activity.getString(StringResources.yes_remove_it), DeleteAddressListener(this, addressId),
                activity.getString(StringResources.cancel), AlertDismissListener)
    }
}
