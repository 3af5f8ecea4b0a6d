/*
 * Carries the detail view of one credit memo as the server sends it: display headings paired with
 * the values they label, buyer and address text, payment and shipping methods, the refunded lines
 * and the totals rows. Each heading travels next to its value, so the screen can show the server's
 * wording. Jackson fills the fields, and unknown keys are ignored.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.TotalsData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoDetailsResponseData : BaseModel() {

    @JsonProperty("mainHeading")
    var mainHeading: String? = null

    @JsonProperty("subHeading")
    var subHeading: String? = null

    @JsonProperty("creditmemoDate")
    var creditmemoDate: String? = null

    @JsonProperty("creditmemoStatus")
    var creditmemoStatus: String? = null

    @JsonProperty("buyerInfoHeading")
    var buyerInfoHeading: String? = null

    @JsonProperty("customerNameHeading")
    var customerNameHeading: String? = null

    @JsonProperty("customerName")
    var customerName: String? = null

    @JsonProperty("customerEmailHeading")
    var customerEmailHeading: String? = null

    @JsonProperty("customerEmail")
    var customerEmail: String? = null

    /**
     * The JSON key is "addressInfoHeading" with a capital I. The match is exact, so a key spelled
     * otherwise leaves this field null.
     */
    @JsonProperty("addressInfoHeading")
    var addressInfoHeading: String? = null

    @JsonProperty("shippingAddress")
    var shippingAddress: String? = null

    @JsonProperty("billingAddress")
    var billingAddress: String? = null

    @JsonProperty("paymentMethod")
    var paymentMethod: String? = null

    @JsonProperty("shippingMethod")
    var shippingMethod: String? = null

    @JsonProperty("itemsRefundedHeading")
    var itemsRefundedHeading: String? = null

    /**
     * Starts as an empty list, so callers can iterate over it without a null check when the
     * response has no items.
     */
    @JsonProperty("items")
    var items: ArrayList<CreditMemoItemList> = ArrayList()

    /**
     * TotalsData rows from the shared user models. This list is also empty by default.
     */
    @JsonProperty("totals")
    var totals: ArrayList<TotalsData> = ArrayList()
}
