/*
 * Reacts to a location settings check on behalf of the holder's activity. When location is
 * available and permitted, it either listens for network location updates and schedules an
 * AddressFallbackTask, or opens the address picker, depending on whether a maps key string is
 * configured. When the user can resolve the settings, it starts that resolution. Any other status
 * shows a generic error toast. Every branch works on the activity reached through holder.
 */
package app.ui.actions

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.mobikul.locationpicker.AddressPickerActivity

/**
 * The type parameter R is nominal only: onResult casts to LocationSettingsResult, so any other
 * Result subtype throws ClassCastException.
 */
class LocationSettingsCallback<R : Result>(val holder: CustomerModel) : ResultCallback<R> {

    override fun onResult(result: R) {
        val locationSettingsResult = result as LocationSettingsResult
        val status = locationSettingsResult.status
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                holder.activity.contentViewBinding.setLoadingFlag(true)
                // Either fine or coarse permission is enough; with neither, nothing further
                // happens and the loading flag set just above stays on.
                if (ContextCompat.checkSelfPermission(holder.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(holder.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    try {
                        val mapsApiKey = holder.activity.getString(app.databinding2.StringResources.maps_api_key)
                        // With no maps key, network-provider updates go to the activity with
                        // minTime 0 ms and minDistance 0 m, so every fix is reported, and the
                        // fallback task runs 15000 ms later on the current thread's looper.
                        if (mapsApiKey.isNullOrEmpty()) {
                            holder.activity.locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0f, holder.activity)
                            val runnable = AddressFallbackTask(this)
                            Handler().postDelayed(runnable, 15000)
                        } else {
                            // With a key, the picker opens at zoom 16.
                            val i = Intent(holder.activity, AddressPickerActivity::class.java)
                            i.putExtra("level_zoom", 16.0f)
                            // Request code for the address picker result
                            holder.activity.startActivityForResult(i, 1014)
                        }
                    } catch (e: SecurityException) {
                        // Either failure is only printed to the log; the user sees no message.
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                }
            }
            // Resolution uses request code 1013, distinct from the picker's 1014, so the two
            // results can be told apart.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    //Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                    status.startResolutionForResult(holder.activity, 1013)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            }
            else -> {
                // Cancelling the previous toast first keeps messages from queueing; an empty
                // string shows nothing.
                val string = holder.activity.getString(app.databinding2.StringResources.something_went_wrong)
                if (string.isNotEmpty()) {
                    holder.activity.mToast?.cancel()
                    holder.activity.mToast = Toast.makeText(holder.activity, string, Toast.LENGTH_LONG)
                    holder.activity.mToast!!.show()
                }
            }
        }

    }


}
