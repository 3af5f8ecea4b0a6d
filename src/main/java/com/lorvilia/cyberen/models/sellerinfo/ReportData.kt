/*
 * Holds the report form data carried with a product page or a seller profile: prefilled name and
 * email, labels, flags for which report options to show, and the list of flag reasons. Two
 * @JsonIgnore fields keep the user's chosen reason and whether the other-reason option is picked.
 * They are never read from JSON but are written to the parcel, so the choice survives parceling.
 * Booleans are parceled as single bytes, 1 for true and 0 for false.
 */
package com.lorvilia.cyberen.models.sellerinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReportData() : BaseObservable(), Parcelable {

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("flagMessage")
    var flagMessage: String? = null

    @JsonProperty("showReportReason")
    var showReportReason: Boolean = false

    @JsonProperty("showReportOtherReason")
    var showReportOtherReason: Boolean = false

    @JsonProperty("productOtherReasonLabel")
    var productOtherReasonLabel: String? = null

    /**
     * Null when absent. It is parceled with writeTypedList and rebuilt through
     * ReportFlagReason.CREATOR.
     */
    @JsonProperty("productFlagReasons")
    var productFlagReasons: ArrayList<ReportFlagReason>? = null

    @JsonProperty("showReportProduct")
    var showReportProduct: Boolean = false

    @JsonProperty("productReportLabel")
    var productReportLabel: String? = null

    @JsonProperty("guestCanReport")
    var guestCanReport: Boolean = false

    @JsonIgnore
    var selectedReasonMethod: String? = null

    @JsonIgnore
    var selectedOtherReasonMethod: Boolean = false

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        email = parcel.readString()
        flagMessage = parcel.readString()
        // Any nonzero byte reads as true, though writeToParcel writes only 1 or 0.
        showReportReason = parcel.readByte() != 0.toByte()
        showReportOtherReason = parcel.readByte() != 0.toByte()
        productOtherReasonLabel = parcel.readString()
        productFlagReasons = parcel.createTypedArrayList(ReportFlagReason.CREATOR)
        showReportProduct = parcel.readByte() != 0.toByte()
        productReportLabel = parcel.readString()
        guestCanReport = parcel.readByte() != 0.toByte()
        // The two JSON-ignored selection fields are read last, matching their place in
        // writeToParcel.
        selectedReasonMethod = parcel.readString()
        selectedOtherReasonMethod = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(flagMessage)
        parcel.writeByte(if (showReportReason) 1 else 0)
        parcel.writeByte(if (showReportOtherReason) 1 else 0)
        parcel.writeString(productOtherReasonLabel)
        parcel.writeTypedList(productFlagReasons)
        parcel.writeByte(if (showReportProduct) 1 else 0)
        parcel.writeString(productReportLabel)
        parcel.writeByte(if (guestCanReport) 1 else 0)
        parcel.writeString(selectedReasonMethod)
        parcel.writeByte(if (selectedOtherReasonMethod) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that SellerProfileData's readParcelable and other
     * framework lookups find it.
     */
    companion object CREATOR : Parcelable.Creator<ReportData> {
        override fun createFromParcel(parcel: Parcel): ReportData {
            return ReportData(parcel)
        }

        override fun newArray(size: Int): Array<ReportData?> {
            return arrayOfNulls(size)
        }
    }
}
