package com.lorvilia.mobikul.models.catalog

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.user.OptionsItem

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartItem : BaseObservable() {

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

    fun hasSpecialPrice(): Boolean {
        return specialPrice > 0 && specialPrice < price
    }
}
