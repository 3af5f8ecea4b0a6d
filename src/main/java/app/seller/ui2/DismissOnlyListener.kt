/*
 * A shared singleton dialog listener whose click just closes the dialog, nothing else.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissOnlyListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
