/*
 * Stateless singleton that dismisses the dialog on any button press.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogOnClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
