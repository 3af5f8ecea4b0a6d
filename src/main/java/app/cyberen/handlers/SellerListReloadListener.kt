package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerListActivity

class SellerListReloadListener(private val activity: SellerListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
        // Shows the loading state first so the list reads as busy until loadSellers returns.
        activity.contentBinding.loading = true
        activity.loadSellers()
    }
}
