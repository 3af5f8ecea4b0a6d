package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class RatingFormData {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("values")
    var values: ArrayList<String> = ArrayList()

    /** The rating given in the review form; not part of the server's answer. */
    @JsonIgnore
    var ratingValue: Float = 0f
}
