/*
 * Click listener object with no state; it dismisses the dialog.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogListenerE2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
