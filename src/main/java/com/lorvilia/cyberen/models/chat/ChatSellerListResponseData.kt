/*
 * Sellers for the chat screen, together with an API key from the same reply. Both stay null when
 * the reply leaves them out, and unknown keys are skipped.
 */
package com.lorvilia.cyberen.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatSellerListResponseData : BaseModel() {

    @JsonProperty("sellerList")
    var sellerList: ArrayList<ChatSellerData>? = null

    @JsonProperty("apiKey")
    var apiKey: String? = null
}
