/*
 * Holds one invoice line of a seller order from JSON, with money left as server strings and
 * quantities as a list of ItemQty entries.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerOrderInvoiceItem {

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("subTotal")
    var subTotal: String? = null

    /**
     * Empty by default, so a response without the "qty" key yields an empty list, not null.
     */
    @JsonProperty("qty")
    var qty: ArrayList<ItemQty> = ArrayList()
}
