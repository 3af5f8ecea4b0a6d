/*
 * Dialog click handler that dismisses the dialog, switches the transaction details view model to
 * loading and then triggers the activity's reload.
 */
package app.cyberen.handlers

import android.content.DialogInterface
import com.lorvilia.cyberen.activities.SellerTransactionDetailsActivity

class TransactionRefreshClickListener internal constructor(private val activity: SellerTransactionDetailsActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.viewModel().setLoading(true)
        activity.reload()
    }
}
