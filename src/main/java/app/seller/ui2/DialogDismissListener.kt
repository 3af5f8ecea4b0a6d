/*
 * Dismisses the dialog on any button tap, with no other action.
 */
package app.seller.ui2

import android.content.DialogInterface

internal object DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        d.dismiss()
    }

}
