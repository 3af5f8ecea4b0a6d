/*
 * Fetches the store's seller list once when the screen opens and shows it in a RecyclerView whose
 * adapter shares this activity's sellers list. loadSellers sends the request on the io scheduler
 * and handles the reply on the main thread. A reply refills the shared list in place and sets the
 * loading and isEmpty binding flags. A failed request shows an alert whose retry button hands
 * control to SellerListReloadListener with this activity.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.SellerListData
import com.lorvilia.cyberen.models.SellerListResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.SellerListAdapter
import app.cyberen.handlers.SellerListReloadListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivitySellerListBinding
import app.seller.ui2.SellerListNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the marketplace sellers; a row opens the seller's profile or catalog.
 */
class SellerListActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivitySellerListBinding
    val contentBinding: ActivitySellerListBinding
        get() = mContentViewBinding
    /**
     * The same ArrayList instance is given to SellerListAdapter, so it is only cleared and
     * refilled, never reassigned; a new list here would leave the adapter showing the old rows.
     */
    private val sellers = ArrayList<SellerListData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_list)
        supportActionBar?.title = getString(R.string.seller_list)
        mContentViewBinding.navigator = SellerListNavigator(this)
        mContentViewBinding.sellerListRv.adapter = SellerListAdapter(this, sellers)
        // Stays true until the first reply or error in loadSellers clears it.
        mContentViewBinding.loading = true
        loadSellers()
    }

    fun loadSellers() {
        // Each call builds a new service and subscribes again, and earlier replies are not
        // discarded. If a retry overlaps an older request, both replies overwrite sellers in the
        // order they arrive.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerList(SessionUtils.getStoreId(this), resources.displayMetrics.density)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerListResponseData>(this, false) {
                    override fun onNext(model: SellerListResponseData) {
                        super.onNext(model)
                        mContentViewBinding.loading = false
                        // On success the whole list is replaced. A failure with a non-empty
                        // message keeps the previous rows and only shows a toast; a failure with
                        // an empty message shows nothing.
                        if (model.success) {
                            sellers.clear()
                            sellers.addAll(model.sellerList)
                            mContentViewBinding.sellerListRv.adapter?.notifyDataSetChanged()
                        } else if (model.message.isNotEmpty()) {
                            // Cancelling the previous toast stops repeated failures from queueing
                            // toasts one after another.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerListActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        // Computed after either branch, so a failed reply that follows an earlier
                        // success still reports the list as not empty.
                        mContentViewBinding.isEmpty = sellers.isEmpty()
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.loading = false
                        // Flushed before the dialog opens, so the spinner is already hidden behind
                        // it.
                        mContentViewBinding.executePendingBindings()
                        AlertDialogHelper.showAlert(this@SellerListActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerListActivity, e), false,
                                getString(R.string.try_again), SellerListReloadListener(this@SellerListActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
