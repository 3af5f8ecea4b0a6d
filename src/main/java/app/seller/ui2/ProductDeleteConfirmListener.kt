package app.seller.ui2

import android.content.DialogInterface

/**
 * Deletes the product when the user confirms the deletion
 */
class ProductDeleteConfirmListener (
        val owner: ProductDeleter,
        val index: Int,
        val section: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The dialog closes first. Then index and section go unchanged to deleteProduct2.
        di.dismiss()
        owner.deleteProduct2(index, section)
    }
}
