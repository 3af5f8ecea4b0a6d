/*
 * Dialog click handler that closes the dialog, then opens the add-product screen for one product
 * id, started for a result with request code 1011; the owner's context must be a
 * SellerProductsListActivity or the cast throws.
 */
package app.seller.ui2

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity

/**
 * Opens the product in [SellerAddProductActivity] when the dialog button is clicked
 */
class AddProductDialogListener (
        val owner: ProductDeleter,
        val productId: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        val intent = Intent(owner.context, SellerAddProductActivity::class.java)
        // The id is stored under "productId" as a String extra, not as an Int.
        intent.putExtra("productId", productId.toString())
        (owner.context as SellerProductsListActivity).startActivityForResult(intent, 1011)
    }
}
