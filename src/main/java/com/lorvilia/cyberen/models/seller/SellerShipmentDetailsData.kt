/*
 * Holds a seller's view of one shipment as sent by the server. It has heading strings for each
 * section next to their values, two flags that say whether the buyer and address sections are
 * shown, the payment and shipping methods, and the shipped items with their tracking entries.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderShipmentItem
import com.lorvilia.mobikul.models.user.TrackingData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerShipmentDetailsData : BaseModel() {

    @JsonProperty("orderHeading")
    var orderHeading: String? = null

    @JsonProperty("orderStatus")
    var orderStatus: String? = null

    @JsonProperty("orderDate")
    var orderDate: String? = null

    @JsonProperty("buyerInfoHeading")
    var buyerInfoHeading: String? = null

    /**
     * Defaults to false when the key is absent, as showAddressInformation does.
     */
    @JsonProperty("showBuyerInformation")
    var showBuyerInformation: Boolean = false

    @JsonProperty("customerNameHeading")
    var customerNameHeading: String? = null

    @JsonProperty("customerName")
    var customerName: String? = null

    @JsonProperty("customerEmailHeading")
    var customerEmailHeading: String? = null

    @JsonProperty("customerEmail")
    var customerEmail: String? = null

    @JsonProperty("showAddressInformation")
    var showAddressInformation: Boolean = false

    @JsonProperty("addressinfoHeading")
    var addressinfoHeading: String? = null

    @JsonProperty("shippingAddress")
    var shippingAddress: String? = null

    @JsonProperty("billingAddress")
    var billingAddress: String? = null

    @JsonProperty("paymentMethod")
    var paymentMethod: String? = null

    @JsonProperty("shippingMethod")
    var shippingMethod: String? = null

    /**
     * Both lists stay null, not empty, when their keys are absent. Their element types come from
     * the mobikul user models.
     */
    @JsonProperty("items")
    var items: ArrayList<OrderShipmentItem>? = null

    @JsonProperty("trackingData")
    var trackingData: ArrayList<TrackingData>? = null
}
