package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderDetailsModel : BaseModel() {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("customerId")
    var customerId: String? = null

    @JsonProperty("state")
    var state: String? = null

    @JsonProperty("statusLabel")
    var statusLabel: String? = null

    @JsonProperty("orderDate")
    var orderDate: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("mobile")
    var mobile: String? = null

    @JsonProperty("otp")
    var otp: String? = null

    @JsonProperty("avatar")
    var avatar: String? = null

    @JsonProperty("vehicleNumber")
    var vehicleNumber: String? = null

    @JsonProperty("rating")
    var rating: String? = null

    @JsonProperty("picked")
    var picked: Boolean = false

    @JsonProperty("eligibleForDeliveryBoy")
    var isEligibleForDeliveryBoy: Boolean = false

    @JsonProperty("canReorder")
    var canReorder: Boolean = false

    @JsonProperty("shippingAddress")
    var shippingAddress: String? = null

    @JsonProperty("billingAddress")
    var billingAddress: String? = null

    @JsonProperty("shippingMethod")
    var shippingMethod: String? = null

    @JsonProperty("paymentMethod")
    var paymentMethod: String? = null

    @JsonProperty("adminAddress")
    var adminAddress: String? = null

    @JsonProperty("adminLat")
    var adminLat: String? = null

    @JsonProperty("adminLong")
    var adminLong: String? = null

    @JsonProperty("orderData")
    var orderData: OrderData = OrderData()

    @JsonProperty("invoiceList")
    var invoiceList: ArrayList<InvoiceItem> = ArrayList()

    @JsonProperty("shipmentList")
    var shipmentList: ArrayList<OrderShipmentItem> = ArrayList()

    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<CreditMemoList> = ArrayList()
}
