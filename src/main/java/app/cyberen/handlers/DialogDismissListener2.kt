/*
 * Dismisses the clicked dialog; the button index is ignored.
 */
package app.cyberen.handlers

import android.content.DialogInterface

object DialogDismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
