/*
 * One review entry with its review and product ids, product name, thumbnail and color, a title,
 * detail text, and its ratings.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.RatingData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsListItem {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    /**
     * Nullable and null by default, so a review without "ratingData" leaves it null and callers
     * must check before iterating.
     */
    @JsonProperty("ratingData")
    var ratingData: ArrayList<RatingData>? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("detail")
    var detail: String? = null
}
