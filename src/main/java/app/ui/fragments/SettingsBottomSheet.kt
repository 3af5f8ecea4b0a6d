/*
 * Settings bottom sheet that keeps stored notification preferences in line with the system
 * notification state and shows the app's installation date. isChannelEnabled reads a notification
 * channel's importance on Android 8.0 and later, and the app-wide notification switch on older
 * versions. On each onResume, any stored order, offer or abandoned-cart preference whose channel
 * is off is turned off too. A fresh NotificationSettingsPresenter and the formatted date are then
 * bound.
 */
package app.ui.fragments

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.SettingsBottomSheetBinding
import app.dialog.SessionUtils
import f1.a.settings.notification.NotificationSettingsPresenter
import app.ui.actions.StoreHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsBottomSheet : BaseBottomSheetDialog() {

    /**
     * Returns false for a channel whose importance is IMPORTANCE_NONE, for example one the user
     * switched off in system settings. Below API 26 the channel name is ignored.
     */
    fun isChannelEnabled(channelName: String?): Boolean {
        var notificationsEnabled: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An empty channel name counts as disabled; a missing channel counts as enabled.
            notificationsEnabled = false
            if (!TextUtils.isEmpty(channelName)) {
                notificationsEnabled =
                        ((context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                                .getNotificationChannel(channelName))?.let {
                            it.importance != NotificationManager.IMPORTANCE_NONE
                        } ?: true

            }
        } else {
            notificationsEnabled = NotificationManagerCompat.from(context!!).areNotificationsEnabled()
        }

        return notificationsEnabled
    }

    lateinit var binding: SettingsBottomSheetBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.storeHolder = StoreHolder(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_settings_bottom_sheet, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Preferences are only cleared here and never set back to true, so turning a channel back
        // on in system settings leaves the stored flag off.
        if (!isChannelEnabled("orders")) {
            SessionUtils.setOrderNotificationsEnabled(context!!, false)
        }
        if (!isChannelEnabled("offers")) {
            SessionUtils.setOfferNotificationsEnabled(context!!, false)
        }
        if (!isChannelEnabled("abandonedCart")) {
            SessionUtils.setAbandonedCartNotificationsEnabled(context!!, false)
        }
        binding.settingsPresenter = NotificationSettingsPresenter(this)

        // The APK's last modification time is shown as the installation date.
        val packageManager = context!!.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context!!.packageName, 0)
        val apkFile = File(applicationInfo.sourceDir);
        val lastModDate = Date(apkFile.lastModified());
        // The format uses the device time zone with a fixed US locale, so the digits and layout
        // stay the same whatever the device language.
        binding.installationDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(lastModDate)
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
