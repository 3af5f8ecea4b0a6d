/*
 * Singleton dialog button handler; a click just dismisses the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissOkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
