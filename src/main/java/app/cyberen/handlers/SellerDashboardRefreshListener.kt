/*
 * Retries loading the seller dashboard when the dialog button is clicked, after dismissing the
 * dialog.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerDashboardActivity

/**
 * Class : SellerDashboardRefreshListener <br></br>
 *
 *
 * Listener to the SellerDashboardActivity.<br></br>
 *
 * */
class SellerDashboardRefreshListener(val activity: SellerDashboardActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        // Loading is shown before callApi starts the request.
        activity.contentViewBinding.setLoading(true)
        activity.callApi()
    }
}
