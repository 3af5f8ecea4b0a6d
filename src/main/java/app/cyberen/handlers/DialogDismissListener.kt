/*
 * Dialog button listener that only dismisses the dialog that invoked it, whichever button was
 * pressed.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object DialogDismissListener: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, postion: Int) {
        dialogInterface.dismiss()
    }
}
