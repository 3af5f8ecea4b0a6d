/*
 * One editable line of the credit memo form. It holds the product, the quantities offered in qty,
 * and the refund quantity and return-to-stock choice that the seller enters.
 * CreditMemoFormResponseData.itemsListObject later sends those choices back.
 */
package com.lorvilia.cyberen.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoFormItemList : BaseObservable() {

    @JsonProperty("itemId")
    var itemId: String? = null

    @JsonProperty("productName")
    var productName: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("qty")
    var qty: ArrayList<ItemQty> = ArrayList()

    /**
     * Kept as text. When it is null, itemsListObject sends "0" in its place.
     */
    @JsonProperty("qtyToRefund")
    var qtyToRefund: String? = null

    /**
     * The annotation pins the JSON key to "returnToStock". itemsListObject writes the value as
     * backToStock, 1 or 0.
     */
    @JsonProperty("returnToStock")
    var isReturnToStock: Boolean = false
}
