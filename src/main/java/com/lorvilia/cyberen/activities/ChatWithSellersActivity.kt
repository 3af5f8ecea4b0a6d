/*
 * Shows the chat-with-sellers screen. onCreate inflates the data-bound layout, raises the loading
 * flag and requests the seller list, handing the response to ChatSellersObserver. initSearchView
 * attaches an adapter over the shared sellers list and a query listener. Every query change or
 * submit goes through applySearchFilter, which either refills that list from sellerListResponse or
 * runs the adapter's filter, whose result count toggles the empty state.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Filter
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.chat.ChatSellerData
import com.lorvilia.cyberen.models.chat.ChatSellerListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.cyberen.handlers.ChatSellersObserver
import app.adapters.ChatSellerAdapter
import app.seller.binding.SearchResultsBinding
import app.dialog.AppUtils
import app.dialog.SessionUtils
import app.network.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatWithSellersActivity : BaseActivity() {
    /**
     * Assigned in onCreate; reading it or contentViewBinding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: SearchResultsBinding
    val contentViewBinding: SearchResultsBinding
        get() = mContentViewBinding
    /**
     * On an empty query its sellerList is copied back into sellers, so both must be non-null by
     * the time a query arrives or the !! throws.
     */
    var sellerListResponse: ChatSellerListResponseData? = null
    var sellerAdapter: ChatSellerAdapter? = null
    /**
     * The adapter's backing list; it is cleared and refilled in place rather than replaced.
     */
    val sellers = ArrayList<ChatSellerData>()

    inner class ChatSellerQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            applySearchFilter(query)
            // Returning false lets the SearchView also run its default handling for the submit.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            applySearchFilter(newText)
            return false
        }
    }

    inner class FilterListener : Filter.FilterListener {
        /**
         * count is the number of results the adapter's filter produced; zero switches the layout
         * to its empty state.
         */
        override fun onFilterComplete(count: Int) {
            if (count == 0) {
                mContentViewBinding.setEmpty(true)
            } else {
                mContentViewBinding.setEmpty(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat_with_sellers)
        supportActionBar?.title = getString(R.string.chat_with_sellers)
        mContentViewBinding.setLoading(true)
        // subscribeOn runs the request on an IO thread, and observeOn delivers its result on the
        // main thread so the observer can touch views.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getChatSellerList("1", SessionUtils.getCustomerId(this), SessionUtils.getCustomerToken(this), resources.displayMetrics.density, AppUtils.deviceToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ChatSellersObserver(this@ChatWithSellersActivity, this@ChatWithSellersActivity, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating any menu items.
        return true
    }

    // An empty query restores the full seller list; anything else is filtered by the adapter.
    fun applySearchFilter(newText: String) {
        // Typing "ab" filters through the adapter; clearing back to "" takes this branch,
        // restoring every seller and hiding the empty state without filtering.
        if (newText.isEmpty()) {
            sellers.clear()
            sellers.addAll(sellerListResponse!!.sellerList!!)
            sellerAdapter!!.notifyDataSetChanged()
            mContentViewBinding.setEmpty(false)
        } else {
            // The filter completes asynchronously, so the empty flag is set later by
            // FilterListener rather than here.
            sellerAdapter!!.filter.filter(newText, FilterListener())
        }
    }

    fun initSearchView() {
        mContentViewBinding.searchCard.visibility = View.VISIBLE
        // Built over the same sellers list that applySearchFilter refills, so notifyDataSetChanged
        // shows the restored items.
        sellerAdapter = ChatSellerAdapter(this@ChatWithSellersActivity, sellers)
        mContentViewBinding.resultList.adapter = sellerAdapter
        mContentViewBinding.searchView.setOnQueryTextListener(ChatSellerQueryListener())
    }
}
