/*
 * A stateless singleton click handler that only dismisses the dialog it was clicked in.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissAlertListener:DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
