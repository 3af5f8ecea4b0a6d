/*
 * One wish-list row read from JSON and observable for data binding. Setting qty calls
 * notifyChange, which tells bound views to refresh every property of the item. hasSpecialPrice
 * compares the two numeric prices.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class WishListItem : BaseObservable() {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("formattedPrice")
    var formattedPrice: String? = null

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String? = null

    @JsonProperty("discountPercentage")
    var discountPercentage: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("availability")
    var availability: String? = null

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty("qty")
    var qty: String = "1"
        set(value) { field = value; notifyChange() }

    @JsonProperty("itemOption")
    var itemOption: ArrayList<OptionsItem> = ArrayList()

    /**
     * Reads 0.0 when absent, which hasSpecialPrice treats as no special price.
     */
    @JsonProperty("specialPrice")
    var specialPrice: Double = 0.0

    @JsonProperty("price")
    var price: Double = 0.0

    /**
     * True only for a positive special price below price. For example, 80 against 100 gives true,
     * while 0, 100 or 120 against 100 give false.
     */
    fun hasSpecialPrice(): Boolean {
        return specialPrice > 0 && specialPrice < price
    }
}
