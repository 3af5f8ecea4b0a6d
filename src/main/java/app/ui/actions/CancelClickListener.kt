/*
 * Dialog button handler that closes the dialog, then has the presenter's fragment reload the cart.
 */
package app.ui.actions

import android.content.DialogInterface

class CancelClickListener(val presenter: CartPresenter) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter.fragment.reloadCart()
    }
}
