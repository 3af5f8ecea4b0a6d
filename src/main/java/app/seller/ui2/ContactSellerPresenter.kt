/*
 * Checks the four contact-form fields of ContactSellerActivity, marks each failing input with an
 * error, and, when all pass, posts them with the customer's session id and token to the
 * contactSeller endpoint. The presenter holds no state of its own: it reads and writes the
 * activity's binding, intent extras and mCustomDialog. On a successful reply it shows the server
 * message and finishes the activity. On a reply without success, or on a network error, it shows a
 * non-cancelable dialog and stores it in mCustomDialog, so a second one is not stacked on top.
 */
package app.seller.ui2

import app.dialog.AlertDismissListener
import app.dialog.AlertDialogHelper
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.asiantrade.android.R
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.cyberen.activities.ContactSellerActivity
import com.lorvilia.cyberen.network.MpApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AppUtils.ChatNotificationHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.model.option.TextOption
import app.network.ResponseObserver
import app.network.RetrofitClient

class ContactSellerPresenter(val activity: ContactSellerActivity) {

    /**
     * Every check runs whatever the earlier ones found, so all field errors show together. Each
     * failure calls requestFocus, so focus ends on the last failing field in the order name,
     * email, subject, query. Example: with name and subject empty, both errors show and focus
     * lands on the subject field.
     */
    fun validateAndSubmit(data: TextOption) {
        var isValid = true

        // label is checked as the name, and blank or whitespace-only text fails. nameTil is
        // nullable, so when it is absent no error or focus is set, yet isValid still becomes
        // false.
        if (data.label.trim().length == 0) {
            activity.contentViewBinding.nameTil?.error =
                StringBuilder()
                    .append(activity.getString(R.string.name)).append(" ")
                    .append(activity.getString(R.string.is_required))
                    .toString()
            activity.contentViewBinding.nameTil?.requestFocus()
            isValid = false
        } else {
            activity.contentViewBinding.nameTil?.error = null
        }

        if (data.hint.trim().length == 0) {
            activity.contentViewBinding.emailTil.error =
                StringBuilder()
                    .append(activity.getString(R.string.email)).append(" ")
                    .append(activity.getString(R.string.is_required))
                    .toString()
            activity.contentViewBinding.emailTil.requestFocus()
            isValid = false
        } else if (data.hint.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(data.hint).matches()) {
            activity.contentViewBinding.emailTil.error = null
        } else {
            activity.contentViewBinding.emailTil.error =
                StringBuilder()
                    .append(activity.getString(R.string.enter_a_valid)).append(" ")
                    .append(activity.getString(R.string.email))
                    .toString()
            activity.contentViewBinding.emailTil.requestFocus()
            isValid = false
        }

        // icon carries the subject, shown under the short description label.
        if (data.icon.trim().length == 0) {
            activity.contentViewBinding.subjectTil.error =
                StringBuilder()
                    .append(activity.getString(R.string.short_description)).append(" ")
                    .append(activity.getString(R.string.is_required))
                    .toString()
            activity.contentViewBinding.subjectTil.requestFocus()
            isValid = false
        } else {
            activity.contentViewBinding.subjectTil.error = null
        }

        // action carries the query text and is checked the same way as the name.
        if (data.action.trim().length == 0) {
            activity.contentViewBinding.queryTil.error =
                StringBuilder()
                    .append(activity.getString(R.string.description)).append(" ")
                    .append(activity.getString(R.string.is_required))
                    .toString()
            activity.contentViewBinding.queryTil.requestFocus()
            isValid = false
        } else {
            activity.contentViewBinding.queryTil.error = null
        }

        // The request goes out only when every check passed; the progress flag (isEnabled) is cleared again in both
        // onNext and onError.
        if (isValid) {
            // Raised before the network call; both callbacks lower it before any early return.
            activity.contentViewBinding.setIsEnabled(true)

            ChatNotificationHelper.clearNotifications(activity)

            // A missing sellerId extra becomes 0 and a missing productId becomes null; both are
            // sent unchanged.
            val sellerId = activity.intent.getIntExtra("sellerId", 0)
            val productId = activity.intent.getStringExtra("productId")

            // Work runs on the io scheduler and results come back on the main thread, so the
            // callbacks may touch views.
            RetrofitClient.getRetrofit().create(MpApiDetails::class.java).contactSeller(
                SessionUtils.getCustomerId(activity), SessionUtils.getCustomerToken(activity),
                sellerId, productId, data.label, data.hint, data.icon, data.action
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : ResponseObserver<BaseModel>(activity, true) {

                override fun onNext(ContactSellerModel: BaseModel) {
                    super.onNext(ContactSellerModel)
                    activity.contentViewBinding.setIsEnabled(false)
                    // success decides the outcome. If it is set, the server message goes into a
                    // long toast and the activity closes; otherwise an error dialog is built.
                    if (ContactSellerModel.success) {
                        Toast.makeText(activity, ContactSellerModel.message, Toast.LENGTH_LONG).show()
                        activity.finish()
                    } else {
                        val title = activity.getString(R.string.error)
                        val message = ContactSellerModel.message
                        val positiveLabel = activity.getString(R.string.ok)
                        // OK on this dialog dismisses it and finishes the activity, so a rejected
                        // request also leaves the screen.
                        val positiveListener = DismissAndFinishListener(this@ContactSellerPresenter)
                        // A null server message means no dialog at all; the form stays open with
                        // isEnabled already cleared.
                        if (title != null && message != null) {
                            // A dialog already on screen stays and no new one is shown
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                return
                            }
                            // Non-cancelable, so a back press or an outside tap cannot close it;
                            // only the button can.
                            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                                .setTitle(title)
                                .setMessage(message)
                                .setCancelable(false)
                            if (positiveLabel != null) {
                                builder.setPositiveButton(positiveLabel, positiveListener)
                            } else {
                                builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                            }
                            // Kept on the activity so the guard above can see it on the next
                            // reply.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    activity.contentViewBinding.setIsEnabled(false)
                    val title = activity.getString(R.string.oops)
                    // ErrorMessages turns the throwable into display text; if that is null, no
                    // dialog is shown.
                    val message = ErrorMessages.getError(activity, e)
                    val positiveLabel = activity.getString(R.string.try_again)
                    // Try again is bound to ContactSellerConfirmListener with this presenter,
                    // while Close only dismisses through AlertDismissListener.
                    val positiveListener = ContactSellerConfirmListener(this@ContactSellerPresenter)
                    val negativeLabel = activity.getString(R.string.close)
                    val negativeListener = AlertDismissListener
                    if (title != null && message != null) {
                        // A dialog already on screen stays and no new one is shown
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(false)
                        if (positiveLabel != null) {
                            builder.setPositiveButton(positiveLabel, positiveListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                        }
                        if (negativeLabel != null) {
                            builder.setNegativeButton(negativeLabel, negativeListener)
                        }
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            })
        }
    }
}
