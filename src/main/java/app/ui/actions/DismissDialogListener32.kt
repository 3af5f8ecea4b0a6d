/*
 * Dismisses the dialog whichever button was pressed; the private constructor leaves the lazy
 * instance as the only one.
 */
package app.ui.actions

import android.content.DialogInterface

class DismissDialogListener32 private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        val instance : DialogInterface.OnClickListener by lazy { DismissDialogListener32() }
    }
}
