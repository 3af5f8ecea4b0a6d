/*
 * A shared singleton dialog click listener that only dismisses the dialog, whichever button was
 * pressed.
 */
package app.seller.ui2

import android.content.DialogInterface

object PlainDismissListener2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }

}
