/*
 * Landing-page reply holding three layout blocks and a pageLayout number. Every field is nullable,
 * so each one stays null when the reply leaves it out.
 */
package com.lorvilia.cyberen.models.landingpage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MarketplaceLandingPageData : BaseModel() {

    /**
     * Null when absent; no default layout is chosen here.
     */
    @JsonProperty("pageLayout")
    var pageLayout: Int? = null

    @JsonProperty("layout1")
    var layout1: Layout? = null

    @JsonProperty("layout2")
    var layout2: Layout2? = null

    @JsonProperty("layout3")
    var layout3: Layout3? = null
}
