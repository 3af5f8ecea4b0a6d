/*
 * Stateless button listener whose only action is dismissing the clicked dialog.
 */
package app.seller.ui2

import android.content.DialogInterface

object DismissDialogListener2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
