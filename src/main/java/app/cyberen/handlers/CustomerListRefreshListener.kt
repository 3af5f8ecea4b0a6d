package app.cyberen.handlers

import android.content.DialogInterface
import android.view.View

import com.lorvilia.cyberen.activities.CustomerListActivity

/**
 * Class : CustomerListRefreshListener <br></br>
 *
 *
 * Listener to the CustomerListActivity.<br></br>
 *
 * */
class CustomerListRefreshListener(val activity: CustomerListActivity) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
        // Shows the empty state before retrying with callApi.
        activity.contentViewBinding.emptyText.visibility = View.VISIBLE
        activity.callApi()
    }
}
