/*
 * Carries one review's title, text, author and date strings from JSON, together with a list of
 * RatingData entries for that review.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewListData {

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("details")
    var details: String? = null

    @JsonProperty("reviewBy")
    var reviewBy: String? = null

    @JsonProperty("reviewOn")
    var reviewOn: String? = null

    /**
     * Starts as an empty list, so a response without "ratingData" still gives callers a list to
     * iterate.
     */
    @JsonProperty("ratingData")
    var ratingData: ArrayList<RatingData> = ArrayList()
}
