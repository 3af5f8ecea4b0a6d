/*
 * Lists the customer's orders, filled a page at a time through loadData, which onCreate, the
 * scroll listener and the refresh listener can all start. Replies arrive on the main thread. A
 * successful reply appends its orders to the list the adapter reads, advances pageNumber and binds
 * the reply model carrying every order loaded so far. A reply with success=false, or an error,
 * only shows a toast and leaves the list and the page as they were.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MyOrdersRvAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityMyOrdersBinding
import app.dialog.SessionUtils
import app.listeners.OrdersRefreshListener
import app.listeners.OrdersScrollListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.OrderData
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's orders, page by page; pull to refresh starts again at page 1. */
class MyOrdersActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityMyOrdersBinding
    /**
     * The page to request next. A reply for page 1 replaces the list instead of adding to it.
     */
    var pageNumber = 1
    /**
     * The adapter's own data list, changed in place before notifyDataSetChanged.
     */
    private val orders = ArrayList<OrderData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_orders)
        supportActionBar?.title = getString(StringResources.activity_title_my_orders)
        contentViewBinding.ordersRv.layoutManager = LinearLayoutManager(this)
        contentViewBinding.ordersRv.adapter = MyOrdersRvAdapter(this, orders)
        contentViewBinding.ordersRv.addOnScrollListener(OrdersScrollListener(this))
        contentViewBinding.swipeRefreshLayout.setOnRefreshListener(OrdersRefreshListener(this))
        loadData()
    }

    fun loadData() {
        // The refresh spinner is the loading indicator for every page, not only for a pull; onNext
        // and onError both turn it off.
        contentViewBinding.swipeRefreshLayout.isRefreshing = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getOrderList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<OrderListResponseModel>(this, false) {
                    override fun onNext(model: OrderListResponseModel) {
                        super.onNext(model)
                        contentViewBinding.swipeRefreshLayout.isRefreshing = false
                        if (model.success) {
                            if (pageNumber == 1) {
                                orders.clear()
                            }
                            // Example: with 15 orders shown and pageNumber at 2, a page of 15 more
                            // gives 30 here, and pageNumber becomes 3.
                            orders.addAll(model.orderList)
                            // The scroll listener compares the shown orders with totalCount.
                            model.orderList = ArrayList(orders)
                            pageNumber++
                            contentViewBinding.orderListResponseModel = model
                            contentViewBinding.ordersRv.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.swipeRefreshLayout.isRefreshing = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // Empty messages are dropped. A new toast cancels the one before, so toasts do not pile
        // up.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
