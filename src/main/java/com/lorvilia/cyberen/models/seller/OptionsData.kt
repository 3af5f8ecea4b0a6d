/*
 * A value and label pair read from JSON. Keys absent from the response leave their fields null.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OptionsData {

    @JsonProperty("value")
    var value: String? = null

    @JsonProperty("label")
    var label: String? = null
}
