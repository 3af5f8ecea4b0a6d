/*
 * Singleton click listener that just dismisses whichever dialog was clicked.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogListenerB : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
