/*
 * Top level of a map lookup reply: a status string and the list of MapResult entries, which is
 * null when "results" is absent.
 */
package com.lorvilia.cyberen.models.sellermaplocation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MapResponse {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("results")
    var results: List<MapResult>? = null
}
