package app.seller.ui2

import android.content.DialogInterface

/**
 * This handles the dismissal of the dialog when
 * the user clicks on an [AlertDialog]'s button
 */
object SimpleDismissListener : DialogInterface.OnClickListener {
    /**
     * A stateless object shared by all dialogs. The clicked button index is ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) { di.dismiss() }
}
