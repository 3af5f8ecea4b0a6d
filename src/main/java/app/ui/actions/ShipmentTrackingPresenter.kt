/*
 * Fetches the tracking details of one shipment for the shipments fragment and shows them.
 * trackShipment turns on the fragment's loading state and hands itself to the subscriber.
 * showTrackingInfo then opens a tracking dialog, or shows a toast when no tracking entries came
 * back.
 */
package app.ui.actions

import android.widget.Toast
import app.R
import app.dialog.SessionUtils
import app.network.RetrofitClient
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.fragments.ShipmentsFragment
import app.ui.fragments.TrackingDialogFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.ShipmentDetailsData

class ShipmentTrackingPresenter(val mFragmentContext: ShipmentsFragment) {

    /** Asks for the tracking data of a shipment; ShipmentDetailsSubscriber shows it. */
    fun trackShipment(shipmentId: String) {
        // Requires the fragment to be attached; a detached fragment makes this throw.
        val context = mFragmentContext.context!!
        mFragmentContext.binding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getShipmentDetails(SessionUtils.getStoreId(context), SessionUtils.getCustomerToken(context), shipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShipmentDetailsSubscriber(this, context, false))
    }

    fun showTrackingInfo(data: ShipmentDetailsData?) {
        // A null data argument throws here, so callers must pass a loaded response.
        if (data!!.trackingData.isEmpty()) {
            val context = mFragmentContext.context!!
            val message = mFragmentContext.context!!.getString(R.string.tracking_info_not_found)
            if (message.isNotEmpty()) {
                // The host activity must be a BaseActivity, whose toast slot is reused so only one
                // message shows.
                val activity = context as BaseActivity
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                activity.mToast!!.show()
            }
        } else {
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            TrackingDialogFragment.newInstance(data.trackingData).show(mFragmentContext.childFragmentManager, TrackingDialogFragment::class.java.simpleName)
        }
    }
}
