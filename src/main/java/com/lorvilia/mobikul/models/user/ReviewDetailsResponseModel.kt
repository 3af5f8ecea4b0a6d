/*
 * Extends BaseModel with a product's name, thumbnail, color, average rating, review count and
 * RatingData breakdown.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.product.RatingData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewDetailsResponseModel : BaseModel() {

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("averageRating")
    var averageRating: Float = 0f

    @JsonProperty("totalProductReviews")
    var totalProductReviews: Int = 0

    /**
     * Unlike most lists here, this one is nullable and starts null. It stays null when the key is
     * absent and is dropped when serialized, so readers must check for null.
     */
    @JsonProperty("ratingData")
    var ratingData: ArrayList<RatingData>? = null
}
