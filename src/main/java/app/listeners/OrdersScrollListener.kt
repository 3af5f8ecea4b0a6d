/*
 * Requests the next page of orders when scrolling settles near the end of the list. The swipe
 * layout's refreshing flag serves as the busy check, so no page load starts while a refresh is
 * running. Comparing the orderList size against totalCount decides whether any pages remain.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.activities.MyOrdersActivity

/**
 * Scroll listener for handling scroll event of MyOrdersActivity recycler view
 */
class OrdersScrollListener(val activity: MyOrdersActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition()

        if (!activity.contentViewBinding.swipeRefreshLayout.isRefreshing) {

            if (activity.contentViewBinding.orderListResponseModel!!.orderList.size < activity.contentViewBinding.orderListResponseModel!!.totalCount) {

                // load the next page once the list end is near
                if (pastVisibleItems > activity.contentViewBinding.orderListResponseModel!!.orderList.size - 3) {
                    activity.loadData()
                }
            }
        }
    }
}
