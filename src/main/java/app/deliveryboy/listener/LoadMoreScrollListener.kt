/*
 * Requests the next page of delivery boys on each scroll-state change, unless a load is already
 * running or the loaded list has reached totalCount.
 */
package app.deliveryboy.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val fragment: DeliveryBoyFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastVisibleItemPosition()
        // Fetch the next page once the scroll position is within the last few items
        if (fragment.mContentViewBinding.loading != true) {
            if (fragment.mContentViewBinding.listData!!.deliveryboyList!!.size < fragment.mContentViewBinding.listData!!.totalCount) {
                // Example: with 20 items loaded and last visible position 17, 17 + 4 = 21 exceeds
                // 20, so a fetch starts; at position 16 the sum is 20 and nothing is fetched.
                val temp_size = pos + 4
                if (temp_size > fragment.mContentViewBinding.listData!!.deliveryboyList!!.size) {
                    fragment.fetchDeliveryBoyList()
                }
            }
        }
    }
}
