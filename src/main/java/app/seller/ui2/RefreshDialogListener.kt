/*
 * Closes the dialog, turns on the parent's loading state, then calls uploadProfileData on the
 * parent.
 */
package app.seller.ui2

import android.content.DialogInterface

class RefreshDialogListener(val parent: SellerProfileImageManager) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        parent.activity.mContentViewBinding.setIsLoading(true)
        parent.uploadProfileData()
    }
}
