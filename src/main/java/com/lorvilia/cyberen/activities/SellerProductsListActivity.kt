/*
 * Lists the seller's products page by page in SellerProductAdapter, which shares the products list
 * held here. pageNumber, refreshList and the filter fields are public state that loadProducts
 * reads on each call. ProductListScrollListener drives loadMore, the filter sheet calls onApply,
 * and an OK result for request 1011 restarts from page 1. Each successful reply either replaces or
 * extends products and then becomes mSellerProducts, with its productList pointing at the
 * accumulated rows. A failed call shows an alert whose retry goes to SellerProductsReloadListener.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerProductData
import com.lorvilia.cyberen.models.seller.SellerProductListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerProductAdapter
import app.cyberen.handlers.ProductListScrollListener
import app.cyberen.handlers.SellerProductsReloadListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerProductListBinding
import app.seller.ui.SellerProductFilterFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's products, a page at a time, filtered by SellerProductFilterFragment. Rows can be
 * edited (SellerAddProductActivity, request 1011) or deleted (ProductDeleter).
 */
class SellerProductsListActivity : BaseActivity(), SellerProductFilterFragment.OnApplyListener {
    lateinit var mContentViewBinding: SellerProductListBinding
    /**
     * contentBinding, binding and viewModel() all return this same binding object.
     */
    val contentBinding: SellerProductListBinding
        get() = mContentViewBinding
    val binding: SellerProductListBinding
        get() = mContentViewBinding
    /**
     * Starts as an empty response and is replaced by each successful reply; listData() returns it.
     */
    var mSellerProducts = SellerProductListResponseData()
    private val products = ArrayList<SellerProductData>()
    /**
     * Created at construction with this activity, before onCreate runs. The adapter keeps the
     * products list, which is only cleared and refilled.
     */
    val mSellerProductListRvAdapter = SellerProductAdapter(this, products)
    var pageNumber = 1
    /**
     * Makes the next successful reply replace the list even when pageNumber is not 1; cleared as
     * soon as that reply is used.
     */
    var refreshList = false
    var productNameFilter = ""
    var fromDate = ""
    var toDate = ""
    var productStatus = ""
    var productStatusPosition = 0

    fun viewModel(): SellerProductListBinding = mContentViewBinding

    fun listData(): SellerProductListResponseData = mSellerProducts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_products)
        supportActionBar?.title = getString(R.string.my_product_list)
        mContentViewBinding.productListView.adapter = mSellerProductListRvAdapter
        mContentViewBinding.productListView.addOnScrollListener(ProductListScrollListener(this))
        mContentViewBinding.setLoading(true)
        loadProducts()
    }

    /**
     * Loads page pageNumber with the current filters; page 1 or a pending refresh replaces the
     * list.
     */
    fun loadProducts() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerProductList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), pageNumber,
                        productNameFilter, fromDate, toDate, productStatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerProductListResponseData>(this, false) {
                    override fun onNext(model: SellerProductListResponseData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // Example: after pages 1 and 2 have loaded, an edit result sets
                            // pageNumber to 1 and refreshList to true, so the reply clears
                            // products and leaves only page 1. A page-3 reply with refreshList
                            // false appends instead.
                            if (pageNumber == 1 || refreshList) {
                                refreshList = false
                                products.clear()
                            }
                            // A null productList counts as an empty page: nothing is appended, but
                            // the reply is still bound.
                            products.addAll(model.productList ?: ArrayList())
                            // The reply now carries the accumulated rows, so the bound model and
                            // the adapter agree.
                            model.productList = products
                            mSellerProducts = model
                            mContentViewBinding.setProductList(model)
                            mSellerProductListRvAdapter.notifyDataSetChanged()
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerProductsListActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerProductsListActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerProductsListActivity, e), false,
                                getString(R.string.try_again), SellerProductsReloadListener(this@SellerProductsListActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    fun loadMore() {
        // Advanced before the request, so the reply handler sees page 2 or higher and appends.
        pageNumber++
        mContentViewBinding.setLoading(true)
        loadProducts()
    }

    /**
     * The filter sheet has set the filters, page 1 and refreshList.
     */
    override fun onApply() {
        // Loads with whatever pageNumber, refreshList and filter values are set at this point.
        mContentViewBinding.setLoading(true)
        loadProducts()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An edited product (request 1011) may have changed: the list is loaded again.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // Restarting at page 1 with refreshList set makes the reply rebuild the list from its
            // first page.
            pageNumber = 1
            refreshList = true
            mContentViewBinding.setLoading(true)
            loadProducts()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.filter, Menu.NONE, R.string.filter).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter) {
            val filterFragment = SellerProductFilterFragment()
            filterFragment.listener = this
            filterFragment.show(supportFragmentManager, SellerProductFilterFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
