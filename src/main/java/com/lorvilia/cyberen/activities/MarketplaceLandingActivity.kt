/*
 * Shows the marketplace landing page. onCreate binds a SellerAreaNavigator as the view model,
 * raises the loader and calls loadPageData, which fetches the page for the current store along
 * with the screen density. The answer arrives on the main thread in an inline ResponseObserver. On
 * success it lowers the loader, binds the page data and fills the seller list; otherwise it
 * reports the server's message or the error. The error dialog's retry button goes to
 * MarketplaceLandingConfirmListener, which is given this activity.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.landingpage.MarketplaceLandingPageData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.MarketplaceSellerAdapter
import app.cyberen.handlers.MarketplaceLandingConfirmListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.MarketplaceLandingPageBinding
import app.seller.ui2.SellerAreaNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Marketplace landing page: loads the page layout and its sellers, and sends the "become a seller"
 * buttons to the seller area navigator.
 */
class MarketplaceLandingActivity : BaseActivity() {
    lateinit var mContentViewBinding: MarketplaceLandingPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_landing)
        supportActionBar?.title = getString(R.string.marketplace)
        mContentViewBinding.setViewModel(SellerAreaNavigator(this))
        mContentViewBinding.setLoading(true)
        loadPageData()
    }

    fun loadPageData() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getLandingPageData(SessionUtils.getStoreId(this), resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<MarketplaceLandingPageData>(this, false) {
                    // The loader is cleared before the success check, so it also goes away on a
                    // failed answer. On success the seller list falls back to an empty list when
                    // layout1 or its sellersData is null. On failure with an empty message nothing
                    // is shown.
                    override fun onNext(model: MarketplaceLandingPageData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            mContentViewBinding.setPageData(model)
                            mContentViewBinding.pageList.adapter = MarketplaceSellerAdapter(this@MarketplaceLandingActivity,
                                    model.layout1?.sellersData ?: ArrayList())
                        } else if (model.message.isNotEmpty()) {
                            // Cancelling the previous toast keeps messages from queueing behind
                            // one another.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@MarketplaceLandingActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                    }

                    // Network or parse failures end here: the loader is cleared, then an alert
                    // built from ErrorMessages offers try again and close buttons.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@MarketplaceLandingActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@MarketplaceLandingActivity, e), false,
                                getString(R.string.try_again), MarketplaceLandingConfirmListener(this@MarketplaceLandingActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * Returns true without adding items, so the options menu is created empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
