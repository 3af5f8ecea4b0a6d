/*
 * Stateless dialog button handler that only dismisses the dialog it belongs to.
 */
package app.ui.actions

import android.content.DialogInterface

object DismissButtonClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
