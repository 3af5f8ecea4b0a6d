/*
 * Shared singleton listener that closes the dialog on click.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogListenerD : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
