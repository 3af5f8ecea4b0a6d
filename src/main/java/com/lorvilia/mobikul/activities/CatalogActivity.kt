/*
 * Shows a paged product list. onCreate reads the catalog extras, picks a grid or list layout and
 * starts loadProducts, which a scroll listener calls again near the end of the list. Each load
 * sends the page number with sortArray and filtersJson as JSON strings, and a successful page is
 * appended to productList and advances pageNumber. refreshProducts resets to page one and bumps
 * loadGeneration, so a response of an earlier load is dropped when it arrives. isLoading keeps the
 * scroll listener from starting a second load while one is running.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CatalogProductAdapter
import app.adapters2.CategoryBannerPagerAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.CatalogProductsBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.CatalogActivityHolder
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

/**
 * Product list of a category, a search or a carousel (extras catalogType, catalogTitle, catalogId),
 * loaded page by page with the chosen sort and filters.
 */
open class CatalogActivity : BaseActivity() {
    lateinit var mContentViewBinding: CatalogProductsBinding
    // CatalogProductAdapter reads the binding under this name.
    val contentViewBinding: CatalogProductsBinding
        get() = mContentViewBinding

    var catalogType = ""
    var catalogTitle = ""
    var catalogId = ""
    var pageNumber = 1
    var isLoading = false
    /**
     * Incremented only by refreshProducts; each load keeps the value it started with and ignores
     * its response if the two differ.
     */
    private var loadGeneration = 0
    /** Sort code at index 0, direction at index 1 (0 ascending, 1 descending). */
    var sortArray = JSONArray()
    /** Filters sent with the request; the binding reads them as mSelectedFilters. */
    var filtersJson = JSONArray()
    /**
     * Shares the array object of filtersJson; refreshProducts points it at filtersJson again, so
     * it follows when filtersJson has been given a new array.
     */
    @JvmField
    var mSelectedFilters = filtersJson
    /** Filters picked in the filter sheet, code to value. */
    var filterEntries: MutableMap<String, String> = LinkedHashMap()
    /**
     * Appended to page by page and cleared only when a page-one response arrives.
     */
    val productList = ArrayList<ProductTileData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_catalog)
        setSupportActionBar(mContentViewBinding.toolbar)
        catalogType = intent.getStringExtra("catalogType") ?: ""
        catalogTitle = intent.getStringExtra("catalogTitle") ?: ""
        catalogId = intent.getStringExtra("catalogId") ?: ""
        // A seller card, seller-list row or the profile's "view all" names only the seller.
        intent.extras?.get("sellerId")?.takeIf { catalogType.isEmpty() }?.let { catalogType = "seller"; catalogId = it.toString() }
        supportActionBar?.title = catalogTitle

        mContentViewBinding.setFilter(CatalogActivityHolder(this))
        mContentViewBinding.productsRv.layoutManager =
                if (SessionUtils.getProductViewType(this) == 2) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        mContentViewBinding.productsRv.adapter = CatalogProductAdapter(this, productList)
        mContentViewBinding.productsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds for both managers chosen above, since GridLayoutManager is a
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val model = mContentViewBinding.products
                // Loads the next page when none is running, the server's totalCount is not yet
                // reached and the last visible row is one of the last two; for example with 20
                // products loaded, showing position 18 triggers it.
                if (!isLoading && model != null && productList.size < model.totalCount
                        && layoutManager.findLastVisibleItemPosition() > productList.size - 3) {
                    loadProducts()
                }
            }
        })
        loadProducts()
    }

    fun catalogProductsBinding(): CatalogProductsBinding = mContentViewBinding

    /** Starts again from the first page, with the current sort and filters. */
    fun refreshProducts() {
        mSelectedFilters = filtersJson
        pageNumber = 1
        loadGeneration++
        loadProducts()
    }

    fun loadProducts() {
        isLoading = true
        val generation = loadGeneration
        // Page one shows the full loader, and later pages show the more-items indicator at the
        // bottom.
        mContentViewBinding.setLoading(pageNumber == 1)
        mContentViewBinding.setHasMore(pageNumber > 1)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getCatalogProducts(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), catalogType, catalogId,
                        pageNumber, sortArray.toString(), filtersJson.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<CatalogProductsResponseModel>(this, false) {
                    override fun onNext(model: CatalogProductsResponseModel) {
                        super.onNext(model)
                        // A response of a load started before the latest refreshProducts is
                        // dropped without touching isLoading or the indicators.
                        if (generation != loadGeneration) return
                        isLoading = false
                        mContentViewBinding.setLoading(false)
                        mContentViewBinding.setHasMore(false)
                        if (model.success) {
                            // pageNumber is still the requested page here, since it only advances
                            // below; page one clears the old products and rebuilds the banner
                            // pager from this response.
                            if (pageNumber == 1) {
                                productList.clear()
                                mContentViewBinding.viewPager.adapter = CategoryBannerPagerAdapter(this@CatalogActivity, model.bannerImage)
                                mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
                            }
                            productList.addAll(model.productList)
                            // Advanced only on success, so after a failure the next scroll asks
                            // for the same page again.
                            pageNumber++
                            mContentViewBinding.setProducts(model)
                            mContentViewBinding.productsRv.adapter?.notifyDataSetChanged()
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (generation != loadGeneration) return
                        isLoading = false
                        mContentViewBinding.setLoading(false)
                        mContentViewBinding.setHasMore(false)
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
