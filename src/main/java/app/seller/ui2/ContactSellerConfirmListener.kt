/*
 * Confirm handler that closes the dialog, then passes the activity's bound model, which must be
 * non-null, to validateAndSubmit.
 */
package app.seller.ui2

import android.content.DialogInterface

/**
 * Listens for the user's confirm
 */
class ContactSellerConfirmListener (
        val owner: ContactSellerPresenter
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
		owner.validateAndSubmit(
				owner.activity.mContentViewBinding.model!!)
    }
}
