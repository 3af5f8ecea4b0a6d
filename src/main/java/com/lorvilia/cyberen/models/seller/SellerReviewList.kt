/*
 * Holds one buyer review of a seller: reviewer name, date, summary and text, plus three Float
 * ratings for price, value and quality. It is read from JSON and can be passed as a Parcelable.
 * SellerProfileData parcels its review list through this class's CREATOR, so the order of the four
 * strings and three floats in writeToParcel must match the parcel constructor.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerReviewList() : Parcelable {

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("summary")
    var summary: String? = null

    @JsonProperty("description")
    var description: String? = null

    /**
     * Each rating defaults to 0 when its key is absent.
     */
    @JsonProperty("priceRating")
    var priceRating: Float = 0f

    @JsonProperty("valueRating")
    var valueRating: Float = 0f

    @JsonProperty("qualityRating")
    var qualityRating: Float = 0f

    /**
     * Reads the four strings and then the three floats, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        date = parcel.readString()
        summary = parcel.readString()
        description = parcel.readString()
        priceRating = parcel.readFloat()
        valueRating = parcel.readFloat()
        qualityRating = parcel.readFloat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(summary)
        parcel.writeString(description)
        parcel.writeFloat(priceRating)
        parcel.writeFloat(valueRating)
        parcel.writeFloat(qualityRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellerReviewList> {
        override fun createFromParcel(parcel: Parcel): SellerReviewList {
            return SellerReviewList(parcel)
        }

        override fun newArray(size: Int): Array<SellerReviewList?> {
            return arrayOfNulls(size)
        }
    }
}
