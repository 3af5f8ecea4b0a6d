/*
 * Holds a product as shown in lists and carousels, filled by Jackson from JSON and passed between
 * Android components as a Parcelable. The has-price checks read the numeric prices, while the
 * formatted strings are kept apart for display. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, including addToCart and productPosition, which JSON
 * never sets. It extends BaseObservable, yet no setter here calls notifyPropertyChanged.
 */
package com.lorvilia.mobikul.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductTileData() : BaseObservable(), Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("entityId")
    var entityId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("typeId")
    var typeId: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("minPrice")
    var minPrice: Double = 0.0

    @JsonProperty("maxPrice")
    var maxPrice: Double = 0.0

    @JsonProperty("specialPrice")
    var specialPrice: Double = 0.0

    @JsonProperty("formattedPrice")
    var formattedPrice: String? = null

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String? = null

    @JsonProperty("formattedMinPrice")
    var formattedMinPrice: String? = null

    @JsonProperty("formattedMaxPrice")
    var formattedMaxPrice: String? = null

    @JsonProperty("groupedPrice")
    var groupedPrice: String? = null

    @JsonProperty("isNew")
    var isNew: Boolean = false

    @JsonProperty("isInWishList")
    var isInWishList: Boolean = false

    @JsonProperty("wishListItemId")
    var wishListItemId: String? = null

    @JsonProperty("rating")
    var rating: String? = null

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonIgnore
    var addToCart: Boolean = false

    /**
     * Not mapped to JSON; it starts at 0 and travels across parcels as an int.
     */
    @JsonIgnore
    var productPosition: Int = 0

    fun hasPrice(): Boolean {
        return price > 0
    }

    /**
     * True only when a special price exists and is below the regular price: price 100 with
     * specialPrice 80 gives true, while specialPrice 120 or 0 gives false.
     */
    fun hasSpecialPrice(): Boolean {
        return specialPrice > 0 && specialPrice < price
    }

    fun hasMinPrice(): Boolean {
        return minPrice > 0
    }

    /**
     * Treats equal ends as no range: min 50 and max 50 gives false, min 50 and max 80 gives true;
     * minPrice itself is not checked for being above 0.
     */
    fun hasMaxPrice(): Boolean {
        return maxPrice > 0 && maxPrice != minPrice
    }

    /**
     * Blank text counts as absent, so a value of only spaces gives false.
     */
    fun hasGroupedPrice(): Boolean {
        return !groupedPrice.isNullOrBlank()
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position on
     * both sides, or every later value lands in the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        entityId = parcel.readString()
        name = parcel.readString()
        typeId = parcel.readString()
        thumbNail = parcel.readString()
        dominantColor = parcel.readString()
        price = parcel.readDouble()
        finalPrice = parcel.readDouble()
        minPrice = parcel.readDouble()
        maxPrice = parcel.readDouble()
        specialPrice = parcel.readDouble()
        formattedPrice = parcel.readString()
        formattedFinalPrice = parcel.readString()
        formattedMinPrice = parcel.readString()
        formattedMaxPrice = parcel.readString()
        groupedPrice = parcel.readString()
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isNew = parcel.readByte() != 0.toByte()
        isInWishList = parcel.readByte() != 0.toByte()
        wishListItemId = parcel.readString()
        rating = parcel.readString()
        isAvailable = parcel.readByte() != 0.toByte()
        addToCart = parcel.readByte() != 0.toByte()
        productPosition = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(entityId)
        parcel.writeString(name)
        parcel.writeString(typeId)
        parcel.writeString(thumbNail)
        parcel.writeString(dominantColor)
        parcel.writeDouble(price)
        parcel.writeDouble(finalPrice)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(maxPrice)
        parcel.writeDouble(specialPrice)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedFinalPrice)
        parcel.writeString(formattedMinPrice)
        parcel.writeString(formattedMaxPrice)
        parcel.writeString(groupedPrice)
        parcel.writeByte(if (isNew) 1 else 0)
        parcel.writeByte(if (isInWishList) 1 else 0)
        parcel.writeString(wishListItemId)
        parcel.writeString(rating)
        parcel.writeByte(if (isAvailable) 1 else 0)
        parcel.writeByte(if (addToCart) 1 else 0)
        parcel.writeInt(productPosition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android uses to rebuild
     * ProductTileData objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductTileData> {
        override fun createFromParcel(parcel: Parcel): ProductTileData {
            return ProductTileData(parcel)
        }

        override fun newArray(size: Int): Array<ProductTileData?> {
            return arrayOfNulls(size)
        }
    }
}
