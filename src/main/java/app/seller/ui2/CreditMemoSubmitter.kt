/*
 * Sends a credit memo, built from the bound form data of a CreateCreditMemoActivity, to the
 * marketplace API and handles the reply on the main thread. The request runs on an IO thread. The
 * binding's loading flag is set before the call and cleared on both the success and the error
 * path. Any reply message is shown as a long toast that replaces the toast the activity is already
 * showing. A successful reply closes the activity with RESULT_OK.
 */
package app.seller.ui2

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.asiantrade.android.R
import app.network.RetrofitClient
import app.network.ResponseObserver
import app.dialog.SessionUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.CreateCreditMemoActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreditMemoSubmitter(val activity: CreateCreditMemoActivity) {
    /**
     * isRefundToStoreCredit is passed through unchanged, while the three boolean form flags are
     * sent as 1 or 0; for example, isAppendComment true becomes 1.
     */
    fun createCreditMemo2(isRefundToStoreCredit: Int) {
        activity.contentViewBinding.loading = true
        // Both binding values must be set before this call; otherwise the !! throws before any
        // request is made, and loading stays true.
        val data = activity.contentViewBinding.data!!
        val incrementId = activity.contentViewBinding.incrementId!!

        val c = RetrofitClient.getRetrofit().create(MpApiDetails::class.java).createCreditMemo (
            customerId = SessionUtils.getCustomerId(activity),
            websiteId = SessionUtils.getWebsiteId(activity),
            incrementId = incrementId,
            itemsListObject = data.itemsListObject,
            creditMemoComment = data.creditMemoComment,
            shippingAmount = data.shippingAmount,
            adjustmentRefund = data.adjustmentRefund,
            adjustmentFee = data.adjustmentFee,
            isRefundToStoreCredit = isRefundToStoreCredit,
            isAppendComment = if (data.isAppendComment) 1 else 0,
            isVisibileToCustomer = if (data.isVisibleInFrontend) 1 else 0,
            isEmailCopyOfCreditMemo = if (data.isEmailCopyOfCreditMemo) 1 else 0,
            invoiceid = data.invoiceId,
        )
        c.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(activity, false) {
                override fun onNext(t: BaseModel) {
                    super.onNext(t)
                    activity.contentViewBinding.loading = false
                    val context: BaseActivity = activity
                    val bodyText = t.message
                    // An empty message shows no toast, but success is still checked.
                    if (bodyText.isNotEmpty()) {
                        context.mToast?.cancel()
                        context.mToast = Toast.makeText(context, bodyText, Toast.LENGTH_LONG)
                        context.mToast!!.show()
                    }
                    if (t.success) {
                        activity.setResult(Activity.RESULT_OK, Intent())
                        activity.finish()
                    }
                }

                // An error never finishes the activity, so the user stays on the form with a
                // generic message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    activity.contentViewBinding.loading = false
                    val context: CreateCreditMemoActivity = activity
                    val message = context.getString(R.string.something_went_wrong)
                    if (message.isNotEmpty()) {
                        context.mToast?.cancel()
                        context.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                        context.mToast!!.show()
                    }
                }
            })
    }
}
