/*
 * Dialog click listener that dismisses the dialog for whichever button was pressed and ignores the
 * which value.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
