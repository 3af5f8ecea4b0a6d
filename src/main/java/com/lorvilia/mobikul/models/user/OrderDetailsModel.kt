/*
 * Holds the full detail of one order, adding to BaseModel the order header fields,
 * delivery-related fields, addresses, shipping and payment methods, and three document lists. It
 * is filled from JSON and writes itself to a Parcel, including the inherited success, message,
 * eTag and cartCount values. The Parcel constructor and writeToParcel must list the same fields in
 * the same order with the same types. Those types are strings, one-byte booleans, an Int, one
 * nested OrderData and three typed lists.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderDetailsModel() : BaseModel(), Parcelable {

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

    /**
     * The annotation explicitly binds the JSON key "eligibleForDeliveryBoy" to this is-prefixed
     * property.
     */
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

    /**
     * Defaults to an empty OrderData, so callers can read it without a null check even when the
     * key is absent.
     */
    @JsonProperty("orderData")
    var orderData: OrderData = OrderData()

    @JsonProperty("invoiceList")
    var invoiceList: ArrayList<InvoiceItem> = ArrayList()

    @JsonProperty("shipmentList")
    var shipmentList: ArrayList<OrderShipmentItem> = ArrayList()

    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<CreditMemoList> = ArrayList()

    /**
     * The inherited BaseModel fields are restored first, because writeToParcel writes them first.
     */
    constructor(parcel: Parcel) : this() {
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        success = parcel.readByte() != 0.toByte()
        // A null read from the parcel is replaced with an empty string.
        message = parcel.readString() ?: ""
        eTag = parcel.readString()
        cartCount = parcel.readInt()
        id = parcel.readString()
        incrementId = parcel.readString()
        customerId = parcel.readString()
        state = parcel.readString()
        statusLabel = parcel.readString()
        orderDate = parcel.readString()
        name = parcel.readString()
        mobile = parcel.readString()
        otp = parcel.readString()
        avatar = parcel.readString()
        vehicleNumber = parcel.readString()
        rating = parcel.readString()
        picked = parcel.readByte() != 0.toByte()
        isEligibleForDeliveryBoy = parcel.readByte() != 0.toByte()
        canReorder = parcel.readByte() != 0.toByte()
        shippingAddress = parcel.readString()
        billingAddress = parcel.readString()
        shippingMethod = parcel.readString()
        paymentMethod = parcel.readString()
        adminAddress = parcel.readString()
        adminLat = parcel.readString()
        adminLong = parcel.readString()
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored. If null comes back, an empty OrderData is used instead.
        orderData = parcel.readParcelable(OrderData::class.java.classLoader) ?: OrderData()
        // Each list uses its element type's CREATOR, matching writeTypedList. The fallbacks give
        // empty lists if null was read.
        invoiceList = parcel.createTypedArrayList(InvoiceItem.CREATOR) ?: ArrayList()
        shipmentList = parcel.createTypedArrayList(OrderShipmentItem.CREATOR) ?: ArrayList()
        creditMemoList = parcel.createTypedArrayList(CreditMemoList.CREATOR) ?: ArrayList()
    }

    /**
     * Writes the BaseModel values, then 12 strings, 3 boolean bytes, 7 more strings, the nested
     * OrderData and 3 lists. A new field must go in the same slot in both this method and the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(eTag)
        parcel.writeInt(cartCount)
        parcel.writeString(id)
        parcel.writeString(incrementId)
        parcel.writeString(customerId)
        parcel.writeString(state)
        parcel.writeString(statusLabel)
        parcel.writeString(orderDate)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(otp)
        parcel.writeString(avatar)
        parcel.writeString(vehicleNumber)
        parcel.writeString(rating)
        parcel.writeByte(if (picked) 1 else 0)
        parcel.writeByte(if (isEligibleForDeliveryBoy) 1 else 0)
        parcel.writeByte(if (canReorder) 1 else 0)
        parcel.writeString(shippingAddress)
        parcel.writeString(billingAddress)
        parcel.writeString(shippingMethod)
        parcel.writeString(paymentMethod)
        parcel.writeString(adminAddress)
        parcel.writeString(adminLat)
        parcel.writeString(adminLong)
        // Unlike the typed lists, writeParcelable stores the class name before the data, which is
        // why the reader passes a class loader.
        parcel.writeParcelable(orderData, flags)
        parcel.writeTypedList(invoiceList)
        parcel.writeTypedList(shipmentList)
        parcel.writeTypedList(creditMemoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field that Android reflects on to rebuild
     * this model.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailsModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsModel {
            return OrderDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
