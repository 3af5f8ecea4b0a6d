/*
 * Holds one seller transaction's details: method, date, type, comment and amount as nullable
 * strings, plus the TransactionOrderList lines it covers. The list defaults to empty when its key
 * is absent.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ViewTransactionResponseData : BaseModel() {

    @JsonProperty("method")
    var method: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("type")
    var type: String? = null

    @JsonProperty("comment")
    var comment: String? = null

    @JsonProperty("amount")
    var amount: String? = null

    @JsonProperty("orderList")
    var orderList: ArrayList<TransactionOrderList> = ArrayList()
}
