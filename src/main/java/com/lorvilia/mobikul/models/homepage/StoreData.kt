/*
 * Holds one store entry whose stores list nests further StoreData, forming a tree.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreData {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("stores")
    var stores: ArrayList<StoreData> = ArrayList()

    /**
     * Client-side flag, never read from or written to JSON; it starts false on every newly parsed
     * object.
     */
    @JsonIgnore
    var isExpanded: Boolean = false
}
