package app.ui.actions

import android.content.DialogInterface

/**
 * Buttons of the share-wishlist error dialog: code 0 retries the share, code 1 only dismisses.
 */
class ShareWishListDialogListener(val code: Int, val handler: ShareWishListHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (code == 0) {
            handler.shareWishList2()
        }
    }
}
