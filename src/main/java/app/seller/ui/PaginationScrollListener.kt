/*
 * Starts the fragment's next-page load when scrolling stops at the end of the loaded list. It does
 * so only if the network is up, no load is already showing, and not all items have arrived.
 */
package app.seller.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(private val fragment:CollectionTypeFragment):RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        val cm = fragment.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // Loading is skipped entirely while offline, and the check runs on each scroll-state
        // change, not on every scrolled offset.
        if (activeNetwork != null && cm.activeNetworkInfo!!.isConnectedOrConnecting) {
            /*if loading is not under progress*/
            if (fragment.viewModel.mVisible != true) {
                /*Check if not all data has been downloaded yet*/
                if (fragment.collectionData!!.productCollectionData!!.size != fragment.collectionData!!.totalCount) {
                    /*if last visible position is the last loaded item*/
                    if (lastPosition == fragment.collectionData!!.productCollectionData!!.size - 1 && lastPosition < fragment.collectionData!!.totalCount) {
                        /*load more*/
                        fragment.loadMore()
                    }
                }
            }
        }
    }
}
