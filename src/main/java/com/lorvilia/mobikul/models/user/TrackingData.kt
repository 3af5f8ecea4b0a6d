/*
 * A shipment tracking entry, made of a title and a number, read from JSON and passable in a
 * Parcel. Both strings may be null, since writeString and readString accept null.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TrackingData() : Parcelable {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("number")
    var number: String? = null

    /**
     * Reads title and then number, the order writeToParcel writes them, so both sides must change
     * together.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        number = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(number)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackingData> {
        override fun createFromParcel(parcel: Parcel): TrackingData {
            return TrackingData(parcel)
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }
    }
}
