package app.helpers.permissions

import android.content.Intent
import com.lorvilia.mobikul.activities.DashboardActivity

/** What the screens do once the permissions they asked for are granted. */
object PermissionHelpers {

    /**
     * Storage and camera may be used: the customer picks the picture for the profile. The picture
     * comes back to the activity's onActivityResult with request code 1004 (the code of the
     * permission request) and its Uri in data.data.
     */
    @JvmStatic
    fun onStoragePermissionsGranted(activity: DashboardActivity) {
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(Intent.createChooser(pick, null), 1004)
    }
}
