/*
 * Validates the sharing screen's comma-separated email field and, when it passes, shares the wish
 * list through the server. An empty field, or any entry that fails Android's email pattern, sets
 * an error on the field, shakes it, focuses it and stops the request. A valid form turns on
 * loading and posts store id, token, the emails and the message, with callbacks on the main
 * thread. Success toasts the server message and closes the screen; a failed response or a
 * transport error shows a dialog in the activity's mCustomDialog slot.
 */
package app.ui.actions

import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.AppUtils
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.WishListSharingActivity
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareWishListHandler(val activity: WishListSharingActivity) {
    fun shareWishList2(){
        // Set to false by either check; it alone decides whether the request is sent.
        var isValid = true
        // The binding's data must be set before this runs, as every read of it is asserted
        // non-null.
        if ((activity.mContentViewBinding.data!!).emails.isBlank()) {
            activity.mContentViewBinding.email.error = "${activity.getString(StringResources.email)} ${activity.getString(StringResources.is_required)}"
            AppUtils.showShakeError(activity, activity.mContentViewBinding.email)
            activity.mContentViewBinding.email.requestFocus()
            isValid = false
        } else {
            // A filled field clears any earlier error, so a corrected entry no longer shows the
            // old message.
            activity.mContentViewBinding.email.isErrorEnabled = false
            activity.mContentViewBinding.email.error = null
        }

        // Each entry of a filled field is checked, spaces around it ignored.
        val emailId = activity.mContentViewBinding.data!!.emails
        val emailArr = if (isValid) emailId.split(",") else emptyList()

        for (item in emailArr) {
            if (!Patterns.EMAIL_ADDRESS.matcher(item.trim()).matches()) {
                activity.mContentViewBinding.email.error = "${activity.getString(StringResources.enter_a_valid)} ${activity.getString(StringResources.email)}"
                AppUtils.showShakeError(activity, activity.mContentViewBinding.email)
                activity.mContentViewBinding.email.requestFocus()
                isValid = false
                // Stopping at the first bad entry keeps one error message and one shake.
                break
            }
        }
        if (isValid) {
            activity.mContentViewBinding.setLoading(true)
            RetrofitClient
                    .getRetrofit()
                    .create(ApiDetails::class.java)
                    .shareWishList(
                            SessionUtils.getStoreId(activity),
                            SessionUtils.getCustomerToken(activity),
                            (activity.mContentViewBinding.data!!).emails,
                            (activity.mContentViewBinding.data!!).message
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : ResponseObserver<BaseModel>(activity, true) {
                        override fun onNext(model: BaseModel) {
                            super.onNext(model)
                            activity.mContentViewBinding.setLoading(false)

                            if (model.success) {
                                val message = model.message
                                // An empty message skips the toast, but the screen still closes.
                                if (message.isNotEmpty()) {
                                    activity.mToast?.cancel()
                                    activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                                    activity.mToast!!.show()
                                }
                                activity.finish()
                            } else {
                                val title = activity.getString(StringResources.error)
                                val message = model.message
                                // The dismiss label goes with DismissDialogListener42, which only
                                // closes the dialog and leaves the form open for another try.
                                val positiveMessage = activity.getString(StringResources.dismiss)
                                if (title != null && message != null) {
                                    // An already visible dialog is left as it is
                                    if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                                        return
                                    }
                                    // Not cancelable, so back or an outside tap can't close it; a
                                    // button must be pressed.
                                    val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                                            .setTitle(title)
                                            .setMessage(message)
                                            .setCancelable(false)
                                    if (positiveMessage != null) {
                                        builder.setPositiveButton(positiveMessage, DismissDialogListener42.instance)
                                    } else {
                                        builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                                    }
                                    // Kept in mCustomDialog so the isShowing check blocks a second
                                    // dialog while this one is up.
                                    activity.mCustomDialog = builder.create()
                                    activity.mCustomDialog?.show()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            activity.mContentViewBinding.setLoading(false)
                            val title = activity.getString(StringResources.error)
                            // The text comes from ErrorMessages for the throwable rather than from
                            // a server reply.
                            val message = ErrorMessages.getErrorMessage(activity, e)
                            val positiveMessage = activity.getString(StringResources.try_again)
                            // Both buttons use ShareWishListDialogListener with this handler, told
                            // apart by the first argument: 0 for try again, 1 for dismiss.
                            val positiveButtonClickListener = ShareWishListDialogListener(0, this@ShareWishListHandler)
                            val negativeMessage = activity.getString(StringResources.dismiss)
                            val negativeButtonClickListener = ShareWishListDialogListener(1, this@ShareWishListHandler)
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
                                // The dismiss button is added only when its label resolved; try
                                // again always gets a button, with OK as fallback.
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
}
