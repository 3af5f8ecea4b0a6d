/*
 * Holds a latitude and longitude as nullable Doubles, so a missing coordinate stays null instead
 * of becoming 0.0.
 */
package com.lorvilia.cyberen.models.sellermaplocation

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class MapLocation {

    @JsonProperty("lat")
    var lat: Double? = null

    @JsonProperty("lng")
    var lng: Double? = null
}
