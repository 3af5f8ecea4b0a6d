/*
 * Keeps the latest geocoded position in a shared singleton. Its Retrofit callback reads the first
 * result of a response whose status is "ok" in any case, and stores its coordinates in
 * lastLocation for callers to read later.
 */
package app.blur

import com.google.android.gms.maps.model.LatLng
import com.lorvilia.cyberen.models.sellermaplocation.MapResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MapLocationLoader {
    var lastLocation: LatLng? = null
    val callback = GeocodeCallback()

    class GeocodeCallback : Callback<MapResponse> {
        override fun onFailure(call: Call<MapResponse>, t: Throwable) {
            t.printStackTrace()
        }
        override fun onResponse(call: Call<MapResponse>, response: Response<MapResponse>) {
            if (response.body()?.status.equals("ok", true)) {
                // A null longitude sets lastLocation to null. A non-ok status or a failed call
                // keeps the previous value.
                lastLocation = response.body()!!.results?.get(0)?.geometry?.location?.lng?.let { lng ->
                    LatLng(response.body()!!.results?.get(0)?.geometry?.location?.lat!!, lng)
                }
            }
        }
    }
}
