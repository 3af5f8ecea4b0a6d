package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/** Answer to placing the order: its id and the number the customer sees. */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class PlaceOrderResponseModel : BaseModel() {

    @JsonProperty("orderId")
    var orderId: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null
}
