/*
 * Dialog confirm action that dismisses the dialog, sets the binding's loading flag, then reloads
 * the seller product list through loadProducts.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerProductsListActivity

class SellerProductsReloadListener(private val activity: SellerProductsListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
        activity.contentBinding.setLoading(true)
        activity.loadProducts()
    }
}
