/*
 * A layout variant with a banner, three headings and up to five icons with labels, each group
 * behind its own display flag. The flags default to false when absent, the text fields stay null,
 * and unknown JSON keys are skipped.
 */
package com.lorvilia.cyberen.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Layout3 {

    @JsonProperty("displayBanner")
    var isDisplayBanner: Boolean = false

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("bannerContent")
    var bannerContent: String? = null

    @JsonProperty("headingOne")
    var headingOne: String? = null

    @JsonProperty("headingTwo")
    var headingTwo: String? = null

    @JsonProperty("headingThree")
    var headingThree: String? = null

    @JsonProperty("displayIcon")
    var isDisplayIcon: Boolean = false

    @JsonProperty("iconOne")
    var iconOne: String? = null

    @JsonProperty("labelOne")
    var labelOne: String? = null

    @JsonProperty("iconTwo")
    var iconTwo: String? = null

    @JsonProperty("labelTwo")
    var labelTwo: String? = null

    @JsonProperty("iconThree")
    var iconThree: String? = null

    @JsonProperty("labelThree")
    var labelThree: String? = null

    @JsonProperty("iconFour")
    var iconFour: String? = null

    @JsonProperty("labelFour")
    var labelFour: String? = null

    /**
     * This fifth icon and label pair exists only in this variant, not in Layout.
     */
    @JsonProperty("iconFive")
    var iconFive: String? = null

    @JsonProperty("labelFive")
    var labelFive: String? = null
}
