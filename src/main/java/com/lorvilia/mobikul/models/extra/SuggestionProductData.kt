/*
 * Holds one suggested product with its id, name, thumbnail, colour and prices kept as display
 * text.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SuggestionProductData {

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("specialPrice")
    var specialPrice: String? = null

    /**
     * Taken from the server as its own flag; unlike ProductTileData.hasSpecialPrice, nothing here
     * compares specialPrice with price, which are strings in this class.
     */
    @JsonProperty("hasSpecialPrice")
    var hasSpecialPrice: Boolean = false
}
