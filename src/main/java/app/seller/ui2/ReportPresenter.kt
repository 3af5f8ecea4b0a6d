/*
 * Checks the report form in the bottom sheet and, if it is valid, sends a product or seller report
 * over Retrofit on an io thread. The result is handled on the main thread. Validation writes
 * errors into the binding's input layouts. A valid form sets the binding's submit flag to true,
 * and the request callbacks set it back to false. Success shows a thank-you dialog, and closing
 * that dialog also closes the sheet. Any dialog is skipped while the activity's mCustomDialog is
 * still showing, because each new alert is stored there.
 */
package app.seller.ui2

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.ui.ReportSellerSheet
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

/**
 * Presenter for report seller/product bottom sheet
 */
class ReportPresenter(val fragment: ReportSellerSheet) {

    /**
     * Offers a retry dialog whose "try again" button calls submitReport through
     * ReportDialogClickListener, while "close" only dismisses the dialog.
     */
    private fun showNetworkError(e: Throwable) {
        val connectivityManager = fragment.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // If there is no connected active network, nothing is shown here.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
            // An HTTP 304 response shows no dialog. Every other error shows one with text from
            // ErrorMessages.
            if ((e is HttpException && e.code() == 304).not()) {
                var posMessage: String? = fragment.getString(R.string.try_again)
                showAlertDialog(fragment.activity as BaseActivity, fragment.getString(R.string.oops), ErrorMessages.getErrorMessage(fragment.context!!, e),
                        posMessage,
                        ReportDialogClickListener(this), fragment.getString(R.string.close),
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            }
        }
    }

