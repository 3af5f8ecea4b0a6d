/*
 * Fetches the next wish list page when scrolling settles close to the end of the list. It is
 * guarded by the binding's isLoading flag and by the wishList size being below totalCount.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.activities.MyWishListActivity

/**
 * Scroll listener for handling scroll event of MyWishListActivity recycler view
 */
class WishListScrollListener(val activity: MyWishListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The position is zero-based, so with 5 of 12 items loaded, position 3 or 4 exceeds 2 and
        // loads more. The cast above requires a LinearLayoutManager.
        val pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition()

        if (!activity.contentViewBinding.isLoading!!) {
            if (activity.contentViewBinding.wishListResponseModel!!.wishList.size < activity.contentViewBinding.wishListResponseModel!!.totalCount) {
                // load the next page once the list end is near
                if (pastVisibleItems > activity.contentViewBinding.wishListResponseModel!!.wishList.size - 3) {
                    activity.loadData()
                }
            }
        }
    }
}
