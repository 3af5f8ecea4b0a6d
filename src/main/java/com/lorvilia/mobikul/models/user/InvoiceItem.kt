package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class InvoiceItem {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("grandTotal")
    var grandTotal: String? = null
}
