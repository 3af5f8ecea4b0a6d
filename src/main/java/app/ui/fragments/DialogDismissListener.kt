/*
 * A stateless singleton listener that only dismisses the dialog, whichever button was pressed.
 */
package app.ui.fragments

import android.content.DialogInterface

object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
