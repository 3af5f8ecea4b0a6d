package app.ui.actions

import android.content.DialogInterface

/**
 * Shared listener that only closes the dialog; which button was pressed is ignored.
 */
val DismissDialogListener = DialogInterface.OnClickListener { dialog, which ->
    dialog.dismiss()
}
