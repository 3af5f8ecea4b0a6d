/*
 * Loads the next page of downloadable products when scrolling settles near the end of the list. It
 * reads the loading flag and the current response from the activity's binding. It calls
 * activity.loadData() only when no load is running and fewer items are held than totalCount.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity

/**
 * Scroll listener for handling scroll event of MyDownloadableProductsActivity recycler view
 */
class DownloadableProductsScrollListener(val activity: MyDownloadableProductsActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition()

        if (!activity.contentViewBinding.isLoading!!) {
            if (activity.contentViewBinding.downloadableProductsListResponseModel!!.downloadsList.size < activity.contentViewBinding.downloadableProductsListResponseModel!!.totalCount) {
                // load the next page once the list end is near
                if (pastVisibleItems > activity.contentViewBinding.downloadableProductsListResponseModel!!.downloadsList.size - 3) {
                    activity.loadData()
                }
            }
        }
    }
}
