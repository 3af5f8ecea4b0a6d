/*
 * Holds one banner with its id, type, image url, dominant colour and name; it is reused by the
 * home page, carousels and catalog responses, and every field is a nullable string.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BannerImage {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("bannerType")
    var bannerType: String? = null

    @JsonProperty("url")
    var url: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("name")
    var name: String? = null
}
