/*
 * Shared listener object; a click only dismisses the dialog.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissOnClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
