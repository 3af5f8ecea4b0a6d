/*
 * Summarizes one order: its ids, date, status, total and ship-to text, plus its OrderItem and
 * TotalsData lists. The object is built from JSON and crosses Android component boundaries as a
 * Parcelable. The nested lists are written through their own CREATORs.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderData() : Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("orderTotal")
    var orderTotal: String? = null

    @JsonProperty("shipTo")
    var shipTo: String? = null

    @JsonProperty("items")
    var items: ArrayList<OrderItem> = ArrayList()

    @JsonProperty("totals")
    var totals: ArrayList<TotalsData> = ArrayList()

    /**
     * Six strings come first, then the two typed lists, mirroring writeToParcel. For example, an
     * order with items [a, b] and no totals reads back as [a, b] and an empty list.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        incrementId = parcel.readString()
        date = parcel.readString()
        status = parcel.readString()
        orderTotal = parcel.readString()
        shipTo = parcel.readString()
        // createTypedArrayList uses each element's CREATOR. The elvis fallback only matters if a
        // null list was written, which this class never does.
        items = parcel.createTypedArrayList(OrderItem.CREATOR) ?: ArrayList()
        totals = parcel.createTypedArrayList(TotalsData.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(incrementId)
        parcel.writeString(date)
        parcel.writeString(status)
        parcel.writeString(orderTotal)
        parcel.writeString(shipTo)
        // writeTypedList stores no class names, so the reader must use the same element type's
        // CREATOR.
        parcel.writeTypedList(items)
        parcel.writeTypedList(totals)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderData> {
        override fun createFromParcel(parcel: Parcel): OrderData {
            return OrderData(parcel)
        }

        override fun newArray(size: Int): Array<OrderData?> {
            return arrayOfNulls(size)
        }
    }
}
