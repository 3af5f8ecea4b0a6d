/*
 * Dialog button listener that only dismisses the dialog that invoked it, whichever button was
 * pressed.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object CloseDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
