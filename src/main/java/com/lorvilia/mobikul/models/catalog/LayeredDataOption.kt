/*
 * Holds one selectable option inside a filter group, with its id, label and count; count stays 0
 * when the response omits it, and unknown keys are ignored.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LayeredDataOption {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("count")
    var count: Int = 0
}
