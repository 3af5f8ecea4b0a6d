/*
 * Runnable that checks whether the presenter's address data still has no city. If so, it clears
 * the loading flag and shows a long toast with the unable_to_get_exact_address string, cancelling
 * any current toast. It also stops location updates sent to the activity. Exceptions are printed
 * and swallowed, so a failure here never reaches whoever runs the task.
 */
package app.ui.actions

import android.widget.Toast
import app.databinding2.StringResources

class AddressFallbackTask(private val owner: LocationSettingsCallback<*>) : Runnable {

    override fun run() {
        // A non-empty city means the address was resolved, so the task does nothing.
        if (owner.holder.activity.contentViewBinding.presenter!!.addressData.city.isNullOrEmpty()) {
            try {
                owner.holder.activity.contentViewBinding.setLoadingFlag(false)
                val message = owner.holder.activity.getString(StringResources.unable_to_get_exact_address)
                if (owner.holder.activity != null && message != null) {
                    if (!message.isEmpty()) {
                        if (owner.holder.activity.mToast != null) {
                            owner.holder.activity.mToast!!.cancel()
                        }
                        owner.holder.activity.mToast = Toast.makeText(owner.holder.activity, message, Toast.LENGTH_LONG)
                        owner.holder.activity.mToast!!.show()
                    }

                    if (owner.holder.activity.locationManager != null) {
                        // The activity itself is the registered location listener, so removing it
                        // ends further location callbacks.
                        owner.holder.activity.locationManager!!.removeUpdates(owner.holder.activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
