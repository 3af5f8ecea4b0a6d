/*
 * Dialog confirm action that dismisses the dialog, sets the view model's loading flag, then
 * submits the product through saveProduct.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerAddProductActivity

class SellerAddProductSaveListener(private val activity: SellerAddProductActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.viewModel.setLoading(true)
        activity.saveProduct()
    }
}
