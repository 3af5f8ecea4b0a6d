/*
 * Shared stateless handler whose only action is dismissing the dialog that received the click.
 */
package app.ui.actions

import android.content.DialogInterface

/**
 * Listener that dismisses the dialog.
 */
object DismissDialogListenerC : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
