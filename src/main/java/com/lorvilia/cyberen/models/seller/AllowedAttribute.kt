/*
 * Pairs a value with its display label. It is filled from JSON and can be passed between Android
 * components as a Parcelable. The parcel constructor and writeToParcel must keep the same field
 * order.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AllowedAttribute() : Parcelable {

    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("label")
    var label: String? = null

    /**
     * Reads value first and then label, the order writeToParcel writes them; swapping either side
     * would exchange the two fields.
     */
    constructor(parcel: Parcel) : this() {
        value = parcel.readString()
        label = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR field name to rebuild instances from a
     * Parcel; newArray returns slots filled with nulls, to be set by the caller.
     */
    companion object CREATOR : Parcelable.Creator<AllowedAttribute> {
        override fun createFromParcel(parcel: Parcel): AllowedAttribute {
            return AllowedAttribute(parcel)
        }

        override fun newArray(size: Int): Array<AllowedAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
