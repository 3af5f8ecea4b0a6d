/*
 * Loads the next customer page when a scroll brings the list near its end. It reads the loading
 * flag and counts from the activity's view model.
 */
package app.cyberen.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.cyberen.activities.CustomerListActivity

class CustomerListScrollListener(private val activity: CustomerListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val pastVisibleItems = layoutManager.findLastVisibleItemPosition()
        // Skips while a load is already running or once the loaded list has reached totalCount.
        if (!activity.viewModel.mLoading!! && activity.viewModel.mData!!.customerList!!.size < activity.viewModel.mData!!.totalCount) {
            // The trigger is any position past size minus 3: with 20 loaded, a last visible
            // position of 18 or 19 calls loadNextPage.
            if (pastVisibleItems > (activity.viewModel.mData!!.customerList!!.size - 3)) {
                activity.loadNextPage()
            }
        }
    }
}
