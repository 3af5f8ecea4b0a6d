/*
 * Dialog button handler that dismisses the dialog, then asks the order details presenter to
 * reload.
 */
package app.ui.actions

import android.content.DialogInterface

class ReloadClickListener(val presenter: OrderDetailsPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter.reload()
    }
}
