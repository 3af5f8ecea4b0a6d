/*
 * One seller entry read from JSON and observable for binding. Unknown keys are skipped, sellerId
 * is 0 when absent, and the text fields stay null.
 */
package com.lorvilia.cyberen.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerListData : BaseObservable() {

    @JsonProperty("sellerId")
    var sellerId: Int = 0

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    @JsonProperty("companyLocality")
    var companyLocality: String? = null

    @JsonProperty("sellerIcon")
    var sellerIcon: String? = null

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    /**
     * The product count is held as text, not as a number.
     */
    @JsonProperty("sellerProductCount")
    var sellerProductCount: String? = null
}
