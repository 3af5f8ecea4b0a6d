package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerDashboardData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerOrderAdapter
import app.adapters.SellerReviewAdapter
import app.adapters.TopSellingProductAdapter
import app.cyberen.handlers.SellerDashboardPageListener
import app.cyberen.handlers.SellerDashboardRefreshListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerDashboardBinding
import app.seller.ui2.SellerDashboardHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Seller dashboard: sales figures, the sales graphs pager, top selling products, latest orders
 * and recent reviews.
 */
class SellerDashboardActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivitySellerDashboardBinding
    val contentViewBinding: ActivitySellerDashboardBinding
        get() = mContentViewBinding
    var menuItem: MenuItem? = null
    var dashboardData: SellerDashboardData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        supportActionBar?.title = getString(R.string.dashboard)
        mContentViewBinding.viewPager.addOnPageChangeListener(SellerDashboardPageListener(this))
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
        mContentViewBinding.setLoading(true)
        callApi()
    }

    fun callApi() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerDashboardData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this),
                        resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerDashboardData>(this, false) {
                    override fun onNext(model: SellerDashboardData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            dashboardData = model
                            mContentViewBinding.setDashboardData(model)
                            mContentViewBinding.setDescription(SellerDashboardHolder(this@SellerDashboardActivity, model))
                            mContentViewBinding.topSellersList.adapter = TopSellingProductAdapter(this@SellerDashboardActivity, model.topSellingProducts)
                            mContentViewBinding.ordersList.adapter = SellerOrderAdapter(this@SellerDashboardActivity, model.recentOrderList)
                            mContentViewBinding.recentList.adapter = SellerReviewAdapter(this@SellerDashboardActivity, model.recentReviewList)
                        } else if (model.message.isNotEmpty()) {
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerDashboardActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerDashboardActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerDashboardActivity, e), false,
                                getString(R.string.try_again), SellerDashboardRefreshListener(this@SellerDashboardActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * Brings the graph at position (sales, orders or stats) into view in the pager.
     */
    fun showImage(imageUrl: String, position: Int) {
        if (imageUrl.isNotEmpty() && mContentViewBinding.viewPager.adapter != null
                && position < mContentViewBinding.viewPager.adapter!!.count) {
            mContentViewBinding.viewPager.currentItem = position
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
