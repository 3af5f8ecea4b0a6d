/*
 * Shows a yes/no confirmation before logging out. Yes goes to LogoutClickListener, which receives
 * this presenter and the activity; no goes to AlertDismissListener.
 */
package app.ui.actions

import androidx.fragment.app.FragmentActivity
import app.databinding2.StringResources
import app.dialog.AlertDialogHelper
import app.dialog.AlertDismissListener
import com.lorvilia.mobikul.activities.BaseActivity

/** Asks before logging out; LogoutClickListener then signs the customer out. */
class LogoutPresenter(val activity: FragmentActivity) {

    fun logout() {
        // The activity must be a BaseActivity, or this cast throws.
        AlertDialogHelper.showAlert(activity as BaseActivity, activity.getString(StringResources.log_out),
                activity.getString(StringResources.logout_warning), true, activity.getString(StringResources.yes),
                LogoutClickListener(this, activity), activity.getString(StringResources.no), AlertDismissListener)
    }
}
