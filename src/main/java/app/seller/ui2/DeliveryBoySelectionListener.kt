/*
 * Copies a picked delivery boy's id and name onto the bound order details, then raises a property
 * change so the bound views refresh; if the order details or their delivery-boy detail are null,
 * the pick is ignored.
 */
package app.seller.ui2

import app.deliveryboy.listener.DeliveryBoyFragment
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList

class DeliveryBoySelectionListener(val host: ModelKeyPair) : DeliveryBoyFragment.OnDeliveryBoySelectedListener {

    override fun onDeliveryBoySelected(deliveryBoy: DeliveryBoyList) {
        host.model.binding.orderDetails?.deliveryBoyDetail?.deliveryBoyId = deliveryBoy.id
        host.model.binding.orderDetails?.deliveryBoyDetail?.let {
            it.deliveryBoyName = deliveryBoy.name
            // refresh the bound delivery boy name
            it.notifyPropertyChanged(15)
        }
    }
}
