/*
 * Server reply to a become-partner request. isPending is false unless the reply sets it, and
 * unknown keys are ignored when reading.
 */
package com.lorvilia.cyberen.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BecomePartnerResponseData : BaseModel() {

    @JsonProperty("isPending")
    var isPending: Boolean = false
}
