/*
 * Loads the compare list and spreads it over three lists backed by the products and attributes
 * fields: a horizontal row of product columns, a row of add-to-cart buttons, and the attribute
 * rows. refreshCompareList fetches the list with the screen width in pixels and refills both
 * fields in place. It then widens the two product rows to columnWidth times the product count and
 * redraws all three lists. It runs first from onCreate and is public.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.CompareAddToCartRvAdapter
import app.adapters2.CompareAttributesRvAdapter
import app.adapters2.CompareProductsRvAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityCompareProductsBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.product.CompareListResponseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.mobikul.models.user.OptionsItem
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The compare list: the products side by side, each a column with its Add to Cart button and its
 * value of each attribute below it; a column's remove and add-to-cart buttons go through
 * CatalogProductHandler.
 */
class CompareProductsActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivityCompareProductsBinding
    /**
     * Given to both the product and the add-to-cart adapters, and only cleared and refilled, never
     * reassigned.
     */
    private val products = ArrayList<ProductTileData>()
    /**
     * Only cleared and refilled, never reassigned; backs the attribute rows.
     */
    private val attributes = ArrayList<OptionsItem>()

    /**
     * Two products fit the screen's width side by side; more scroll sideways. Each row's list is
     * given the width of all its columns, so it lays them all out and the rows scroll together.
     */
    val columnWidth: Int
        get() = resources.displayMetrics.widthPixels / 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_compare_products)
        supportActionBar?.title = getString(StringResources.activity_title_compare_products)
        mContentViewBinding.productsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mContentViewBinding.productsRv.adapter = CompareProductsRvAdapter(this, products)
        mContentViewBinding.addToCartRv.adapter = CompareAddToCartRvAdapter(this, products)
        mContentViewBinding.attributesRv.adapter = CompareAttributesRvAdapter(this, attributes)
        refreshCompareList()
    }

    fun refreshCompareList() {
        // The loader is turned off in both onNext and onError.
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getCompareList(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<CompareListResponseModel>(this, false) {
                    override fun onNext(model: CompareListResponseModel) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            products.clear()
                            products.addAll(model.productList)
                            attributes.clear()
                            attributes.addAll(model.attributeValueList)
                            // On a 1080-pixel-wide screen columnWidth is 540, so three products
                            // give both rows 1620 pixels, wider than the screen.
                            mContentViewBinding.productsRv.layoutParams.width = columnWidth * products.size
                            mContentViewBinding.addToCartRv.layoutParams.width = columnWidth * products.size
                            mContentViewBinding.setData(model)
                            mContentViewBinding.productsRv.adapter?.notifyDataSetChanged()
                            mContentViewBinding.addToCartRv.adapter?.notifyDataSetChanged()
                            mContentViewBinding.attributesRv.adapter?.notifyDataSetChanged()
                        } else {
                            // On a failed response the previous columns stay as they were.
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    private fun showToast(message: String) {
        // Empty messages show nothing; a previous toast is cancelled so the new one replaces it.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
