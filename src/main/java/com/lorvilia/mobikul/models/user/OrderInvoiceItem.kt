/*
 * One invoice line: its name and sku, its price, quantity and subtotal as strings, and OptionsItem
 * entries for its chosen options.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class OrderInvoiceItem {

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    @JsonProperty("subTotal")
    var subTotal: String? = null

    /**
     * Starts empty, so a line without options gives an empty list.
     */
    @JsonProperty("itemOption")
    var itemOption: ArrayList<OptionsItem> = ArrayList()
}
