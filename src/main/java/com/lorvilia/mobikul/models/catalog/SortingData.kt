/*
 * Holds one sort choice offered with a catalog response, a code and a label, both null when absent
 * from the JSON.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SortingData {

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("label")
    var label: String? = null
}
