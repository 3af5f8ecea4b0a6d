package app.ui.fragments

import android.content.DialogInterface

/**
 * Closes the clicked dialog and does nothing else.
 */
object DismissOnlyListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
