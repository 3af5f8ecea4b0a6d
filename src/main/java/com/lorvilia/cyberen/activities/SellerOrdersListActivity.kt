/*
 * Shows the seller's orders page by page, appending each page to one list shared with
 * SellerOrderAdapter. The public fields page, filterType, incrementId, fromDate and toDate are
 * read by loadOrders on each call; scroll, refresh and retry listeners and the filter sheet drive
 * loading by calling back into this activity. loadGeneration lets a restart from page 1 discard
 * replies still in flight, and page advances only after a page has actually arrived. The filter
 * menu item opens SellerOrdersFragment with this activity as its callback, and onSearch restarts
 * the list.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerOrderData
import com.lorvilia.cyberen.models.seller.SellerOrderListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerOrderAdapter
import app.cyberen.handlers.SellerOrdersConfirmListener
import app.cyberen.handlers.SellerOrdersRefreshListener
import app.cyberen.handlers.SellerOrdersScrollListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerOrdersListBinding
import app.seller.ui.SellerOrdersFragment
import app.seller.ui2.SellerOrdersActivityHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's orders, a page at a time; SellerOrdersFragment sets the filters (filterType 1:
 * by increment id and dates).
 */
class SellerOrdersListActivity : BaseActivity(), SellerOrdersFragment.SearchCallback {
    lateinit var mContentViewBinding: ActivitySellerOrdersListBinding
    /**
     * Next page to request. It starts at 1, becomes requestedPage + 1 after a successful reply,
     * and is reset to 1 by onSearch.
     */
    var page = 1
    var filterType = 0
    var incrementId = ""
    var fromDate = ""
    var toDate = ""
    /**
     * The same instance is handed to the adapter and put back into each reply's orderList, so the
     * adapter and the binding both see the accumulated rows.
     */
    private val orders = ArrayList<SellerOrderData>()
    /**
     * Raised by every page-1 load. Each reply captures the value current at its request and is
     * ignored if the value has changed since.
     */
    private var loadGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_orders_list)
        supportActionBar?.title = getString(R.string.my_orders)
        mContentViewBinding.handler = SellerOrdersActivityHolder(this)
        mContentViewBinding.ordersRv.adapter = SellerOrderAdapter(this, orders)
        mContentViewBinding.ordersRv.addOnScrollListener(SellerOrdersScrollListener(this))
        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener(SellerOrdersRefreshListener(this))
        mContentViewBinding.loading = true
        loadOrders()
    }

    /**
     * Loads page `page` with the current filters and moves `page` on to the next one; page 1
     * replaces the list.
     */
    fun loadOrders() {
        // Captured now because page may change before the reply arrives.
        val requestedPage = page
        // A load from page 1 (search, refresh) sets replies still on their way aside.
        if (requestedPage == 1) loadGeneration++
        val generation = loadGeneration
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerOrderList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), requestedPage,
                        filterType, incrementId, fromDate, toDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerOrderListResponseData>(this, false) {
                    override fun onNext(model: SellerOrderListResponseData) {
                        super.onNext(model)
                        // A stale reply returns before stopLoading, leaving the spinners to the
                        // newer request.
                        if (generation != loadGeneration) return
                        stopLoading()
                        if (model.success) {
                            if (requestedPage == 1) {
                                orders.clear()
                            }
                            orders.addAll(model.orderList)
                            // The reply's own page is swapped for the accumulated list, so the
                            // bound model shows every page loaded so far.
                            model.orderList = orders
                            mContentViewBinding.orderListData = model
                            mContentViewBinding.ordersRv.adapter?.notifyDataSetChanged()
                            // Derived from requestedPage rather than incremented, so a reply for
                            // page 3 sets page to 4 whatever page held meanwhile.
                            page = requestedPage + 1
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerOrdersListActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (generation != loadGeneration) return
                        stopLoading()
                        // Puts page back to the page that failed, so the retry requests it again.
                        page = requestedPage
                        AlertDialogHelper.showAlert(this@SellerOrdersListActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerOrdersListActivity, e), false,
                                getString(R.string.try_again), SellerOrdersConfirmListener(this@SellerOrdersListActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * Clears the first-load flag, the bound refreshing flag and the swipe layout's own spinner,
     * since any of them may have been set for this load.
     */
    private fun stopLoading() {
        mContentViewBinding.loading = false
        mContentViewBinding.refreshing = false
        mContentViewBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * The filter sheet has stored its values; the list starts again at page 1.
     */
    override fun onSearch() {
        // Page 1 also makes loadOrders raise loadGeneration, so replies for the old filters are
        // dropped.
        page = 1
        mContentViewBinding.loading = true
        loadOrders()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.filter, Menu.NONE, R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            val filterFragment = SellerOrdersFragment()
            filterFragment.searchCallback = this
            filterFragment.show(supportFragmentManager, SellerOrdersFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
