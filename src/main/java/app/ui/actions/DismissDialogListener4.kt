/*
 * Closes the dialog on any button click and does nothing else.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
