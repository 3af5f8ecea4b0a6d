/*
 * One seller order's detail: identifiers, status and date, flags for which action buttons to show,
 * the order data, its credit memos and the delivery boy. It is filled from JSON and can also pass
 * between Android components as a Parcelable. The Parcel constructor reads twelve values in
 * exactly the order writeToParcel writes them. Nested objects travel as Parcelables, and the
 * credit memo list travels as a typed list of SellerCreditMemoList. Only the fields declared in
 * this class are parceled; writeToParcel writes nothing for BaseModel.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import app.deliveryboy.model.DeliveryBoy
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OrderData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderDetailsModel() : BaseModel(), Parcelable {

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("orderStatus")
    var orderStatus: String? = null

    @JsonProperty("orderDate")
    var orderDate: String? = null

    @JsonProperty("invoiceId")
    var invoiceId: String? = null

    @JsonProperty("shipmentId")
    var shipmentId: String? = null

    /**
     * These booleans default to false. In the parcel each one is a single byte, 1 for true.
     */
    @JsonProperty("showCancelButton")
    var showCancelButton: Boolean = false

    @JsonProperty("showInvoiceButton")
    var showInvoiceButton: Boolean = false

    @JsonProperty("showShipmentButton")
    var showShipmentButton: Boolean = false

    @JsonProperty("showCreditMemoButton")
    var showCreditMemoButton: Boolean = false

    /**
     * Starts as a fresh OrderData, so it is non-null even when the JSON lacks the key.
     */
    @JsonProperty("orderData")
    var orderData: OrderData = OrderData()

    @JsonProperty("creditMemoList")
    var creditMemoList: ArrayList<SellerCreditMemoList> = ArrayList()

    /**
     * Null when absent. writeParcelable and readParcelable carry the null through.
     */
    @JsonProperty("deliveryBoyDetail")
    var deliveryBoyDetail: DeliveryBoy? = null

    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        orderStatus = parcel.readString()
        orderDate = parcel.readString()
        invoiceId = parcel.readString()
        shipmentId = parcel.readString()
        showCancelButton = parcel.readByte() != 0.toByte()
        showInvoiceButton = parcel.readByte() != 0.toByte()
        showShipmentButton = parcel.readByte() != 0.toByte()
        showCreditMemoButton = parcel.readByte() != 0.toByte()
        // The class loader lets the parcel load OrderData. If the parcel holds null here, the !!
        // throws NullPointerException.
        orderData = parcel.readParcelable(OrderData::class.java.classLoader)!!
        // Falls back to an empty list when the typed list reads as null, keeping the field
        // non-null.
        creditMemoList = parcel.createTypedArrayList(SellerCreditMemoList.CREATOR) ?: ArrayList()
        // Returns null when a null was written.
        deliveryBoyDetail = parcel.readParcelable(DeliveryBoy::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeString(orderStatus)
        parcel.writeString(orderDate)
        parcel.writeString(invoiceId)
        parcel.writeString(shipmentId)
        parcel.writeByte(if (showCancelButton) 1 else 0)
        parcel.writeByte(if (showInvoiceButton) 1 else 0)
        parcel.writeByte(if (showShipmentButton) 1 else 0)
        parcel.writeByte(if (showCreditMemoButton) 1 else 0)
        // orderData is non-null here, so parcels written by this method never trip the
        // constructor's !!.
        parcel.writeParcelable(orderData, flags)
        // Writes the list size and then each element through SellerCreditMemoList.writeToParcel.
        parcel.writeTypedList(creditMemoList)
        parcel.writeParcelable(deliveryBoyDetail, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is what Android looks up to rebuild this class from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SellerOrderDetailsModel> {
        override fun createFromParcel(parcel: Parcel): SellerOrderDetailsModel {
            return SellerOrderDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<SellerOrderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
