/*
 * Holds a credit memo's id, increment id, date and grand total as strings. The object can be read
 * from JSON and passed between Android components as a Parcelable.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoList() : Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("grandTotal")
    var grandTotal: String? = null

    /**
     * Reads the four strings in the same order writeToParcel wrote them. Swapping two reads would
     * silently put, for example, the date into incrementId.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        incrementId = parcel.readString()
        date = parcel.readString()
        grandTotal = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(incrementId)
        parcel.writeString(date)
        parcel.writeString(grandTotal)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CreditMemoList> {
        override fun createFromParcel(parcel: Parcel): CreditMemoList {
            return CreditMemoList(parcel)
        }

        override fun newArray(size: Int): Array<CreditMemoList?> {
            return arrayOfNulls(size)
        }
    }
}
