/*
 * Closes the dialog first, then calls the DialogHost's onDialogConfirmed, so the host acts after
 * dismissal.
 */
package app.ui.fragments

import android.content.DialogInterface

class DialogConfirmListener(private val dialogFragment: DialogHost) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        dialogFragment.onDialogConfirmed()
    }
}
