/*
 * Describes one country: its id, its name, whether a state is required, and its State list. The
 * list starts empty when the JSON has none.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CountryData {

    @JsonProperty("country_id")
    var country_id: String = ""

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("isStateRequired")
    var isStateRequired: Boolean = false

    @JsonProperty("states")
    var states: ArrayList<State> = ArrayList()
}
