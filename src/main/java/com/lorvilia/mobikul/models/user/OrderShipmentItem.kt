/*
 * Holds one shipped line's id, product id, name, sku and quantity as strings. The object is read
 * from JSON and carried as a Parcelable in OrderDetailsModel's shipment list.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderShipmentItem() : Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    /**
     * Reads five strings in write order. For example, a null sku written fourth is read back
     * fourth as null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        productId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        qty = parcel.readString()
    }

    /**
     * Adding a field means adding it at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * OrderDetailsModel passes OrderShipmentItem.CREATOR to createTypedArrayList, which needs it
     * to build each element.
     */
    companion object CREATOR : Parcelable.Creator<OrderShipmentItem> {
        override fun createFromParcel(parcel: Parcel): OrderShipmentItem {
            return OrderShipmentItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderShipmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
