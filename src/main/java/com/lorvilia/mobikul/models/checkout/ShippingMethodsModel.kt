/*
 * Maps the shipping step response: the cart total as text, the Method list to choose from and the
 * currently selected method, which is null when the response omits it.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShippingMethodsModel : BaseModel() {

    @JsonProperty("cartTotal")
    var cartTotal: String? = null

    @JsonProperty("shippingMethods")
    var shippingMethods: ArrayList<Method> = ArrayList()

    @JsonProperty("selectedShippingMethod")
    var selectedShippingMethod: String? = null
}
