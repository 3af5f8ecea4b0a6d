/*
 * Holds one map result: the address as a single string under the snake_case key
 * "formatted_address", and its geometry.
 */
package com.lorvilia.cyberen.models.sellermaplocation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MapResult {

    @JsonProperty("formatted_address")
    var formattedAddress: String? = null

    @JsonProperty("geometry")
    var geometry: MapGeometry? = null
}
