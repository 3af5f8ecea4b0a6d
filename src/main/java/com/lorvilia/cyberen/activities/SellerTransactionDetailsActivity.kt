/*
 * Fetches the transaction whose id comes in the "transactionId" extra and shows it with its
 * orders. reload sends the request on an IO thread and handles the reply on the main thread. A
 * successful reply is set on the binding, and a new TransactionOrderAdapter is built over its
 * orderList. A refused reply shows its message as a toast, and a network error shows an alert
 * whose retry action is a TransactionRefreshClickListener given this activity.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.ViewTransactionResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.TransactionOrderAdapter
import app.cyberen.handlers.TransactionRefreshClickListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.TransactionSearchBindingBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One seller transaction (extra "transactionId") with the orders it pays for.
 */
class SellerTransactionDetailsActivity : BaseActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: TransactionSearchBindingBase

    /**
     * Returns the binding itself.
     */
    fun viewModel(): TransactionSearchBindingBase = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_details)
        supportActionBar?.title = getString(R.string.transaction_details)
        // Only onCreate turns the loading flag on; reload clears it whether the call succeeds or
        // fails.
        mContentViewBinding.setLoading(true)
        reload()
    }

    fun reload() {
        // The id is read with extras.get and toString, so a numeric or a string extra both work,
        // and a missing id is sent as an empty string.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getTransactionDetails(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this),
                        intent.extras?.get("transactionId")?.toString() ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<ViewTransactionResponseData>(this, false) {
                    override fun onNext(model: ViewTransactionResponseData) {
                        super.onNext(model)
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            mContentViewBinding.setViewTransaction(model)
                            // Each success builds a new adapter instead of updating the old one,
                            // so a reload shows only the latest order list.
                            mContentViewBinding.transactionOrdersRv.adapter = TransactionOrderAdapter(this@SellerTransactionDetailsActivity, model.orderList)
                        } else if (model.message.isNotEmpty()) {
                            // The previous toast is cancelled first so messages replace each
                            // other. An empty message shows nothing.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerTransactionDetailsActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerTransactionDetailsActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerTransactionDetailsActivity, e), false,
                                getString(R.string.try_again), TransactionRefreshClickListener(this@SellerTransactionDetailsActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are added to the menu here.
        return true
    }
}
