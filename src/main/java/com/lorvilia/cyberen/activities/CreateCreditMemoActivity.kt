/*
 * Loads and shows the credit memo form for one invoice. onCreate binds the increment id and
 * CreditMemoSubmitter, turns the loader on and requests the form data on an io thread. On the main
 * thread, a successful answer becomes the binding's data and the item list's adapter. A refused
 * answer or an error clears the loader and shows a toast.
 */
package com.lorvilia.cyberen.activities

import android.os.Bundle
import android.view.Menu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.CreditMemoFormResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.CreditMemoItemAdapter
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.ActivityCreateCreditMemoBinding
import app.seller.ui2.CreditMemoSubmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Credit memo form for one invoice of a seller order (extras "incrementId" and "invoiceId").
 * Submitting is done by CreditMemoSubmitter.
 */
class CreateCreditMemoActivity : BaseActivity() {
    lateinit var mContentViewBinding: ActivityCreateCreditMemoBinding
    val contentViewBinding: ActivityCreateCreditMemoBinding
        get() = mContentViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_credit_memo)
        supportActionBar?.title = getString(R.string.create_credit_memo)
        mContentViewBinding.incrementId = intent.getStringExtra("incrementId")
        mContentViewBinding.handler = CreditMemoSubmitter(this)
        mContentViewBinding.loading = true
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getCreditMemoFormData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this),
                        intent.getStringExtra("incrementId") ?: "", intent.getStringExtra("invoiceId") ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<CreditMemoFormResponseData>(this, false) {
                    override fun onNext(model: CreditMemoFormResponseData) {
                        super.onNext(model)
                        mContentViewBinding.loading = false
                        // A false success means the server refused the form; its message is shown
                        // and no data is set on the binding.
                        if (model.success) {
                            // The invoice id from the extras wins over the one in the answer; the
                            // answer's own is kept only when the extra is missing.
                            model.invoiceId = intent.getStringExtra("invoiceId") ?: model.invoiceId
                            mContentViewBinding.data = model
                            mContentViewBinding.itemsRv.adapter = CreditMemoItemAdapter(this@CreateCreditMemoActivity, model.creditMemoItemList)
                        } else {
                            showToast(model.message)
                        }
                        // Applies the changed variables at once instead of on the next frame.
                        mContentViewBinding.executePendingBindings()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.loading = false
                        // With no readable error message the empty string reaches showToast, which
                        // then shows nothing.
                        showToast(ErrorMessages.getMessage(this@CreateCreditMemoActivity, e) ?: "")
                    }
                })
    }

    /**
     * Cancels the screen's previous toast before showing the new one, so only the latest is
     * visible.
     */
    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
