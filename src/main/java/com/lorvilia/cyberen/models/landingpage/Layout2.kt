/*
 * A smaller layout variant: a banner that can be switched off, its image and text, and a button
 * label. isDisplayBanner defaults to false and the other fields stay null.
 */
package com.lorvilia.cyberen.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Layout2 {

    @JsonProperty("displayBanner")
    var isDisplayBanner: Boolean = false

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("bannerContent")
    var bannerContent: String? = null

    @JsonProperty("buttonLabel")
    var buttonLabel: String? = null
}
