/*
 * Holds the seller summary carried with a product page. Every value, including the product count
 * and the average rating, is a nullable string. The shop title's JSON key is lowercase
 * "shoptitle", unlike the "shopTitle" key in SellerProfileData.
 */
package com.lorvilia.cyberen.models.sellerinfo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerInfo {

    @JsonProperty("sellerId")
    var sellerId: String? = null

    @JsonProperty("shoptitle")
    var shoptitle: String? = null

    @JsonProperty("location")
    var location: String? = null

    @JsonProperty("reviewDescription")
    var reviewDescription: String? = null

    @JsonProperty("sellerProductCount")
    var sellerProductCount: String? = null

    @JsonProperty("sellerAverageRating")
    var sellerAverageRating: String? = null
}
