/*
 * Loads more reviews when scrolling settles near the end of the list, reading state through
 * MyReviewListActivity.getContentViewBinding(activity) on each check. A load starts only when
 * isLoading is false and fewer reviews are held than totalCount. The last visible position must
 * also be past the list size minus 3.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.activities.MyReviewListActivity

/**
 * Scroll listener for handling scroll event of MyReviewListActivity recycler view
 */
class ReviewsScrollListener(val activity: MyReviewListActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisibleItems = linearLayoutManager.findLastVisibleItemPosition()

        // isLoading and reviewListResponseModel must be set before the first scroll event, because
        // !! throws when either of them is null.
        if (!MyReviewListActivity.getContentViewBinding(activity).isLoading!!) {

            if (MyReviewListActivity.getContentViewBinding(activity).reviewListResponseModel!!.reviewList.size < MyReviewListActivity.getContentViewBinding(activity).reviewListResponseModel!!.totalCount) {

                // load the next page once the list end is near
                if (pastVisibleItems > MyReviewListActivity.getContentViewBinding(activity).reviewListResponseModel!!.reviewList.size - 3) {
                    activity.loadData()
                }
            }
        }
    }
}
