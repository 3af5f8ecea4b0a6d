/*
 * Maps the checkout address step response: the saved addresses, the one currently selected, the
 * chosen shipping method and new-address details.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CheckoutAddressInfoResponseModel : BaseModel() {

    /**
     * Unlike the other list fields in these models this one defaults to null, so callers must
     * null-check it when the key is absent.
     */
    @JsonProperty("addressData")
    var addressData: ArrayList<BillingShippingAddress>? = null

    @JsonProperty("selectedAddressData")
    var selectedAddressData: BillingShippingAddress = BillingShippingAddress()

    /**
     * Non-null, so it never needs a null check; it stays empty until the response supplies a
     * value.
     */
    @JsonProperty("selectedShippingMethod")
    var selectedShippingMethod: String = ""

    @JsonProperty("hasNewAddress")
    var hasNewAddress: Boolean = false

    @JsonProperty("newAddressData")
    var newAddressData: String? = null

    @JsonProperty("otherError")
    var otherError: String? = null
}
