package com.lorvilia.cyberen.models.sellerinfo

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel

/**
 * The product page of the marketplace: the shop's product data plus its seller and report form.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductDetailsPageModelExtended : ProductDetailsPageModel() {

    @JsonProperty("sellerInfo")
    var sellerInfo: SellerInfo? = null

    @JsonProperty("reportData")
    var reportData: ReportData? = null
}
