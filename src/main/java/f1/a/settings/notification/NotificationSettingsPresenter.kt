/*
 * Backs a settings bottom sheet: it reads the stored notification flags once at construction and
 * handles toggling abandoned-cart notifications. Turning that option on saves it only when the
 * fragment reports the abandonedCart channel as enabled. Otherwise it shows a dialog and flips the
 * switch back off. Both dialog buttons store false, and the positive one then opens the app's
 * system details page, where notifications can be allowed.
 */
package f1.a.settings.notification

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.modules.shop.R
import app.ui.fragments.SettingsBottomSheet
import app.dialog.AlertDismissListener
import app.dialog.SessionUtils
import com.lorvilia.mobikul.activities.BaseActivity
import androidx.databinding.BaseObservable

class NotificationSettingsPresenter(private val fragment: SettingsBottomSheet): BaseObservable() {

    private var notificationsEnabled = false
    private var cartSyncEnabled= false
    private var pushEnabled = false
    private var abandonedCartEnabled = false
    private var emailEnabled= false
    private var smsEnabled = false


    /**
     * Requires the fragment to be attached: each context!! throws NullPointerException when
     * context is null.
     */
    init {
        notificationsEnabled = SessionUtils.isNotificationsEnabled(fragment.context!!)
        cartSyncEnabled = SessionUtils.isCartSyncEnabled(fragment.context!!)
        pushEnabled =  SessionUtils.isPushEnabled(fragment.context!!)

        // Read straight from the settingsPreference file, defaulting to true when the key is
        // absent, unlike the other flags, which come through SessionUtils.
        abandonedCartEnabled =  fragment.context!!.getSharedPreferences("settingsPreference", Context.MODE_PRIVATE).getBoolean("abandonedCartNotifications",true)

        emailEnabled =  SessionUtils.isEmailEnabled(fragment.context!!)
        smsEnabled =  SessionUtils.isSmsEnabled(fragment.context!!)
    }

    /** The abandoned-cart switch shows this state when the sheet opens. */
    fun isAbandonedCartEnabled(): Boolean = abandonedCartEnabled

    fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI points the details screen at this app; activity!! requires the fragment
        // to be attached.
        intent.data = Uri.fromParts("package", fragment.activity!!.packageName, null)
        fragment.startActivity(intent)
    }

    /**
     * Turning the option off always persists; turning it on persists only when the channel is
     * enabled.
     */
    fun setAbandonedCartEnabled(toEnable: Boolean) {
        abandonedCartEnabled = toEnable

        if(toEnable){
            if(fragment.isChannelEnabled("abandonedCart"))
                SessionUtils.setAbandonedCartNotificationsEnabled(fragment.context!!, abandonedCartEnabled)
            else {
                showPermissionDialog()
                // Reverts the visible switch so that it does not show on while the channel is off.
                fragment.binding.abandonedCartSwitch.isChecked = false
            }
        }else {
            SessionUtils.setAbandonedCartNotificationsEnabled(fragment.context!!, abandonedCartEnabled)
        }
    }


    fun showPermissionDialog(){
        // The cast throws ClassCastException when the sheet's context is not a BaseActivity.
        val activity = fragment.context as BaseActivity
        val title: String? = fragment.context!!.getString(R.string.error)
        val message: String? = fragment.context!!.getString(R.string.enable_notifications_error)
        val positiveButtonTitle: String? = fragment.context!!.getString(R.string.go_to_settings)
        val positiveDialogClickListener =
            DialogClickListener(0, this)
        val negativeButtonTitle: String? = fragment.context!!.getString(R.string.later)
        val negativeDialogClickListener =
            DialogClickListener(1, this)

        if (title != null && message != null) {
            // If a dialog is already showing, this call does nothing, and the caller still resets
            // the switch.
            if (activity.mCustomDialog != null && activity.mCustomDialog!!.isShowing()) return

            val builder =
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setMessage(message)
            // The dialog cannot be cancelled, so the user has to pick one of the two buttons.
            builder.setCancelable(false)

            if (positiveButtonTitle != null) {
                builder.setPositiveButton(
                    positiveButtonTitle,
                    positiveDialogClickListener
                )
            } else {
                builder.setPositiveButton(
                    activity.resources.getString(R.string.ok),
                    AlertDismissListener
                )
            }

            if (negativeButtonTitle != null) {
                builder.setNegativeButton(negativeButtonTitle, negativeDialogClickListener)
            }

            // the created dialog is kept on the activity so a second one is not shown over it
            activity.mCustomDialog = builder.create()
            val tempAlertDialog = activity.mCustomDialog
            if (tempAlertDialog != null) {
                tempAlertDialog.show()
            }
        }

    }


    /**
     * kind selects the button role: 0 for the positive button that goes to settings, 1 for the
     * negative one.
     */
    class DialogClickListener(private val kind: Int, private val presenter: NotificationSettingsPresenter):
        DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, p1: Int) {

            when(kind){
                0 -> {
                    //open settings
                    dialogInterface.dismiss()
                    // Both buttons store false because the channel is still off, and the settings
                    // page opens only after that state is saved.
                    presenter.setAbandonedCartEnabled(false)
                    presenter.openAppSettings()
                }
                1 -> {
                    dialogInterface.dismiss()
                    presenter.setAbandonedCartEnabled(false)
                }
                else -> throw NullPointerException()

            }
        }
    }


}
