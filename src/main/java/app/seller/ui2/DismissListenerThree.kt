/*
 * Singleton dialog button handler that only dismisses the dialog clicked.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissListenerThree : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
    }
}
