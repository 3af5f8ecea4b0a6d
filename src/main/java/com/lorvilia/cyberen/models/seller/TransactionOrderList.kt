/*
 * Holds one order line inside a seller transaction's detail, as listed by
 * ViewTransactionResponseData.orderList. Every amount, including commission and tax, is a nullable
 * string as sent, so any arithmetic needs parsing first.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class TransactionOrderList {

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("totalPrice")
    var totalPrice: String? = null

    @JsonProperty("totalTax")
    var totalTax: String? = null

    @JsonProperty("shipping")
    var shipping: String? = null

    @JsonProperty("commission")
    var commission: String? = null

    @JsonProperty("subTotal")
    var subTotal: String? = null
}
