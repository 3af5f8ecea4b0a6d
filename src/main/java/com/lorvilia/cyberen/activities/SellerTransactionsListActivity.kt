/*
 * Lists the seller's transactions page by page, using filters chosen in a
 * SellerTransactionsFilterFragment. callApi advances pageNumber and sends it with the three filter
 * fields. On success it appends the page to transactions, a list shared by the adapter and the
 * bound model. A scroll listener given this activity can request later pages, and onDone restarts
 * from page 1 after the filter sheet finishes. A network error rolls pageNumber back, so a retry
 * asks for the same page again.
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
import com.lorvilia.cyberen.models.seller.SellerTransactionList
import com.lorvilia.cyberen.models.seller.SellerTransactionListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerTransactionAdapter
import app.cyberen.handlers.SellerTransactionsRefreshListener
import app.cyberen.handlers.SellerTransactionsScrollListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerTransactionsListBinding
import app.seller.ui.SellerTransactionsFilterFragment
import app.seller.ui2.SellerTransactionViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's transactions, a page at a time, filtered by SellerTransactionsFilterFragment.
 */
class SellerTransactionsListActivity : BaseActivity(), SellerTransactionsFilterFragment.FilterListener {
    lateinit var mContentViewBinding: ActivitySellerTransactionsListBinding
    val contentViewBinding: ActivitySellerTransactionsListBinding
        get() = mContentViewBinding
    /**
     * The page last asked for. 0 means none yet, so the next callApi asks for page 1.
     */
    var pageNumber = 0
    /**
     * Public so code outside this class can set it. callApi sends whatever the three filters hold,
     * and all three start empty.
     */
    var transactionIdFilter = ""
    // The filter form's from and to dates, which its binding holds as orderId and status.
    var orderIdFilter = ""
    var statusFilter = ""
    /**
     * Read-only views of the three filter fields.
     */
    val transactionId: String
        get() = transactionIdFilter
    val orderId: String
        get() = orderIdFilter
    val status: String
        get() = statusFilter
    /**
     * Passed by reference to SellerTransactionAdapter, which shows changes after
     * notifyDataSetChanged.
     */
    private val transactions = ArrayList<SellerTransactionList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_list)
        supportActionBar?.title = getString(R.string.transactions)
        mContentViewBinding.setViewModel(SellerTransactionViewModel(this))
        mContentViewBinding.transactionList.adapter = SellerTransactionAdapter(this, transactions)
        // The scroll listener is given this activity and so can reach callApi and pageNumber.
        mContentViewBinding.transactionList.addOnScrollListener(SellerTransactionsScrollListener(this))
        mContentViewBinding.setLoading(true)
        callApi()
    }

    /**
     * Loads the next page with the current filters; page 1 replaces the list.
     */
    fun callApi() {
        // Example: after pages 1 and 2 have loaded, this makes pageNumber 3 before the request is
        // built.
        pageNumber++
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerTransactionList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber,
                        transactionIdFilter, orderIdFilter, statusFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerTransactionListResponseData>(this, false) {
                    override fun onNext(model: SellerTransactionListResponseData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // After onDone, pageNumber goes from 0 to 1, so the old list is
                            // cleared before the first page of the new filter is added.
                            if (pageNumber == 1) {
                                transactions.clear()
                            }
                            transactions.addAll(model.sellerTransactionList)
                            // The reply's own list is replaced with the accumulated list, so the
                            // binding sees every page loaded so far and not just this one.
                            model.sellerTransactionList = transactions
                            mContentViewBinding.setData(model)
                            mContentViewBinding.transactionList.adapter?.notifyDataSetChanged()
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerTransactionsListActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        // Example: if page 3 fails, pageNumber goes back to 2, and the next
                        // callApi asks for page 3 again.
                        pageNumber--
                        AlertDialogHelper.showAlert(this@SellerTransactionsListActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerTransactionsListActivity, e), false,
                                getString(R.string.try_again), SellerTransactionsRefreshListener(this@SellerTransactionsListActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * The filter sheet has set the filters and page 1; the list is loaded again from there.
     */
    override fun onDone() {
        // Reset to 0 because callApi increments before sending. The request is therefore for page
        // 1, which also clears the old list.
        pageNumber = 0
        mContentViewBinding.setLoading(true)
        callApi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The filter item is created in code and is always shown in the action bar.
        menu.add(Menu.NONE, R.id.filter, Menu.NONE, R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            val filterFragment = SellerTransactionsFilterFragment()
            // The activity receives onDone through this listener.
            filterFragment.listener = this
            // The class's simple name is used as the fragment tag.
            filterFragment.show(supportFragmentManager, SellerTransactionsFilterFragment::class.java.simpleName)
            return true
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
