/*
 * Holds one product line of a seller order (id, name and quantity) read from JSON, and can be
 * passed between Android components as a Parcelable. The parcel constructor reads the three
 * strings in the order writeToParcel writes them.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderProductList() : Parcelable {

    @JsonProperty("productId")
    var productId: String = "0"

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    constructor(parcel: Parcel) : this() {
        // A null read falls back to an empty string, not to the "0" the field starts with.
        productId = parcel.readString() ?: ""
        name = parcel.readString()
        qty = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static factory that rebuilds instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<SellerOrderProductList> {
        override fun createFromParcel(parcel: Parcel): SellerOrderProductList {
            return SellerOrderProductList(parcel)
        }

        override fun newArray(size: Int): Array<SellerOrderProductList?> {
            return arrayOfNulls(size)
        }
    }
}
