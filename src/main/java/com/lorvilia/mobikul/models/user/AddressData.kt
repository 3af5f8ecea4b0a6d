/*
 * A minimal id and value string pair. Both stay null when their keys are missing from the JSON.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressData {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("value")
    var value: String? = null
}
