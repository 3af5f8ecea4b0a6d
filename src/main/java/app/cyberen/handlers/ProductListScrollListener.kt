/*
 * On every scroll state change, shows a toast with the last visible position out of the total
 * count, and asks the activity to load more products near the end of the loaded list.
 */
package app.cyberen.handlers

import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity

class ProductListScrollListener internal constructor(private val activity: SellerProductsListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Zero-based, so it is shifted by one for display: index 9 shows as 10.
        val pastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition()
        val message = "${pastVisiblesItems + 1} ${activity.getString(R.string.of_toast_for_no_of_item)} ${activity.listData().totalCount}"
        // Replaces any toast still showing with the current position
        val context: BaseActivity = activity
        if (message.isNotEmpty()) {
            context.mToast?.cancel()
            context.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            context.mToast!!.show()
        }
        // Loads more only when no load is running, the server holds more items than are loaded,
        // and one of the last three loaded items is visible: with 20 loaded of 50, index 17 or
        // higher triggers it.
        if (!activity.viewModel().mLoading!! && activity.viewModel().mProductList!!.productList!!.size < activity.viewModel().mProductList!!.totalCount && pastVisiblesItems > activity.viewModel().mProductList!!.productList!!.size - 4) {
            activity.loadMore()
        }
    }
}
