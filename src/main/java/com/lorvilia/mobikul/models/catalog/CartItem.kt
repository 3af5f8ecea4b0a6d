/*
 * One cart line as the server sends it and as it travels between screens. Jackson fills it from
 * JSON and ignores unknown keys, while Parcelable carries it through Intents and saved state. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them. Any field that
 * is added, removed or reordered has to change in both places, or every later field reads the
 * wrong bytes.
 */
package com.lorvilia.mobikul.models.catalog

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartItem() : BaseObservable(), Parcelable {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("groupedProductId")
    var groupedProductId: String? = null

    @JsonProperty("typeId")
    var typeId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("image")
    var image: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("specialPrice")
    var specialPrice: Double = 0.0

    @JsonProperty("formattedPrice")
    var formattedPrice: String? = null

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String? = null

    @JsonProperty("subTotal")
    var subTotal: String? = null

    @JsonProperty("discountPercentage")
    var discountPercentage: String? = null

    @JsonProperty("remainingQty")
    var remainingQty: Double = 0.0

    @JsonProperty("showThreshold")
    var isShowThreshold: Boolean = false

    @JsonProperty("canMoveToWishlist")
    var canMoveToWishlist: Boolean = false

    @JsonProperty("messages")
    var messages: ArrayList<Message> = ArrayList()

    @JsonProperty("optionItems")
    var optionItems: ArrayList<OptionsItem> = ArrayList()

    /**
     * Example: price 50 and specialPrice 40 gives true. specialPrice 0, or 60, gives false, so
     * only a real discount counts.
     */
    fun hasSpecialPrice(): Boolean {
        return specialPrice > 0 && specialPrice < price
    }

    /**
     * Strings written as null come back as null, and the Double fields come back with their exact
     * values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        productId = parcel.readString()
        groupedProductId = parcel.readString()
        typeId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        image = parcel.readString()
        dominantColor = parcel.readString()
        qty = parcel.readString()
        price = parcel.readDouble()
        specialPrice = parcel.readDouble()
        formattedPrice = parcel.readString()
        formattedFinalPrice = parcel.readString()
        subTotal = parcel.readString()
        discountPercentage = parcel.readString()
        remainingQty = parcel.readDouble()
        // Each boolean travels as one byte, 1 or 0, and any byte that is not zero reads back as
        // true.
        isShowThreshold = parcel.readByte() != 0.toByte()
        canMoveToWishlist = parcel.readByte() != 0.toByte()
        // createTypedArrayList is nullable in Kotlin, and the fallback keeps these fields non-null
        // as declared.
        messages = parcel.createTypedArrayList(Message.CREATOR) ?: ArrayList()
        optionItems = parcel.createTypedArrayList(OptionsItem.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(groupedProductId)
        parcel.writeString(typeId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(image)
        parcel.writeString(dominantColor)
        parcel.writeString(qty)
        parcel.writeDouble(price)
        parcel.writeDouble(specialPrice)
        parcel.writeString(formattedPrice)
        parcel.writeString(formattedFinalPrice)
        parcel.writeString(subTotal)
        parcel.writeString(discountPercentage)
        parcel.writeDouble(remainingQty)
        parcel.writeByte(if (isShowThreshold) 1 else 0)
        parcel.writeByte(if (canMoveToWishlist) 1 else 0)
        // The lists are read back with Message.CREATOR and OptionsItem.CREATOR, so their element
        // types must stay Parcelable.
        parcel.writeTypedList(messages)
        parcel.writeTypedList(optionItems)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which is what this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<CartItem> {
        override fun createFromParcel(parcel: Parcel): CartItem {
            return CartItem(parcel)
        }

        override fun newArray(size: Int): Array<CartItem?> {
            return arrayOfNulls(size)
        }
    }
}
