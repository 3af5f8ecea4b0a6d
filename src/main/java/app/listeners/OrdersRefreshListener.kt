/*
 * Handles a pull-to-refresh on the orders list. When online, it restarts paging and reloads. When
 * offline, it ends the spinner and shows a toast, reusing the activity's single mToast slot.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.databinding2.StringResources

import com.lorvilia.mobikul.activities.MyOrdersActivity

/**
 * Refresh listener for the swipe refresh layout of MyOrdersActivity
 */
class OrdersRefreshListener(val activity: MyOrdersActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork != null && cm.activeNetworkInfo!!.isConnected) {
            // Paging restarts at page 1 so the refresh fetches the first page again rather than
            // the next one.
            activity.pageNumber = 1
            activity.loadData()
        } else {
            // The spinner is stopped here because no load will clear it.
            activity.contentViewBinding.swipeRefreshLayout.isRefreshing = false
            val message = activity.getString(StringResources.you_are_offline)
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
