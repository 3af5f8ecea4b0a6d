/*
 * Holds one content page reference, an id and a title, listed in the home page response's cmsData.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CmsData {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("title")
    var title: String? = null
}
