package app.ui.actions

import android.content.DialogInterface

class CartRefreshClickListener(val controller: CartPresenter): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Throws if the binding's data is null. The cart is reloaded from that data.
        controller.refreshCart(controller.fragment.mContentViewBinding.data!!)
    }
}
