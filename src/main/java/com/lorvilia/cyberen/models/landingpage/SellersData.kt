/*
 * One seller shown on the landing page, with a logo, a product count and a list of product tiles.
 * It is observable for binding; sellerId defaults to 0 and the other fields stay null.
 */
package com.lorvilia.cyberen.models.landingpage

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.ProductTileData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellersData : BaseObservable() {

    @JsonProperty("sellerId")
    var sellerId: Int = 0

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    @JsonProperty("logo")
    var logo: String? = null

    /**
     * Held as text, not as a number.
     */
    @JsonProperty("productCount")
    var productCount: String? = null

    @JsonProperty("products")
    var products: List<ProductTileData>? = null
}
