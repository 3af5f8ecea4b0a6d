/*
 * Maps the home page response: banners, carousels, categories, content page links, store and
 * website lists, the allowed currencies and the default currency code.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class HomePageDataModel : BaseModel() {

    @JsonProperty("bannerImages")
    var bannerImages: ArrayList<BannerImage> = ArrayList()

    @JsonProperty("carousel")
    var carousel: ArrayList<Carousel> = ArrayList()

    @JsonProperty("categories")
    var categories: ArrayList<Category> = ArrayList()

    /**
     * The one list here that defaults to null instead of empty, so code reading it must handle
     * null when the response lacks cmsData.
     */
    @JsonProperty("cmsData")
    var cmsData: ArrayList<CmsData>? = null

    @JsonProperty("storeData")
    var storeData: ArrayList<StoreData> = ArrayList()

    @JsonProperty("websiteData")
    var websiteData: ArrayList<WebsiteData> = ArrayList()

    @JsonProperty("allowedCurrencies")
    var allowedCurrencies: ArrayList<Currency> = ArrayList()

    /**
     * A plain string; this class does not check that it matches any code in allowedCurrencies.
     */
    @JsonProperty("defaultCurrency")
    var defaultCurrency: String? = null
}
