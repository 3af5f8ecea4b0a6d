package com.lorvilia.mobikul.activities

import android.graphics.Rect
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ProductDetailsBinding
import app.dialog.SessionUtils
import app.listeners.BuyLayoutScrollListener
import app.listeners.BuyLayoutVisibilityTask
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.ProductDetailsPresenter
import app.ui.actions.ScrollTouchListener
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Product page (extras productId, productName): loads the product and hands the page's clicks to
 * ProductDetailsPresenter.
 */
open class ProductDetailsActivity : BaseActivity() {
    lateinit var mContentViewBinding: ProductDetailsBinding
    // The buy-layout listeners read the binding under this name.
    val contentViewBinding: ProductDetailsBinding
        get() = mContentViewBinding
    lateinit var presenter: ProductDetailsPresenter
    var productId = ""
    var productName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_product_details)
        productId = intent.getStringExtra("productId") ?: ""
        productName = intent.getStringExtra("productName") ?: ""
        supportActionBar?.title = productName
        mContentViewBinding.setProductName(productName)
        presenter = ProductDetailsPresenter(this)
        mContentViewBinding.setPresenter(presenter)
        mContentViewBinding.scrollView.setOnTouchListener(ScrollTouchListener(presenter))
        mContentViewBinding.scrollView.setOnScrollChangeListener(BuyLayoutScrollListener(this, Rect()))
        loadProductDetails()
    }

    fun loadProductDetails() {
        mContentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getProductDetails(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), productId, resources.displayMetrics.widthPixels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<ProductDetailsPageModel>(this, false) {
                    override fun onNext(model: ProductDetailsPageModel) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            productName = model.name ?: ""
                            supportActionBar?.title = productName
                            mContentViewBinding.setProductName(productName)
                            mContentViewBinding.setProductDetails(model)
                            mContentViewBinding.executePendingBindings()
                            mContentViewBinding.scrollView.post(BuyLayoutVisibilityTask(this@ProductDetailsActivity, Rect()))
                        } else {
                            presenter.showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        presenter.showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }
}
