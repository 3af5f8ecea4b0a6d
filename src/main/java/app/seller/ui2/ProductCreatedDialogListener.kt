package app.seller.ui2

import android.content.DialogInterface

/**
 * Handles user choice of button on confirm dialog
 */
class ProductCreatedDialogListener(
		val owner: SellerAddProductPresenter
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, i: Int) {
		dialog.dismiss()
		// Loading is shown before the save starts. mData must be non-null.
		owner.activity.mContentViewBinding.setIsLoading(true)
		owner.saveProduct(owner.activity.mContentViewBinding.mData!!.productData)
	}
}
