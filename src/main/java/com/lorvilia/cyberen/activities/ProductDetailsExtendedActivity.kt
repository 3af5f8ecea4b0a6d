/*
 * Adds a seller block to the shop's product page. onCreate inflates SellerInfoBinding into the
 * sellerInfo container, binds a ShopLauncher and hides the container. It then requests the
 * marketplace product data for productId and the screen width in pixels. The block becomes visible
 * only when that answer succeeds and carries seller info; otherwise it stays hidden.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.View
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerInfoBinding
import app.seller.ui2.ShopLauncher
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.cyberen.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Marketplace entry for the product page, opened for the marketplace: the shop's product page
 * plus the block of the product's seller (shop, rating, contact, report).
 */
class ProductDetailsExtendedActivity : ProductDetailsActivity() {
    lateinit var sellerInfoBinding: SellerInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With attachToParent set to true the inflated view is added to the container, so hiding
        // the container hides the whole block.
        sellerInfoBinding = SellerInfoBinding.inflate(layoutInflater, mContentViewBinding.sellerInfo, true)
        sellerInfoBinding.setSellerInfoViewModel(ShopLauncher(this))
        mContentViewBinding.sellerInfo.visibility = View.GONE
        loadSellerInfo()
    }

    /**
     * Loads the product page of the marketplace, which carries the seller and report data.
     */
    fun loadSellerInfo() {
        // productId is read from the parent class when the request is built, after super.onCreate
        // has run.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getProductDetailsExtended(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), productId, resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<ProductDetailsPageModelExtended>(this, false) {
                    override fun onNext(model: ProductDetailsPageModelExtended) {
                        super.onNext(model)
                        if (model.success && model.sellerInfo != null) {
                            sellerInfoBinding.setProductDetails(model)
                            // The bindings are flushed before the container is shown, so the block
                            // appears with its fields already filled.
                            sellerInfoBinding.executePendingBindings()
                            mContentViewBinding.sellerInfo.visibility = View.VISIBLE
                        }
                    }
                })
    }
}
