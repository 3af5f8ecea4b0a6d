/*
 * Closes the dialog on any button press and does nothing more.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
