package app.ui.actions

import android.content.DialogInterface

class CartRefreshClickListener(val controller: CartPresenter): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The cart as last loaded (none before a first load) stays shown while it is reloaded.
        controller.refreshCart(controller.fragment.mContentViewBinding.data)
    }
}
