/*
 * Observable holder for fingerprint login texts and credentials, with a check for fingerprint
 * hardware.
 */
package app.user.form

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import app.ui.fragments.BaseFragment3
import androidx.databinding.BaseObservable

class FingerprintForm : BaseObservable()
{
    var username = ""
    var prompt = ""
    var errorMessage = ""
    var password = ""

    /**
     * Returns true only on API 23 or later, when the fragment has a context, the fingerprint
     * service exists and hardware is detected. A thrown exception is printed and gives false.
     */
    fun isFingerprintAvailable(fragmentContext: BaseFragment3) : Boolean{
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var fingerprintManager = fragmentContext.context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            if (fingerprintManager != null) {
                try {
                    if (fingerprintManager.isHardwareDetected())
                        return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }
}
