package app.seller.ui2

import app.seller.ui.ShipmentFragment

/**
 * Handler of the shipment details sheet; its buttons load the shipment again.
 */
class ShipmentDetailHandler(val fragment: ShipmentFragment) {
    fun onAction() {
        fragment.loadDetails()
    }
}
