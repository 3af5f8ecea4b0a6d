/*
 * Sends a delivery person's review to the server and reports the outcome on the fragment's host.
 * saveReview marks the fragment as loading and posts the session store id, token and name with
 * both ids and the review's four fields. Its callbacks arrive on the main thread. Success toasts
 * the server message and dismisses the fragment; a failed response shows an error dialog with only
 * an OK button, and a transport error shows one with try again and close buttons. Every dialog
 * goes through the activity's single mCustomDialog slot, so one already showing blocks a new one.
 */
package app.ui.actions

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import f1.a.settings.PreferenceState
import app.ui.fragments.DeliveryBoyAssignFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliveryboyReviewSubmitter(val fragment: DeliveryBoyAssignFragment, val deliveryboyId: String, val customerId: String) {
    fun saveReview(review: PreferenceState) {
        // Each callback clears this loading state first, so any new exit path must do the same.
        fragment.mContentViewBinding.setLoading(true)

        // subscribeOn puts the request on the io scheduler and observeOn moves results to the main
        // thread, where views may be touched.
        RetrofitClient
            .getRetrofit()
            .create(ApiDetails::class.java)
            .saveDeliveryboyReview(
                SessionUtils.getStoreId(fragment.context!!),
                SessionUtils.getCustomerToken(fragment.context!!),
                SessionUtils.getCustomerName(fragment.context!!),
                deliveryboyId, customerId,
                review.nickName, review.title,
                review.comment, review.rating
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<BaseModel>(fragment.context!!, true) {
                override fun onNext(model: BaseModel) {
                    super.onNext(model)
                    fragment.mContentViewBinding.setLoading(false)

                    if (model.success) {
                        fragment.context?.let {
                            // An empty message skips the toast, yet the fragment is still
                            // dismissed.
                            if (model.message.isNotEmpty()) {
                                val activity = it as BaseActivity
                                // Cancelling the previous toast stops messages from queueing up
                                // behind each other.
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(it, model.message, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        }
                        // Dismissal comes after the toast, which was already made with the context
                        // it needs.
                        fragment.dismiss()
                    } else {
                        // On failure the host activity must be a BaseActivity. A detached fragment
                        // has a null activity, and the dialog is then skipped.
                        val activity = (fragment.activity ?: return) as BaseActivity
                        val title = fragment.getString(StringResources.error)
                        val message = model.message
                        val positiveMessage = fragment.getString(StringResources.ok)
                        // OK only closes the dialog; the form stays open for another try.
                        val positiveButtonClickListener = AlertDismissListener
                        // If either string is null no dialog appears, and the fragment is only
                        // taken out of loading.
                        if (title != null && message != null) {
                            // An already visible dialog is left as it is
                            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                return
                            }
                            // Not cancelable, so the dialog closes only through its buttons.
                            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                                .setTitle(title)
                                .setMessage(message)
                                .setCancelable(false)
                            // With no label, the OK string and the shared AlertDismissListener are
                            // used instead.
                            if (positiveMessage != null) {
                                builder.setPositiveButton(positiveMessage, positiveButtonClickListener)
                            } else {
                                builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                            }
                            // Storing the dialog lets the isShowing check above see it on the next
                            // failure.
                            activity.mCustomDialog = builder.create()
                            activity.mCustomDialog?.show()
                        }
                    }
                }

                // Transport failures land here, not in onNext, so there is no model and the text
                // comes from the throwable.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    fragment.mContentViewBinding.setLoading(false)
                    // The dialog is skipped if the fragment has been detached before the error arrives.
                    val activity = (fragment.activity ?: return) as BaseActivity
                    val title = fragment.getString(StringResources.oops)
                    // The shown text is whatever ErrorMessages derives from e and the fragment's
                    // context.
                    val message = ErrorMessages.getErrorMessage(fragment.context, e)
                    val positiveMessage = fragment.getString(StringResources.try_again)
                    // The try again button holds this submitter, so the same ids are available to
                    // it.
                    val positiveButtonClickListener = ReviewRetryListener(this@DeliveryboyReviewSubmitter)
                    val negativeMessage = fragment.getString(StringResources.close)
                    val negativeButtonClickListener = DismissConfirmClickListener
                    if (title != null && message != null) {
                        // An already visible dialog is left as it is
                        if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                            return
                        }
                        val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(false)
                        if (positiveMessage != null) {
                            builder.setPositiveButton(positiveMessage, positiveButtonClickListener)
                        } else {
                            builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                        }
                        // The close button is added only when its label resolved.
                        if (negativeMessage != null) {
                            builder.setNegativeButton(negativeMessage, negativeButtonClickListener)
                        }
                        activity.mCustomDialog = builder.create()
                        activity.mCustomDialog?.show()
                    }
                }
            })
    }
}
