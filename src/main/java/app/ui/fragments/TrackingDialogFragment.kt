/*
 * Shows a dialog listing a shipment's tracking entries. newInstance stores the list as a
 * parcelable array list under "trackingData", and onActivityCreated reads it back and hands it to
 * a TrackingAdapter on the binding's recycler view.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters2.TrackingAdapter
import app.databinding2.LayoutIds
import app.databinding3.FragmentTrackShipmentDialogBinding
import com.lorvilia.mobikul.models.user.TrackingData

/**
 * Lists the tracking numbers of a shipment (argument "trackingData").
 */
class TrackingDialogFragment : DialogFragment() {

    lateinit var mContentViewBinding: FragmentTrackShipmentDialogBinding

    companion object {
        /**
         * Use this factory: the list must travel in the arguments, because fragment arguments are
         * kept when the dialog is recreated.
         */
        fun newInstance(trackingData: ArrayList<TrackingData>): TrackingDialogFragment {
            val fragment = TrackingDialogFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("trackingData", trackingData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_track_shipment_dialog, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment created without the argument shows an empty list instead of failing.
        val trackingData = arguments?.getParcelableArrayList<TrackingData>("trackingData") ?: ArrayList()
        mContentViewBinding.trackingRv.adapter = TrackingAdapter(context!!, trackingData)
    }
}
