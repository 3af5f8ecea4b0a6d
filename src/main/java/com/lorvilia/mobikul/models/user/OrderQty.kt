/*
 * Holds an item's ordered, shipped, canceled and refunded quantities as strings. The object is
 * parsed from JSON and nested inside OrderItem's parcel form.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderQty() : Parcelable {

    @JsonProperty("ordered")
    var ordered: String? = null

    @JsonProperty("shipped")
    var shipped: String? = null

    @JsonProperty("canceled")
    var canceled: String? = null

    @JsonProperty("refunded")
    var refunded: String? = null

    /**
     * Reads the four strings in write order. Because OrderItem embeds this object via
     * writeParcelable, adding a read here without a matching write would shift every value
     * OrderItem reads afterwards.
     */
    constructor(parcel: Parcel) : this() {
        ordered = parcel.readString()
        shipped = parcel.readString()
        canceled = parcel.readString()
        refunded = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ordered)
        parcel.writeString(shipped)
        parcel.writeString(canceled)
        parcel.writeString(refunded)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is the CREATOR that OrderItem's readParcelable locates by class name to build this
     * object.
     */
    companion object CREATOR : Parcelable.Creator<OrderQty> {
        override fun createFromParcel(parcel: Parcel): OrderQty {
            return OrderQty(parcel)
        }

        override fun newArray(size: Int): Array<OrderQty?> {
            return arrayOfNulls(size)
        }
    }
}
