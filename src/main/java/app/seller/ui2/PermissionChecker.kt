/*
 * Makes sure storage and camera access are granted before the activity's image picker opens. It
 * first records the request code and target on the activity. If read storage, write storage and
 * camera are all granted, it opens the picker at once. Otherwise, on API 23 and above, it asks for
 * all three together, and the activity receives the result.
 */
package app.seller.ui2

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.lorvilia.cyberen.activities.SellerAddProductActivity

/**
 * Utility class that centralizes runtime-permission checks for [SellerAddProductActivity].
 */
class PermissionChecker(val activity: SellerAddProductActivity) {

    fun checkStoragePermissions(requestCode: Int, pendingTarget: String) {
        // These are stored before any check, so they are set whether the picker opens now or
        // later.
        activity.pendingRequestCode = requestCode
        activity.pendingTarget = pendingTarget
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    activity.openImageIntent()
                    return
                }
            }
        }
        // Below API 23 no request is made, so a missing grant ends the call with nothing opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request always uses the code 1004. The requestCode argument is only stored on
            // the activity.
            activity.requestPermissions(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA),
                    1004)
        }
    }
}
