/*
 * Jackson maps a catalog product-list response onto this class: a page of product tiles plus the
 * sort choices, filter groups, banners and criteria that come with it. Keys the class does not
 * declare are skipped, absent keys keep the empty-list or zero defaults, and null fields are left
 * out when it is serialized.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.BannerImage
import com.lorvilia.mobikul.models.product.ProductTileData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CatalogProductsResponseModel : BaseModel() {

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    /**
     * Taken as is from the response and not derived from productList.size; nothing here keeps the
     * two equal.
     */
    @JsonProperty("totalCount")
    var totalCount: Int = 0

    @JsonProperty("sortingData")
    var sortingData: ArrayList<SortingData> = ArrayList()

    @JsonProperty("layeredData")
    var layeredData: ArrayList<LayeredData> = ArrayList()

    @JsonProperty("bannerImage")
    var bannerImage: ArrayList<BannerImage> = ArrayList()

    @JsonProperty("criteriaData")
    var criteriaData: ArrayList<String> = ArrayList()
}
