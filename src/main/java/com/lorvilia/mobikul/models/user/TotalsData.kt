/*
 * A labelled total row that is read from JSON and can also travel in an Android Parcel. The Parcel
 * constructor reads the four strings in the same order that writeToParcel writes them.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TotalsData() : Parcelable {

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("formattedValue")
    var formattedValue: String? = null

    /**
     * Reads code, label, value and formattedValue in write order; reordering either side shifts
     * every value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString()
        label = parcel.readString()
        value = parcel.readString()
        formattedValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(formattedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it. newArray returns an array of the
     * requested size, filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<TotalsData> {
        override fun createFromParcel(parcel: Parcel): TotalsData {
            return TotalsData(parcel)
        }

        override fun newArray(size: Int): Array<TotalsData?> {
            return arrayOfNulls(size)
        }
    }
}
