/*
 * Opens the add/edit address screen from the address book fragment and waits for its result under
 * request code 1008.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import app.ui.fragments.AddressBookFragment

class AddressNavigator (val fragment : AddressBookFragment) {
    fun openEditAddress(addressId: String){
        val intent = Intent(fragment.context, AddEditAddressActivity::class.java)
        // An addressId of "0" is passed on as an empty string; any other value is passed
        // unchanged.
        intent.putExtra("addressId",
                if (addressId == "0") "" else addressId)
        intent.putExtra("addressCount", fragment.mContentViewBinding.data!!.addressCount)
        fragment.startActivityForResult(intent, 1008)
    }
}
