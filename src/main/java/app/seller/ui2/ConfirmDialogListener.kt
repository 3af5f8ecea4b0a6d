/*
 * Closes the dialog, turns on loading and passes the parent's imageType, which must already be
 * set, to showDeleteConfirmation.
 */
package app.seller.ui2

import android.content.DialogInterface

class ConfirmDialogListener(val parent: SellerProfileImageManager) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        parent.activity.mContentViewBinding.setIsLoading(true)
        parent.showDeleteConfirmation(parent.imageType!!)
    }
}
