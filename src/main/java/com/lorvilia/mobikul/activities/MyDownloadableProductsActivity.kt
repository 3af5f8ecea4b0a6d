/*
 * Shows the customer's downloadable products in one list that grows a page at a time. Each
 * loadData call, from onCreate or from the scroll listener, requests the page in pageNumber on an
 * IO thread and handles the reply on the main thread. The downloads list is the adapter's own
 * data, so replies change it in place and then notify the adapter. The binding gets the reply
 * model with its list swapped for a copy of every row loaded so far.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.MyDownloadsRvAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityMyDownloadableProductsBinding
import app.dialog.SessionUtils
import app.listeners.DownloadableProductsScrollListener
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.user.DownloadsList
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The customer's downloadable products, page by page; each row downloads through DownloadableProductsHolder. */
class MyDownloadableProductsActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityMyDownloadableProductsBinding
    /**
     * The page the next loadData asks for, starting at 1. A reply for page 1 empties the list
     * first. Only a successful reply moves the number on, so a failed page is asked for again.
     */
    var pageNumber = 1
    /**
     * Shared with MyDownloadsRvAdapter, which reads this same instance, so the rows change in
     * place.
     */
    private val downloads = ArrayList<DownloadsList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_downloadable_products)
        supportActionBar?.title = getString(StringResources.activity_title_my_downloadable_products)
        mHashIdentifier = "downloadableProducts"
        contentViewBinding.downloadsRv.layoutManager = LinearLayoutManager(this)
        contentViewBinding.downloadsRv.adapter = MyDownloadsRvAdapter(this, downloads)
        contentViewBinding.downloadsRv.addOnScrollListener(DownloadableProductsScrollListener(this))
        loadData()
    }

    fun loadData() {
        // Turned off again in onNext and in onError, so the indicator clears whether the reply
        // succeeds, fails or reports success=false.
        contentViewBinding.isLoading = true
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getDownloadsList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<DownloadableProductsListResponseModel>(this, false) {
                    override fun onNext(model: DownloadableProductsListResponseModel) {
                        super.onNext(model)
                        contentViewBinding.isLoading = false
                        if (model.success) {
                            if (pageNumber == 1) {
                                downloads.clear()
                            }
                            // Example: two successful pages of 10 rows leave 20 here, and the
                            // model bound next lists all 20 instead of only the last 10.
                            downloads.addAll(model.downloadsList)
                            // The scroll listener compares the shown downloads with totalCount.
                            model.downloadsList = ArrayList(downloads)
                            pageNumber++
                            contentViewBinding.downloadableProductsListResponseModel = model
                            contentViewBinding.downloadsRv.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.isLoading = false
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // An empty message shows nothing. Otherwise the toast still on screen is cancelled, so the
        // newest message replaces it rather than waiting behind it.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
