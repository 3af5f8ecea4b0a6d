/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object DialogCloseListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
