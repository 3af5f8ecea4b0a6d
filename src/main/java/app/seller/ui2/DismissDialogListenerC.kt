/*
 * Stateless listener; any button press only dismisses its dialog.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogListenerC : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
