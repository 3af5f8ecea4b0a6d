/*
 * Holds one home page carousel with an id, type and label, and both a product list and a banner
 * list; both lists default to empty, and nothing here ties which one is filled to type.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.product.ProductTileData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Carousel {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("banners")
    var banners: ArrayList<BannerImage> = ArrayList()
}
