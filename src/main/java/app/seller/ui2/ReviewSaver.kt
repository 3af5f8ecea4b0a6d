/*
 * Submits a seller review from a review bottom sheet and handles the outcome with dialogs.
 * saveReview2 turns on the sheet's loading state and sends the session's store id, token and
 * customer name, the seller id, the shop URL and fields of a FormState. Success dismisses the
 * sheet and reloads the seller profile when that is the host. A reply without success shows the
 * server's message in an error dialog. An error from the call shows a dialog whose retry button
 * leads back into saveReview2 through RetryReviewListener.
 */
package app.seller.ui2

import app.dialog.AlertDismissListener
import app.dialog.AlertDialogHelper
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.model.FormState
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.ui.SellerReviewSheet
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.network.MpApiDetails
import com.lorvilia.cyberen.activities.SellerProfileActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * fragment is public so RetryReviewListener can reach its binding; sellerId and shopUrl stay fixed
 * for every save made through one instance.
 */
class ReviewSaver(
    val fragment: SellerReviewSheet,
    private val sellerId: Int,
    val shopUrl: String
) {
    /**
     * The fragment must be attached to a BaseActivity, because the activity cast and context!!
     * both throw otherwise; the activity's mHashIdentifier is reset before each request.
     */
    fun saveReview2(formState: FormState) {
        (fragment.activity as BaseActivity).mHashIdentifier = ""
        fragment.mContentViewBinding.setLoading(true)

        val context = fragment.context!!
        // subscribeOn applies upstream wherever it sits in the chain, so the call runs on io and
        // results come back on the main thread; minLength, maxLength and rows are each multiplied
        // by 20 before sending, so a rows value of 4 goes out as 80.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
            .saveReview(
                SessionUtils.getStoreId(context),
                sellerId,
                SessionUtils.getCustomerToken(context),
                SessionUtils.getCustomerName(context),
                formState.name,
                formState.hint,
                formState.value,
                formState.minLength * 20,
                formState.maxLength * 20,
                formState.rows * 20,
                shopUrl
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribeOn(
                Schedulers.io()
            )
            .subscribe(
                object
                    : ResponseObserver<BaseModel>(fragment.context!!, true) {

                    override fun onNext(
                        t: BaseModel
                    ) {
                        super.onNext(t)
                        fragment.mContentViewBinding.setLoading(false)
                        if (t.success) {
                            // Because of the safe cast below, any host other than
                            // SellerProfileActivity just sees the sheet close.
                            fragment.dismiss()
                            // the profile loads again, so its reviews tab shows the new review
                            (fragment.activity as? SellerProfileActivity)?.reload()
                        } else {
                            val baseActivity = (fragment.activity ?: return) as BaseActivity
                            val title = fragment.getString(R.string.error)
                            val message = t.message
                            val positiveText = fragment.getString(R.string.ok)
                            val positiveListener = RefreshDialogClickListener(
                                this@ReviewSaver)
                            if (title != null && message != null) {
                                // Do not stack a second dialog over one already on screen
                                if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                                    return
                                }
                                val builder = AlertDialog.Builder(baseActivity, AppStyles.AlertDialogTheme)
                                builder.setTitle(title)
                                builder.setMessage(message)
                                // Not cancelable, so the dialog closes only through its button.
                                builder.setCancelable(false)
                                if (positiveText != null) {
                                    builder.setPositiveButton(positiveText, positiveListener)
                                } else {
                                    builder.setPositiveButton(
                                        baseActivity.resources.getString(StringResources.ok),
                                        AlertDismissListener
                                    )
                                }
                                // createDialog may return null, and then nothing is shown while
                                // the sheet stays open with loading already off.
                                ToastUtils.createDialog(builder, baseActivity)?.show()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Loading is cleared before the detached check, so the spinner stops even
                        // when no dialog can be shown.
                        fragment.mContentViewBinding.setLoading(false)
                        val baseActivity = (fragment.activity ?: return) as BaseActivity
                        val title = fragment.getString(R.string.oops)
                        // Here the message comes from ErrorMessages for the thrown error, unlike
                        // the failure branch above, which shows the server's message.
                        val message = ErrorMessages.getErrorMessage(fragment.context, e)
                        val positiveText = fragment.getString(R.string.try_again)
                        // Try again reruns saveReview2 with whatever item the binding holds at
                        // that moment, not the FormState first passed in.
                        val positiveListener = RetryReviewListener(this@ReviewSaver)
                        val negativeText = fragment.getString(R.string.close)
                        val negativeListener = DismissDialogClickListener
                        if (title != null && message != null) {
                            // Do not stack a second dialog over one already on screen
                            if (baseActivity.mCustomDialog != null && baseActivity.mCustomDialog!!.isShowing) {
                                return
                            }
                            val builder = AlertDialog.Builder(baseActivity, AppStyles.AlertDialogTheme)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setCancelable(false)
                            if (positiveText != null) {
                                builder.setPositiveButton(positiveText, positiveListener)
                            } else {
                                builder.setPositiveButton(
                                    baseActivity.resources.getString(StringResources.ok),
                                    AlertDismissListener
                                )
                            }
                            if (negativeText != null) {
                                builder.setNegativeButton(negativeText, negativeListener)
                            }
                            ToastUtils.createDialog(builder, baseActivity)?.show()
                        }
                    }
                })
    }
}
