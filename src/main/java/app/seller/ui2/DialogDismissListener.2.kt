package app.seller.ui2

import android.content.DialogInterface

/**
 * Dismisses the dialog when one of its buttons is clicked
 */
object DialogDismissListener : DialogInterface.OnClickListener {
    /**
     * A stateless singleton, so one instance can serve any dialog. The button index is ignored.
     */
    override fun onClick(di: DialogInterface, i: Int) { di.dismiss() }
}
