/*
 * A shared, stateless dialog button handler that only dismisses the dialog it is attached to.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
