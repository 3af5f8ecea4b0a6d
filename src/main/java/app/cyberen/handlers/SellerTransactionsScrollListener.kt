/*
 * Requests more seller transactions when scrolling settles near the list end, while no load runs
 * and fewer rows than totalCount are loaded.
 */
package app.cyberen.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

/**
 * Class : SellerTransactionsScrollListener <br></br>
 *
 *
 * Listener to the SellerTransactionsListActivity.<br></br>
 *
 * */
class SellerTransactionsScrollListener(val activity: SellerTransactionsListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The list must use a LinearLayoutManager, or this cast throws.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (!activity.contentViewBinding.mLoading!! && activity.contentViewBinding.mData!!.sellerTransactionList.size < activity.contentViewBinding.mData!!.totalCount) {
            // Fires within the last three rows: with 20 loaded, size minus 4 is 16, so a last
            // visible position of 17 or more calls callApi.
            if (lastVisibleItemPosition > activity.contentViewBinding.mData!!.sellerTransactionList.size - 4) {
                activity.callApi()
            }
        }
    }
}
