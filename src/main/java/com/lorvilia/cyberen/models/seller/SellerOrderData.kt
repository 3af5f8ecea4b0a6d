/*
 * One order row in a seller's order list; SellerDashboardData keeps these as its recent orders. It
 * is read from JSON and passed between Android components as a Parcelable. All six fields are
 * strings, including the date and the total, so the parcel holds six strings written and read in
 * the same order.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderData() : Parcelable {

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("orderStatus")
    var orderStatus: String? = null

    @JsonProperty("customerName")
    var customerName: String? = null

    @JsonProperty("purchaseDate")
    var purchaseDate: String? = null

    @JsonProperty("orderTotal")
    var orderTotal: String? = null

    @JsonProperty("productNames")
    var productNames: String? = null

    /**
     * Reads back in write order. A string written as null comes back null.
     */
    constructor(parcel: Parcel) : this() {
        incrementId = parcel.readString()
        orderStatus = parcel.readString()
        customerName = parcel.readString()
        purchaseDate = parcel.readString()
        orderTotal = parcel.readString()
        productNames = parcel.readString()
    }

    /**
     * Adding a field means writing it here and reading it in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(incrementId)
        parcel.writeString(orderStatus)
        parcel.writeString(customerName)
        parcel.writeString(purchaseDate)
        parcel.writeString(orderTotal)
        parcel.writeString(productNames)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it needs to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SellerOrderData> {
        override fun createFromParcel(parcel: Parcel): SellerOrderData {
            return SellerOrderData(parcel)
        }

        override fun newArray(size: Int): Array<SellerOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
