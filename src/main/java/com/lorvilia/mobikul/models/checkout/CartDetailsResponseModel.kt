/*
 * Maps the cart contents response: the cart items, flags about thresholds and downloadable
 * products, the cart total and coupon as server text, and the totals rows.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.models.user.TotalsData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartDetailsResponseModel : BaseModel() {

    @JsonProperty("items")
    var items: ArrayList<CartItem> = ArrayList()

    @JsonProperty("showThreshold")
    var showThreshold: Boolean = false

    @JsonProperty("containsDownloadableProducts")
    var containsDownloadableProducts: Boolean = false

    /**
     * Kept as the server's string rather than a number, so nothing here parses or sums it, and
     * items and totals are not checked against it.
     */
    @JsonProperty("cartTotal")
    var cartTotal: String? = null

    @JsonProperty("couponCode")
    var couponCode: String? = null

    @JsonProperty("totals")
    var totals: ArrayList<TotalsData> = ArrayList()
}
