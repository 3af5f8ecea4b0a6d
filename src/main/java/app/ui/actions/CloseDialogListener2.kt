/*
 * Click listener that dismisses its dialog for any button. The private constructor means one
 * shared instance is used.
 */
package app.ui.actions

import android.content.DialogInterface

class CloseDialogListener2 private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }

    companion object {
        val instance = CloseDialogListener2()
    }
}
