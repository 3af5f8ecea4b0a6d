/*
 * Pull-to-refresh for seller order details. With no connected network, it stops the spinner and
 * toasts an offline message; otherwise it calls loadDetails.
 */
package app.cyberen.handlers

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity

class SellerOrderDetailsRefreshListener(private val activity: SellerOrderDetailsActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The refresh indicator is turned off here because no load runs to clear it. The previous
        // toast is cancelled so that repeated pulls while offline do not stack messages.
        if (connectivityManager.activeNetworkInfo == null || !connectivityManager.activeNetworkInfo.isConnected) {
            activity.mContentViewBinding.refreshLayout.isRefreshing = false
            val message = activity.getString(R.string.you_are_offline)
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        } else {
            activity.loadDetails()
        }
    }
}
