package app.ui.actions

import android.content.DialogInterface
import app.user.form.AddressForm

/**
 * Listener that dismisses the dialog and selects the captured item.
 */
class ItemDialogClickListener(val listener: CustomerModel, val item: AddressForm) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Selects the item captured at construction after dismissal, regardless of the clicked
        // index.
        dialogInterface.dismiss()
        listener.selectItem(item)
    }
}
