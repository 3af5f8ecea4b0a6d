/*
 * Fills the title and both address texts from the arguments. When both store coordinates parse as
 * numbers, it places a marker on a MapView at that point. A MapView, unlike a map fragment, must
 * receive every lifecycle callback by hand, so each override passes its call on. The map is
 * created and destroyed together with the fragment's view, not with the fragment.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.LayoutIds
import app.databinding3.MapViewBinding
import com.asiantrade.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Delivery of an order by a delivery boy (arguments "deliveryBoyId", "isPicked", "adminAddress",
 * "adminLatitude", "adminLongitude", "customerAddress"): whether the order has been picked up, a
 * map on the store the order leaves from, and the addresses it goes from and to.
 */
class DeliveryTrackingFragment : Fragment() {

    lateinit var mContentViewBinding: MapViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_track_delivery_boy, container, false)
        // The MapView needs the fragment's lifecycle forwarded to it, starting here.
        mContentViewBinding.map.onCreate(savedInstanceState)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments the texts stay as the layout has them and no marker is added, but the
        // MapView still gets its lifecycle calls.
        val arguments = arguments ?: return
        // A missing "isPicked" reads as false, which shows the not-picked title.
        mContentViewBinding.titleView.text = getString(if (arguments.getBoolean("isPicked")) R.string.order_picked_by_delivery_boy else R.string.order_not_picked_yet)
        mContentViewBinding.addressView.text = arguments.getString("adminAddress")
        mContentViewBinding.footerView.text = arguments.getString("customerAddress")
        // Coordinates arrive as strings: "23.5" gives 23.5, while null or text such as "abc" gives
        // null and skips the map setup.
        val latitude = arguments.getString("adminLatitude")?.toDoubleOrNull()
        val longitude = arguments.getString("adminLongitude")?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            // The callback runs once the map is ready, so the marker and camera can only be set
            // inside it.
            mContentViewBinding.map.getMapAsync { googleMap ->
                val store = LatLng(latitude, longitude)
                googleMap.addMarker(MarkerOptions().position(store).title(arguments.getString("adminAddress")))
                // Centres the map on the store at zoom level 14.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(store, 14f))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mContentViewBinding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        mContentViewBinding.map.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the map before super, the reverse of start and resume, which reach
        // it after super.
        mContentViewBinding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        mContentViewBinding.map.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Destroyed together with the view, matching onCreate in onCreateView, so a recreated view
        // gets a new map.
        mContentViewBinding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mContentViewBinding.map.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved while the fragment has no view, for example on the back stack; the
        // map was destroyed in onDestroyView by then, so it is not asked to save.
        if (view != null) {
            mContentViewBinding.map.onSaveInstanceState(outState)
        }
    }
}
