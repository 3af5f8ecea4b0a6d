/*
 * One region of a country read from JSON. region_id reads 0 and name reads an empty string when
 * their keys are absent, while code stays null.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class State {

    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("name")
    var name: String = ""
}
