/*
 * Dialog button listener that only dismisses the dialog that invoked it, whichever button was
 * pressed.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object SilentDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
    }
}
