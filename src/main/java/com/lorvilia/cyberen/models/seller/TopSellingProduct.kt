/*
 * Holds one entry of a seller's top-selling products from JSON. rating and salesQty are strings,
 * and isOpenable reads the "openable" key and is false when that key is absent.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TopSellingProduct {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonProperty("rating")
    var rating: String? = null

    @JsonProperty("salesQty")
    var salesQty: String? = null

    @JsonProperty("openable")
    var isOpenable: Boolean = false
}
