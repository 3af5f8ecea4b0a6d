package app.seller.ui2

import android.content.DialogInterface

/**
 * This class handles the dismissal of the alert dialog
 */
object PlainDismissListener : DialogInterface.OnClickListener {
    /**
     * A singleton with no state, so reuse is fine. Every button just dismisses.
     */
    override fun onClick(di: DialogInterface, i: Int) { di.dismiss() }
}
