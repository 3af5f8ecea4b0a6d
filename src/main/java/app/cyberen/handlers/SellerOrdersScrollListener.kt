/*
 * Loads more seller orders when a scroll brings the list near its end. The swipe spinner's
 * refreshing state is the guard against overlapping loads.
 */
package app.cyberen.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.cyberen.activities.SellerOrdersListActivity

class SellerOrdersScrollListener(private val activity: SellerOrdersListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisibleItems = layoutManager.findLastVisibleItemPosition()
        if (!activity.mContentViewBinding.swipeRefreshLayout.isRefreshing && activity.mContentViewBinding.orderListData!!.orderList.size < activity.mContentViewBinding.orderListData!!.totalCount) {
            // The trigger is any position past size minus 4: with 10 orders loaded, a last visible
            // position of 7, 8 or 9 calls loadOrders. Nothing happens once size reaches
            // totalCount.
            if (pastVisibleItems > (activity.mContentViewBinding.orderListData!!.orderList.size - 4)) {
                activity.loadOrders()
            }
        }
    }
}
