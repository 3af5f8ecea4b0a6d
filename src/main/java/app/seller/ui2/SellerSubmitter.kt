/*
 * Checks a shop URL and submits a request to become a seller. If the trimmed text is empty, the
 * field gets a "required" error. If it fails the URL check, the field gets an "enter a valid"
 * error. In both cases the field takes focus. Only a valid URL shows loading, hides the keyboard
 * and sends the request. On a successful reply, preferences mark the user as a seller with the
 * pending flag, and the activity finishes. Errors clear loading and show a generic toast.
 */
package app.seller.ui2

import android.content.Context
import android.widget.Toast
import app.dialog.AppUtils.ChatNotificationHelper
import app.dialog.SessionUtils
import app.model.TextValue
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.BecomeSellerActivity
import com.lorvilia.cyberen.models.BecomePartnerResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SellerSubmitter(val activity: BecomeSellerActivity) {


    fun submit(data: TextValue) {
        val isValidUrl =
                when {
                    // trim { it <= ' ' } strips spaces and control characters from both ends. For
                    // example, "  shop.com " becomes "shop.com", while "   " becomes empty and
                    // falls to the required-field branch.
                    data.text.trim { it <= ' ' }.isNotEmpty() -> {
                        if (ChatNotificationHelper.isValidUrl(data.text.trim { it <= ' ' })) {
                            // Clears any error left from an earlier failed attempt.
                            activity.contentViewBinding.storeUrlLayout.error = null
                            true
                        } else {
                            activity.contentViewBinding.storeUrlLayout.error =
                                    activity.getString(R.string.enter_a_valid).plus(" ").plus(activity.getString(R.string.shop_url))
                            activity.contentViewBinding.storeUrlLayout.requestFocus()
                            false
                        }
                    }
                    else -> {
                        activity.contentViewBinding.storeUrlLayout.error =
                                activity.getString(R.string.shop_url).plus(activity.getString(R.string.is_require_text))
                        activity.contentViewBinding.storeUrlLayout.requestFocus()
                        false
                    }
                }


        if (isValidUrl) {
            activity.contentViewBinding.setLoading(true)
            ChatNotificationHelper.hideKeyboard(activity)
            // The trimmed text is sent to the server
            val v = data.text.trim { it <= ' ' }
            RetrofitClient.getRetrofit()!!
                    .create(MpApiDetails::class.java)
                    .sendBecomePartnerRequest(SessionUtils.getCustomerId(activity), SessionUtils.getAccessToken(activity), v)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : ResponseObserver<BecomePartnerResponseData>(activity, true) {

                        override fun onNext(t: BecomePartnerResponseData) {
                            super.onNext(t)
                            activity.contentViewBinding.setLoading(false)
                            // Shown whether or not the request succeeded.
                            Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                            if (t.success) {
                                // The preferences are written only on success. Each commit writes
                                // synchronously, so both flags are saved before finish() closes
                                // the screen.
                                activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isSeller", true).commit()
                                activity.getSharedPreferences("customerPreference", Context.MODE_PRIVATE).edit().putBoolean("isPendingSeller", t.isPending).commit()
                                activity.finish()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            activity.contentViewBinding.setLoading(false)
                            val errMsg = activity.getString(R.string.something_went_wrong)
                            if (errMsg.isNotEmpty()) {
                                // Replaces any toast the activity is still showing instead of
                                // queueing a second one.
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(activity, errMsg, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        }
                    })
        }

    }


}
