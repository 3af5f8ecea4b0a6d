/*
 * Holds a seller's public shop profile from JSON: shop identity, policies, rating summaries,
 * per-star rating values, reviews, recent products, description and report form data. It also
 * implements Parcelable so a profile can be handed between Android components. The parcel
 * constructor reads every field back in exactly the order writeToParcel writes them, and nested
 * lists and ReportData use their own CREATORs. Any added field must go into both methods at the
 * same position, or every later field reads the wrong bytes.
 */
package com.lorvilia.cyberen.models.seller

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.ProductTileData
import com.lorvilia.cyberen.models.sellerinfo.ReportData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProfileData() : BaseModel(), Parcelable {

    /**
     * sellerId, shopUrl and shopTitle are non-null, so a missing key keeps 0 or an empty string.
     */
    @JsonProperty("sellerId")
    var sellerId: Int = 0

    @JsonProperty("shopUrl")
    var shopUrl: String = ""

    @JsonProperty("shopTitle")
    var shopTitle: String = ""

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("profileImage")
    var profileImage: String? = null

    @JsonProperty("companyLocality")
    var companyLocality: String? = null

    @JsonProperty("returnPolicy")
    var returnPolicy: String? = null

    @JsonProperty("shippingPolicy")
    var shippingPolicy: String? = null

    @JsonProperty("privacyPolicy")
    var privacyPolicy: String? = null

    /**
     * The overall rating arrives as two strings, while the three per-aspect averages below are
     * Doubles that default to 0.0.
     */
    @JsonProperty("averageRatingPercent")
    var averageRatingPercent: String? = null

    @JsonProperty("averageRatingValue")
    var averageRatingValue: String? = null

    @JsonProperty("averagePriceRating")
    var averagePriceRating: Double = 0.0

    @JsonProperty("averageValueRating")
    var averageValueRating: Double = 0.0

    @JsonProperty("averageQualityRating")
    var averageQualityRating: Double = 0.0

    @JsonProperty("feedbackCount")
    var feedbackCount: Int = 0

    /**
     * Fifteen Float fields follow, five for each aspect (price, value, quality) from 1 to 5 stars.
     * Each defaults to 0 when its key is absent.
     */
    @JsonProperty("price1Star")
    var price1Star: Float = 0f

    @JsonProperty("price2Star")
    var price2Star: Float = 0f

    @JsonProperty("price3Star")
    var price3Star: Float = 0f

    @JsonProperty("price4Star")
    var price4Star: Float = 0f

    @JsonProperty("price5Star")
    var price5Star: Float = 0f

    @JsonProperty("value1Star")
    var value1Star: Float = 0f

    @JsonProperty("value2Star")
    var value2Star: Float = 0f

    @JsonProperty("value3Star")
    var value3Star: Float = 0f

    @JsonProperty("value4Star")
    var value4Star: Float = 0f

    @JsonProperty("value5Star")
    var value5Star: Float = 0f

    @JsonProperty("quality1Star")
    var quality1Star: Float = 0f

    @JsonProperty("quality2Star")
    var quality2Star: Float = 0f

    @JsonProperty("quality3Star")
    var quality3Star: Float = 0f

    @JsonProperty("quality4Star")
    var quality4Star: Float = 0f

    @JsonProperty("quality5Star")
    var quality5Star: Float = 0f

    /**
     * Null when absent. writeTypedList writes a -1 length for null and createTypedArrayList turns
     * that back into null, so null survives the parcel.
     */
    @JsonProperty("reviewList")
    var reviewList: ArrayList<SellerReviewList>? = null

    /**
     * Entries are parceled through ProductTileData.CREATOR, so that type must stay Parcelable.
     */
    @JsonProperty("recentProductList")
    var recentProductList: ArrayList<ProductTileData>? = null

    /** The about-store text (HTML). */
    @JsonProperty("description")
    var description: String? = null

    /** The reasons and defaults of the report-seller sheet. */
    @JsonProperty("reportData")
    var reportData: ReportData? = null

    /**
     * Rebuilds a profile from a parcel. The no-arg constructor runs first to set defaults, then
     * each field is read in the order writeToParcel wrote it.
     */
    constructor(parcel: Parcel) : this() {
        sellerId = parcel.readInt()
        // A null string read back here becomes empty to fit the non-null type, as it does for
        // shopTitle.
        shopUrl = parcel.readString() ?: ""
        shopTitle = parcel.readString() ?: ""
        bannerImage = parcel.readString()
        profileImage = parcel.readString()
        companyLocality = parcel.readString()
        returnPolicy = parcel.readString()
        shippingPolicy = parcel.readString()
        privacyPolicy = parcel.readString()
        averageRatingPercent = parcel.readString()
        averageRatingValue = parcel.readString()
        averagePriceRating = parcel.readDouble()
        averageValueRating = parcel.readDouble()
        averageQualityRating = parcel.readDouble()
        feedbackCount = parcel.readInt()
        price1Star = parcel.readFloat()
        price2Star = parcel.readFloat()
        price3Star = parcel.readFloat()
        price4Star = parcel.readFloat()
        price5Star = parcel.readFloat()
        value1Star = parcel.readFloat()
        value2Star = parcel.readFloat()
        value3Star = parcel.readFloat()
        value4Star = parcel.readFloat()
        value5Star = parcel.readFloat()
        quality1Star = parcel.readFloat()
        quality2Star = parcel.readFloat()
        quality3Star = parcel.readFloat()
        quality4Star = parcel.readFloat()
        quality5Star = parcel.readFloat()
        // Each list entry is rebuilt by its class's CREATOR, and a list written as null reads back
        // as null.
        reviewList = parcel.createTypedArrayList(SellerReviewList.CREATOR)
        recentProductList = parcel.createTypedArrayList(ProductTileData.CREATOR)
        description = parcel.readString()
        // The class loader of ReportData lets the framework resolve the class name stored with the
        // object. A null written by writeParcelable reads back as null.
        reportData = parcel.readParcelable(ReportData::class.java.classLoader)
    }

    /**
     * Writes only the fields declared here, in read order, and does not call the superclass, so
     * any state held in BaseModel is not parceled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sellerId)
        parcel.writeString(shopUrl)
        parcel.writeString(shopTitle)
        parcel.writeString(bannerImage)
        parcel.writeString(profileImage)
        parcel.writeString(companyLocality)
        parcel.writeString(returnPolicy)
        parcel.writeString(shippingPolicy)
        parcel.writeString(privacyPolicy)
        parcel.writeString(averageRatingPercent)
        parcel.writeString(averageRatingValue)
        parcel.writeDouble(averagePriceRating)
        parcel.writeDouble(averageValueRating)
        parcel.writeDouble(averageQualityRating)
        parcel.writeInt(feedbackCount)
        parcel.writeFloat(price1Star)
        parcel.writeFloat(price2Star)
        parcel.writeFloat(price3Star)
        parcel.writeFloat(price4Star)
        parcel.writeFloat(price5Star)
        parcel.writeFloat(value1Star)
        parcel.writeFloat(value2Star)
        parcel.writeFloat(value3Star)
        parcel.writeFloat(value4Star)
        parcel.writeFloat(value5Star)
        parcel.writeFloat(quality1Star)
        parcel.writeFloat(quality2Star)
        parcel.writeFloat(quality3Star)
        parcel.writeFloat(quality4Star)
        parcel.writeFloat(quality5Star)
        parcel.writeTypedList(reviewList)
        parcel.writeTypedList(recentProductList)
        parcel.writeString(description)
        // The caller's flags are passed through to ReportData's own writeToParcel.
        parcel.writeParcelable(reportData, flags)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the framework and createTypedArrayList callers find it as this class's
     * static Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<SellerProfileData> {
        override fun createFromParcel(parcel: Parcel): SellerProfileData {
            return SellerProfileData(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<SellerProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
