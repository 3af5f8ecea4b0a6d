/*
 * Handles a pull-to-refresh on the order details screen. When a connected network is active, it
 * reloads through OrderDetailsActivity.loadData. Otherwise it stops the spinner and shows an
 * offline toast.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.databinding2.StringResources

import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * Refresh listener for the swipe refresh layout of OrderDetailsActivity
 */
class OrderDetailsRefreshListener(val activity: OrderDetailsActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        if (networkInfo != null && cm.activeNetworkInfo!!.isConnected) {
            OrderDetailsActivity.loadData(activity)
        } else {
            // The spinner is cleared here because no load will run to end it.
            activity.contentViewBinding.swipeRefreshLayout.isRefreshing = false
            val message = activity.getString(StringResources.you_are_offline)
            if (message.isNotEmpty()) {
                // Cancelling the previous toast keeps repeated refreshes from queueing several
                // offline messages. An empty string skips the toast.
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        }
    }
}
