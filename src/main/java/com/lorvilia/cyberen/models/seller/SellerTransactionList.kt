/*
 * Holds one row of the seller's transaction list. All five values, including the amount, are kept
 * as nullable strings exactly as the server sends them.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerTransactionList {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("transactionId")
    var transactionId: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("comment")
    var comment: String? = null

    @JsonProperty("amount")
    var amount: String? = null
}
