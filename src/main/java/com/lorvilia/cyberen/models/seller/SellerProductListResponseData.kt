/*
 * Carries a seller product list response. productList stays null, not empty, when its key is
 * absent, and totalCount defaults to 0.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProductListResponseData : BaseModel() {

    @JsonProperty("productList")
    var productList: ArrayList<SellerProductData>? = null

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
