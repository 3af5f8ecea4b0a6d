/*
 * Closes the dialog whose button was pressed, whichever button it is.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissAlertClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
