/*
 * Handles the server reply to a review request for a ReviewFragment's host, and always clears the
 * loading state first. On success it shows the reply message as a toast, resets every rating form
 * to 0 and reloads the data. A failed reply or an error opens an alert that cannot be cancelled,
 * with an OK button that only dismisses it.
 */
package app.ui.actions

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.databinding2.StringResources
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class ReviewSubscriber(
    val fragment: ReviewFragment,
    context: Context,
    shouldLoading: Boolean,
) : ResponseObserver<BaseModel>(context, shouldLoading) {

    override fun onNext(modelResponse: BaseModel) {
        super.onNext(modelResponse)
        fragment.host.viewState.setLoading(false)
        if (modelResponse.success) {
            (fragment.host.context!!).apply {
                // A successful reply must carry a non-null message, or the !! throws. An empty
                // message just skips the toast.
                val message: String = modelResponse.message!!
                if (message.isNotEmpty()) {
                    val activity = this as BaseActivity
                    // Cancelling the previous toast first keeps toasts from queuing up one after
                    // another.
                    activity.mToast?.cancel()
                    activity.mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
                    activity.mToast!!.show()
                }
                // Each rating is reset to 0 before the data is reloaded.
                fragment.host.ratingForms.forEach {
                    it.ratingValue = 0f
                }
                fragment.host.loadData(false,false)
            }
        } else {
            val activity = (fragment.host.context as BaseActivity)
            // If the reply message is null, showAlert returns without showing anything.
            AlertDialogHelper.showAlert(
                activity,
                title = fragment.host.getString(StringResources.error),
                message = modelResponse.message,
                cancelable = false,
                positiveButtonText = fragment.host.getString(StringResources.ok),
                positiveButtonClickListener = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
            )
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        fragment.host.viewState.setLoading(false)
        val activity = (fragment.host.context as BaseActivity)
        AlertDialogHelper.showAlert(
            activity,
            title = fragment.host.getString(StringResources.error),
            message = ErrorMessages.getMessage(fragment.host.context, e),
            cancelable = false,
            positiveButtonText = fragment.host.getString(StringResources.ok),
            positiveButtonClickListener = DismissClickListener3.instance
        )
    }
}
