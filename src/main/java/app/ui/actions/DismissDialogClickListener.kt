/*
 * Shared singleton click handler that closes its dialog and does nothing else.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
