/*
 * One ordered product, holding its id, name, sku, image and color strings, its price and subtotal
 * strings, a nested OrderQty and its OptionsItem list. The object is read from JSON and written to
 * a Parcel, with qty as a nested Parcelable and itemOption as a typed list.
 */
package com.lorvilia.mobikul.models.user

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderItem() : Parcelable {

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("imageUrl")
    var imageUrl: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("subTotal")
    var subTotal: String? = null

    /**
     * Nullable and null by default. writeParcelable and readParcelable carry a null through, so it
     * stays null after a round trip.
     */
    @JsonProperty("qty")
    var qty: OrderQty? = null

    @JsonProperty("itemOption")
    var itemOption: ArrayList<OptionsItem> = ArrayList()

    /**
     * Reads seven strings, then qty, then the options list, in the same order writeToParcel uses.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        name = parcel.readString()
        sku = parcel.readString()
        imageUrl = parcel.readString()
        dominantColor = parcel.readString()
        price = parcel.readString()
        subTotal = parcel.readString()
        // The class loader lets readParcelable resolve OrderQty from the class name written
        // alongside it.
        qty = parcel.readParcelable(OrderQty::class.java.classLoader)
        itemOption = parcel.createTypedArrayList(OptionsItem.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(imageUrl)
        parcel.writeString(dominantColor)
        parcel.writeString(price)
        parcel.writeString(subTotal)
        // flags is passed on to OrderQty's own writeToParcel.
        parcel.writeParcelable(qty, flags)
        parcel.writeTypedList(itemOption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            return OrderItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
