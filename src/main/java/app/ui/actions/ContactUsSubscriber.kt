/*
 * Handles the BaseModel response for the ContactUsHandler screen, which is `presenter.mContext`.
 * Every path first clears the binding's loading flag. A successful response shows the server
 * message as a toast and closes the screen. An unsuccessful response or a thrown error shows a
 * non-cancelable error dialog, which is stored in the activity's mCustomDialog so that overlapping
 * failures do not stack dialogs.
 */
package app.ui.actions

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.network.ResponseObserver
import com.lorvilia.mobikul.models.BaseModel

class ContactUsSubscriber(private val presenter: ContactUsHandler, context: Context, showProgressDialog: Boolean) : ResponseObserver<BaseModel>(context, showProgressDialog) {

    override fun onNext(baseModel: BaseModel) {
        super.onNext(baseModel)
        presenter.mContext.mContentViewBinding.setLoading(false)
        // The server's success flag, not the transport result, chooses between the
        // toast-and-finish path and the error dialog.
        if(baseModel.success) {
            val activity = presenter.mContext
            // The `!!` throws when a successful response has a null message; an empty message just
            // skips the toast.
            val message = baseModel.message!!
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
            // The screen is finished whether or not a toast was shown.
            presenter.mContext.finish()
        } else {
            val activity = presenter.mContext
            val title: String? = activity.getString(StringResources.error)
            val message: String? = baseModel.message
            val positiveButtonText: String? = presenter.mContext.getString(StringResources.ok)
            // If the message is null, nothing is shown, and only the loading flag was cleared.
            if (title != null && message != null) {
                // When a dialog is already showing, this failure is dropped, not queued, so the
                // user sees only the first error.
                if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
                val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setCancelable(false)
                // Both branches use a shared dialog button handler; the choice depends only on
                // whether the button text is null.
                if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, CloseDialogListener)
                else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
                activity.mCustomDialog = builder.create()
                activity.mCustomDialog?.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        val activity = presenter.mContext
        val title: String? = activity.getString(StringResources.error)
        // The error text comes from ErrorMessages, which maps the thrown error to a message for
        // this context.
        val message: String? = ErrorMessages.errorMessage(presenter.mContext, e)
        val positiveButtonText: String? = presenter.mContext.getString(StringResources.ok)
        if (title != null && message != null) {
            // This has the same single-dialog guard as the response path, checked against the same
            // mCustomDialog field.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) return
            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            if (positiveButtonText != null) builder.setPositiveButton(positiveButtonText, DismissConfirmListener)
            else builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener)
            activity.mCustomDialog = builder.create()
            activity.mCustomDialog?.show()
        }
    }
}
