/*
 * Shows an order's shipments. onCreateView inflates the binding, then onActivityCreated takes the
 * "orderDetails" parcelable from the arguments, stores it on the binding and passes its shipment
 * list to a ShipmentAdapter.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.ShipmentAdapter
import app.databinding2.LayoutIds
import app.databinding3.ShipmentsBinding

class ShipmentsFragment : BaseListFragment() {

    lateinit var binding: ShipmentsBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.orderDetails = arguments!!.getParcelable("orderDetails")
        binding.orderShipmentsRv.apply {
                // Depends on the orderDetails set just above; a missing argument makes this !!
                // throw NullPointerException.
                adapter = ShipmentAdapter(this@ShipmentsFragment, binding.orderDetails!!.shipmentList)

                isNestedScrollingEnabled = false
            }

    }

    override fun setupViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater, LayoutIds.fragment_shipments, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
