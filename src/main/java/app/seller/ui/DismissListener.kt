/*
 * A shared stateless handler: any dialog button using it just closes that dialog.
 */
package app.seller.ui

import android.content.DialogInterface

object DismissListener:DialogInterface.OnClickListener{
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
