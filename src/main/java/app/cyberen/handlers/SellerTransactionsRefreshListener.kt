/*
 * Retries loading the seller transactions list when the dialog button is clicked, dismissing the
 * dialog and showing loading first.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

/**
 * Class : SellerTransactionsRefreshListener <br></br>
 *
 *
 * Listener to the SellerTransactionsListActivity.<br></br>
 *
 * */
class SellerTransactionsRefreshListener(val activity: SellerTransactionsListActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        // Loading is set before callApi starts the request.
        activity.contentViewBinding.setLoading(true)
        activity.callApi()
    }
}
