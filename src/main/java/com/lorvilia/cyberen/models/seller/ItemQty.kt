/*
 * A label and value pair used in CreditMemoFormItemList.qty. It can be read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ItemQty() : Parcelable {

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("value")
    var value: String? = null

    /**
     * Reads in the same order that writeToParcel writes. Swapping the two lines would put the
     * label into value.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static CREATOR field, and naming the companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<ItemQty> {
        override fun createFromParcel(parcel: Parcel): ItemQty {
            return ItemQty(parcel)
        }

        /**
         * Returns an array of nulls that the parcel code fills.
         */
        override fun newArray(size: Int): Array<ItemQty?> {
            return arrayOfNulls(size)
        }
    }
}
