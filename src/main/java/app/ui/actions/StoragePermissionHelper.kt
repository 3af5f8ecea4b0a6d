/*
 * Asks the dashboard activity for read storage, write storage and camera permissions together. If
 * all three are already granted, it goes straight to
 * PermissionHelpers.onStoragePermissionsGranted. Otherwise it requests all three at once with
 * request code 1004, and the answer arrives in the activity's onRequestPermissionsResult.
 */
package app.ui.actions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.helpers.permissions.PermissionHelpers
import com.lorvilia.mobikul.activities.DashboardActivity

class StoragePermissionHelper(val activity: DashboardActivity) {
    fun requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            PermissionHelpers.onStoragePermissionsGranted(activity)
        } else {
            // Activity.requestPermissions exists only from API 23, so on older versions no request
            // is made when a permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                        1004)
        }
    }
}
