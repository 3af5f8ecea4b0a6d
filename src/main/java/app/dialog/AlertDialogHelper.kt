/*
 * Shows a themed alert on a BaseActivity and keeps it in the activity's mCustomDialog, so only one
 * tracked dialog is on screen at a time. showAlert first checks whether it should show anything,
 * then sets the title, message and buttons, and stores the built dialog before showing it so other
 * listeners can dismiss it later.
 */
package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.databinding2.AppStyles
import app.databinding2.StringResources
import com.lorvilia.mobikul.activities.BaseActivity

class AlertDialogHelper
{
    companion object
    {

        fun showAlert(context: BaseActivity?,
                       title: String?,
                       message: String?,
                       cancelable: Boolean = true, positiveButtonText: String? = null,
                       positiveButtonClickListener: DialogInterface.OnClickListener? = null,
                       negativeButtonText: String? = null,
                       negativeButtonClickListener: DialogInterface.OnClickListener? = null) {
            // A dialog that is already showing wins, and the new request is dropped instead of
            // stacked.
            if (context?.mCustomDialog?.isShowing == true) {
                return
            }
            // A missing title, message or activity means nothing is shown, and no error is raised.
            if (message == null || title == null || context == null ) {
                return
            }
            val mAlertDialog = AlertDialog.Builder(context, AppStyles.AlertDialogTheme)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
            mAlertDialog.apply {
                // A custom button needs both its text and its listener. For example, text given
                // without a listener falls back to the OK button.
                if (positiveButtonText != null && positiveButtonClickListener != null) {
                    this.setPositiveButton(positiveButtonText, positiveButtonClickListener)
                } else {
                    this.setPositiveButton(context.resources.getString(StringResources.ok), AlertDismissListener)
                }

                if (negativeButtonText != null && negativeButtonClickListener != null) {
                    this.setNegativeButton(negativeButtonText, negativeButtonClickListener)
                }
            }

            context.mCustomDialog = mAlertDialog.create()
            context.mCustomDialog?.show()
        }
    }
}
