/*
 * Closes the dialog whose button was tapped, doing nothing else.
 */
package app.seller.ui2

import android.content.DialogInterface

internal object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        d.dismiss()
    }

}