    fun submitReport() {

        // Each field is checked on its own, so all errors appear at once. Every failing field
        // requests focus in turn, so focus ends on the last invalid field in the order name,
        // email, reason.
        var nameFlag = true
        // The name is trimmed, so a name of only spaces counts as missing. A null report in the
        // binding throws here.
        if (fragment.mContentViewBinding.report!!.name.orEmpty().trim().isEmpty()) {
            fragment.mContentViewBinding.nameLayout.error = fragment.getString(R.string.name) + " " + fragment.getString(R.string.is_required)
            fragment.mContentViewBinding.nameLayout.requestFocus()
            nameFlag = false
        } else {
            fragment.mContentViewBinding.nameLayout.error = null
        }

        var emailFlag = true
        if (fragment.mContentViewBinding.report!!.email.orEmpty().trim().isEmpty()) {
            fragment.mContentViewBinding.emailLayout.error = fragment.getString(R.string.email) + " " + fragment.getString(R.string.is_required)
            fragment.mContentViewBinding.emailLayout.requestFocus()
            emailFlag = false
        } else if (!(fragment.mContentViewBinding.report!!.email.orEmpty().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(fragment.mContentViewBinding.report!!.email).matches())) {
            fragment.mContentViewBinding.emailLayout.error = fragment.getString(R.string.enter_a_valid) + " " + fragment.getString(R.string.email)
            fragment.mContentViewBinding.emailLayout.requestFocus()
            emailFlag = false
        } else {
            fragment.mContentViewBinding.emailLayout.error = null
        }

        var reasonFlag = true
        // A reason is required only when the other-reason section is shown, "other" is selected,
        // and flagMessage is null or empty. Unlike name and email, flagMessage is not trimmed.
        if (fragment.mContentViewBinding.report!!.showReportOtherReason == true && fragment.mContentViewBinding.report?.selectedOtherReasonMethod == true &&
                //other reason is selected but other reason input is empty
                (fragment.mContentViewBinding.report?.flagMessage.isNullOrEmpty())) {
            fragment.mContentViewBinding.reasonLayout.error = fragment.getString(R.string.reason) + " " + fragment.getString(R.string.is_required)
            fragment.mContentViewBinding.reasonLayout.requestFocus()
            reasonFlag = false
        } else {
            fragment.mContentViewBinding.reasonLayout.error = null
        }

        // Nothing is sent unless all three checks passed. Otherwise the field errors remain on
        // screen.
        if (nameFlag && emailFlag && reasonFlag) {
            // This flag stays true until onError or onNext sets it back to false.
            fragment.mContentViewBinding.setSubmitEnabled(true)
            // As in ReportFlagBinding's title, reportId 1 is a seller report; any other value
            // (the product page sends 2) sends a product report.
            if (fragment.mContentViewBinding.reportId != 1) {

                // The arguments are, in order: customer id, the productSellerId argument (or "" if
                // absent), flagMessage, "1" or "0" for whether "other" was selected, the selected
                // reason, email, name and auth token.
                var getProductReportFuture = RetrofitClient.getRetrofit()
                        .create(MpApiDetails::class.java)
                        .saveProductReport(
                                SessionUtils.getCustomerId(fragment.context!!),
                                fragment.arguments?.getString("productSellerId", "") ?: "",
                                fragment.mContentViewBinding.report!!.flagMessage,
                                (if (fragment.mContentViewBinding.report!!.selectedOtherReasonMethod) "1" else "0"),
                                fragment.mContentViewBinding.report!!.selectedReasonMethod,
                                fragment.mContentViewBinding.report!!.email,
                                fragment.mContentViewBinding.report!!.name,
                                SessionUtils.getAuthToken(fragment.context!!)
                        )
                // The context is read once so the observer and the success title use the same
                // instance.
                val observerContext = fragment.context!!
                // subscribeOn sends the network call to an io thread. observeOn brings the
                // callbacks back to the main thread, where they change views and show dialogs.
                getProductReportFuture.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<BaseModel>(observerContext, true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // On failure the flag is reset first, then the retry dialog may appear.
                        fragment.mContentViewBinding.setSubmitEnabled(false)
                        showNetworkError(e)
                    }

                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        fragment.mContentViewBinding.setSubmitEnabled(false)
                        // A response with success false shows the server message through
                        // showErrorDialog, and pressing OK there also closes the sheet.
                        if (model.success) {
                            showAlertDialog(fragment.activity as BaseActivity, observerContext.getString(R.string.thank_you),
                                    fragment.getString(R.string.report_product_message, fragment.arguments?.getString("productName")),
                                    fragment.getString(R.string.close),
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        dialog.dismiss()
                                        // Closing the thank-you dialog also closes the bottom
                                        // sheet.
                                        fragment.dismiss()
                                    }, null, null)
                        } else {
                            showErrorDialog(model)
                        }
                    }
                })
            } else {
                // This call sends the same arguments as the product branch. Only the endpoint and
                // the success message (report_seller_message) differ.
                var getSellerReportFuture = RetrofitClient.getRetrofit()
                        .create(MpApiDetails::class.java)
                        .saveSellerReport(
                                SessionUtils.getCustomerId(fragment.context!!),
                                fragment.arguments?.getString("productSellerId", "") ?: "",
                                fragment.mContentViewBinding.report!!.flagMessage,
                                (if (fragment.mContentViewBinding.report!!.selectedOtherReasonMethod) "1" else "0"),
                                fragment.mContentViewBinding.report!!.selectedReasonMethod,
                                fragment.mContentViewBinding.report!!.email,
                                fragment.mContentViewBinding.report!!.name,
                                SessionUtils.getAuthToken(fragment.context!!)
                        )
                val observerContext = fragment.context!!
                getSellerReportFuture.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<BaseModel>(observerContext, true) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fragment.mContentViewBinding.setSubmitEnabled(false)
                        showNetworkError(e)
                    }

                    override fun onNext(model: BaseModel) {
                        super.onNext(model)
                        // As in the product branch, the flag goes back to false before the result
                        // is checked.
                        fragment.mContentViewBinding.setSubmitEnabled(false)
                        if (model.success) {
                            showAlertDialog(fragment.activity as BaseActivity, observerContext.getString(R.string.thank_you),
                                    fragment.getString(R.string.report_seller_message, fragment.arguments?.getString("productName")),
                                    fragment.getString(R.string.close),
                                    DialogInterface.OnClickListener { dialog, _ ->
                                        dialog.dismiss()
                                        fragment.dismiss()
                                    }, null, null)
                        } else {
                            showErrorDialog(model)
                        }
                    }
                })
            }
        }
    }

    /**
     * The argument is cast to BaseModel, so any other type throws ClassCastException. A null
     * message shows no dialog at all.
     */
    fun showErrorDialog(o: Any?) {
        showAlertDialog(fragment.activity as BaseActivity, fragment.getString(R.string.error),
                (o as BaseModel).message,
                fragment.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog!!.dismiss()
                    fragment.dismiss()
                }, null, null)
    }

    // Shows a non-cancelable alert unless the activity's custom dialog is already showing
    private fun showAlertDialog(activity: BaseActivity, title: String?, message: String?,
                                positiveButtonText: String?, positiveButtonListener: DialogInterface.OnClickListener?,
                                negativeButtonText: String?, negativeButtonListener: DialogInterface.OnClickListener?) {
        // If the title or message is null, nothing is shown, and the sheet stays open.
        if (title != null && message != null) {
            // While an earlier stored dialog is still showing, this new one is dropped, so the
            // first dialog wins.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                return
            }
            val builder = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // Back and outside taps do not close the dialog, so the user must press a button.
            builder.setCancelable(false)
            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, positiveButtonListener)
            } else {
                // With no positive text given, a default OK button is added that only closes the
                // dialog.
                builder.setPositiveButton(activity.resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            }
            if (negativeButtonText != null) {
                builder.setNegativeButton(negativeButtonText, negativeButtonListener)
            }
            // The dialog is stored on the activity so that the check above sees it on the next
            // call.
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
