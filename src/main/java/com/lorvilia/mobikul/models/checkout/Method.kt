/*
 * Holds one shipping or payment method entry, used by both ShippingMethodsModel and
 * ReviewsAndPaymentsResponseModel, with its code, title, price as text and extra information.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Method {

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("extraInformation")
    var extraInformation: String? = null
}
