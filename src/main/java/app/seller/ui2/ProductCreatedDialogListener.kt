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
		// Loading is shown before the save starts. The form data must be loaded.
		owner.activity.mContentViewBinding.setLoading(true)
		owner.saveProduct2(owner.activity.sellerAddProductResponseData!!.productData!!)
	}
}
