/*
 * Holds one selectable reason of the report form, an entityId and its reason text. It is read from
 * JSON and can be passed as a Parcelable. ReportData rebuilds its list of reasons through this
 * class's CREATOR.
 */
package com.lorvilia.cyberen.models.sellerinfo

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReportFlagReason() : Parcelable {

    @JsonProperty("entityId")
    var entityId: String? = null

    @JsonProperty("reason")
    var reason: String? = null

    /**
     * Reads entityId and then reason, the order writeToParcel writes them; either may be null.
     */
    constructor(parcel: Parcel) : this() {
        entityId = parcel.readString()
        reason = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityId)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportFlagReason> {
        override fun createFromParcel(parcel: Parcel): ReportFlagReason {
            return ReportFlagReason(parcel)
        }

        override fun newArray(size: Int): Array<ReportFlagReason?> {
            return arrayOfNulls(size)
        }
    }
}
