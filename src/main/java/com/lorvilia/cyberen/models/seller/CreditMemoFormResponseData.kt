/*
 * Holds the credit memo form for one invoice: its item lines, comment, shipping and adjustment
 * amounts, and three flags. The lines in creditMemoItemList are edited in place. itemsListObject
 * then turns them into the JSON string of refund quantities, while Jackson handles the other
 * fields.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import org.json.JSONObject

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CreditMemoFormResponseData : BaseModel() {

    @JsonProperty("invoiceId")
    var invoiceId: String? = null

    @JsonProperty("creditMemoItemList")
    var creditMemoItemList: ArrayList<CreditMemoFormItemList> = ArrayList()

    @JsonProperty("creditMemoComment")
    var creditMemoComment: String? = null

    /**
     * Amounts here are kept as strings, as the server sends them.
     */
    @JsonProperty("shippingAmount")
    var shippingAmount: String? = null

    @JsonProperty("adjustmentRefund")
    var adjustmentRefund: String? = null

    @JsonProperty("adjustmentFee")
    var adjustmentFee: String? = null

    @JsonProperty("appendComment")
    var isAppendComment: Boolean = false

    @JsonProperty("visibleInFrontend")
    var isVisibleInFrontend: Boolean = false

    @JsonProperty("emailCopyOfCreditMemo")
    var isEmailCopyOfCreditMemo: Boolean = false

    /** The quantity to refund of each item, keyed by item id, as the server expects it. */
    @get:JsonIgnore
    val itemsListObject: String
        get() {
            val items = JSONObject()
            for (item in creditMemoItemList) {
                // A line without an itemId is skipped, since the id is its key in the result.
                val itemId = item.itemId ?: continue
                val entry = JSONObject()
                // A null qtyToRefund is sent as "0" rather than left out.
                entry.put("qty", item.qtyToRefund ?: "0")
                // For example, itemId "12" with qtyToRefund "2" and return to stock on gives
                // {"12":{"qty":"2","backToStock":1}}.
                entry.put("backToStock", if (item.isReturnToStock) 1 else 0)
                // put replaces any earlier entry, so a repeated itemId keeps only its last line.
                items.put(itemId, entry)
            }
            // An empty creditMemoItemList yields "{}".
            return items.toString()
        }
}
