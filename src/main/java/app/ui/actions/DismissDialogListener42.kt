/*
 * Closes the clicked dialog regardless of which button; the shared instance is created lazily,
 * once, when first read.
 */
package app.ui.actions

import android.content.DialogInterface

class DismissDialogListener42 private constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        val instance : DialogInterface.OnClickListener by lazy { DismissDialogListener42() }
    }
}
