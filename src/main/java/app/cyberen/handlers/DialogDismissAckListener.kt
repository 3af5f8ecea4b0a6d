/*
 * Shared dialog click handler whose only action is dismissing the dialog.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object DialogDismissAckListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
