/*
 * Shows error and server feedback for a BaseFragment whose context must be a BaseActivity, or the
 * casts throw. Throwables and model messages go into a non-cancelable alert with an OK button,
 * built through ToastUtils.createCustomDialog. That alert is skipped while the activity's
 * mCustomDialog is showing. Plain messages go to a short toast, and then the fragment's
 * onActionComplete is called.
 */
package app.ui.actions

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.databinding2.AppStyles
import app.databinding2.StringResources
import app.ui.fragments.BaseFragment
import app.util.ToastUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.BaseModel

class DialogHelper(val fragment: BaseFragment) {

    /**
     * The body text comes from ErrorMessages.getMessage for the throwable, under the error string
     * as title.
     */
    fun showErrorDialog(e: Throwable) {
        val activity = fragment.context as BaseActivity
        val title = fragment.getString(StringResources.error)
        val message = ErrorMessages.getMessage(fragment.context!!, e)
        val positiveButtonText = fragment.getString(StringResources.ok)
        val listener = AlertDismissListener

        if (title != null && message != null) {
            // Only one custom dialog shows at a time, so a second error while one is open is
            // dropped rather than queued.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                //if already showing then donot again show the dialog
                return
            }

            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // Not cancelable, so the user has to press the button to close the dialog.
            builder.setCancelable(false)

            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, listener)
            } else {
                builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener.instance)
            }

            val dialog = ToastUtils.createCustomDialog(builder, activity)
            dialog?.show()
        }
    }

    /**
     * Builds the same dialog as showErrorDialog but uses the model's message, and a null message
     * shows nothing.
     */
    fun showMessageDialog(model: BaseModel) {
        val activity = fragment.context as BaseActivity
        val title = fragment.getString(StringResources.error)
        val message = model.message
        val positiveButtonText = fragment.getString(StringResources.ok)
        val listener = AlertDismissListener

        if (title != null && message != null) {
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing) {
                //if already showing then donot again show the dialog
                return
            }

            val builder = AlertDialog.Builder(activity, AppStyles.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)

            if (positiveButtonText != null) {
                builder.setPositiveButton(positiveButtonText, listener)
            } else {
                builder.setPositiveButton(activity.resources.getString(StringResources.ok), AlertDismissListener.instance)
            }

            ToastUtils.createCustomDialog(builder, activity)?.show()
        }
    }

    /**
     * An empty message skips the toast, and any toast already held in mToast is cancelled before
     * the new one is shown.
     */
    fun showToastMessage(model: BaseModel) {
        val context = fragment.context!!

        val message = model.message
        if (message!!.isNotEmpty()) {
            val baseActivity = context as BaseActivity
            if (baseActivity.mToast != null) {
                baseActivity.mToast!!.cancel()
            }
            val toast = ToastUtils.makeActivityToast(context, message, Toast.LENGTH_SHORT, baseActivity)
            toast!!.show()
        }
        // Runs even when the message is empty, so the fragment still learns that the action
        // finished.
        fragment.onActionComplete()
    }

}
