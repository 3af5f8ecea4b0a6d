/*
 * Maps a search suggestion response into suggested products, each a SuggestionProductData, and
 * plain text tags; both lists default to empty, so callers can iterate them without null checks.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SearchSuggestionResponse : BaseModel() {

    @JsonProperty("suggestProductArray")
    var suggestProductArray: ArrayList<SuggestionProductData> = ArrayList()

    @JsonProperty("tags")
    var tags: ArrayList<String> = ArrayList()
}
