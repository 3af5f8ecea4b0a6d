/*
 * Shows the seller's customer list page by page and reloads it when the filters change. pageNumber
 * counts the pages already asked for. callApi raises it before each request, loadNextPage asks for
 * the following page, and onApply resets it so the next request is page 1. Answers are merged into
 * customers, which the adapter shows. The filter fields from customerName to quoteStatus are sent
 * with every request.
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
import com.lorvilia.cyberen.models.CustomerList
import com.lorvilia.cyberen.models.CustomerListResponse
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.CustomerListAdapter
import app.cyberen.handlers.CustomerListRefreshListener
import app.cyberen.handlers.CustomerListScrollListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.CustomerListBindingBase
import app.seller.ui.CustomerFilterFragment
import app.seller.ui2.CustomerListHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's customers, a page at a time, filtered by the values of CustomerFilterFragment.
 */
class CustomerListActivity : BaseActivity(), CustomerFilterFragment.FilterListener {
    lateinit var mContentViewBinding: CustomerListBindingBase
    val contentViewBinding: CustomerListBindingBase
        get() = mContentViewBinding
    val viewModel: CustomerListBindingBase
        get() = mContentViewBinding
    /**
     * 0 means nothing is loaded yet; callApi adds one before sending, so the first request asks
     * for page 1.
     */
    var pageNumber = 0
    var customerName = ""
    var customerEmail = ""
    var customerContact = ""
    var customerAddress = ""
    /**
     * Sent as its decimal text, or as an empty string while null.
     */
    var quoteStatus: Int? = null
    /**
     * Read-only alias of quoteStatus.
     */
    val genderPosition: Int?
        get() = quoteStatus
    private val customers = ArrayList<CustomerList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list)
        supportActionBar?.title = getString(R.string.customer_list)
        mContentViewBinding.mViewModel = CustomerListHolder(this)
        mContentViewBinding.customerList.adapter = CustomerListAdapter(this, customers)
        mContentViewBinding.customerList.addOnScrollListener(CustomerListScrollListener(this))
        callApi()
    }

    /**
     * Loads the next page with the current filters; page 1 replaces the list.
     */
    fun callApi() {
        pageNumber++
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getCustomerList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber,
                        customerName, customerEmail, customerContact, customerAddress, quoteStatus?.toString() ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<CustomerListResponse>(this, false) {
                    override fun onNext(model: CustomerListResponse) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // Later pages append, so pages 1 and 2 of 10 customers each leave 20
                            // rows.
                            if (pageNumber == 1) {
                                customers.clear()
                            }
                            customers.addAll(model.customerList ?: ArrayList())
                            // The answer's list is swapped for the merged one, so the bound data
                            // shows every loaded page, not only the last.
                            model.customerList = customers
                            mContentViewBinding.setData(model)
                            mContentViewBinding.customerList.adapter?.notifyDataSetChanged()
                        } else if (model.message.isNotEmpty()) {
                            // Reached only for a refused answer that has a message; the previous
                            // toast is cancelled first.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@CustomerListActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // The failed page is taken back: with pages 1 and 2 loaded and page 3
                        // failing, pageNumber returns to 2 and the next callApi asks for page 3
                        // again.
                        pageNumber--
                        AlertDialogHelper.showAlert(this@CustomerListActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@CustomerListActivity, e), false,
                                getString(R.string.try_again), CustomerListRefreshListener(this@CustomerListActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    fun loadNextPage() {
        callApi()
    }

    /**
     * The filter sheet has set the filters and page 1; the list is loaded again from there.
     */
    override fun onApply() {
        // Reset to 0, not 1, because callApi raises it before sending.
        pageNumber = 0
        callApi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The filter item is created in code and always shown in the app bar.
        menu.add(Menu.NONE, R.id.filter, Menu.NONE, R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            val filterFragment = CustomerFilterFragment()
            // The sheet gets this activity as its listener, which is how onApply is called back
            // after filtering.
            filterFragment.listener = this
            filterFragment.show(supportFragmentManager, CustomerFilterFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
