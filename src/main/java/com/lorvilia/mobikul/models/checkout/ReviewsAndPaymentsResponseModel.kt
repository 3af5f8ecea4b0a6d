/*
 * Maps the order review and payment step response: the items under review as CartItem rows, the
 * totals rows, the payment methods to offer and the one already selected, plus cart total and
 * coupon.
 */
package com.lorvilia.mobikul.models.checkout

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.CartItem
import com.lorvilia.mobikul.models.user.TotalsData

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ReviewsAndPaymentsResponseModel : BaseModel() {

    @JsonProperty("orderReviewData")
    var orderReviewData: ArrayList<CartItem> = ArrayList()

    @JsonProperty("totals")
    var totals: ArrayList<TotalsData> = ArrayList()

    @JsonProperty("paymentMethods")
    var paymentMethods: ArrayList<Method> = ArrayList()

    /**
     * Stored apart from paymentMethods; this class does not check that it names one of them, and
     * it is null when the key is absent.
     */
    @JsonProperty("selectedPaymentMethod")
    var selectedPaymentMethod: String? = null

    @JsonProperty("cartTotal")
    var cartTotal: String? = null

    @JsonProperty("couponCode")
    var couponCode: String? = null
}
