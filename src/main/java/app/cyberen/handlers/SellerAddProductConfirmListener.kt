/*
 * Dialog confirm action that dismisses the dialog, sets the view model's loading flag, then
 * reloads the add-product form through loadForm.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerAddProductActivity

class SellerAddProductConfirmListener(private val activity: SellerAddProductActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, index: Int) {
        dialogInterface.dismiss()
        activity.viewModel.setLoading(true)
        activity.loadForm()
    }
}
