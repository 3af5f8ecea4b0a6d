/*
 * Shared stateless listener: any button press just dismisses its dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissAlertClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
