/*
 * Result of ApiDetails.createAccount: the new customer's token, id, name and email, plus three
 * role flags that stay false unless the response sets them true.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SignUpResponseModel : BaseModel() {

    /**
     * Stays null when the response has no customerToken key, because null is the default.
     */
    @JsonProperty("customerToken")
    var customerToken: String? = null

    @JsonProperty("customerId")
    var customerId: String? = null

    @JsonProperty("customerName")
    var customerName: String? = null

    @JsonProperty("customerEmail")
    var customerEmail: String? = null

    @JsonProperty("isSeller")
    var isSeller: Boolean = false

    @JsonProperty("isPending")
    var isPending: Boolean = false

    @JsonProperty("isAdmin")
    var isAdmin: Boolean = false
}
