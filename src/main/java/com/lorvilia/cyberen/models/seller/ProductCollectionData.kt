/*
 * One product row from a product collection response, with a local selection flag kept beside the
 * server fields. Jackson fills the five strings, and the list screen toggles the flag through
 * isSelected and setSelected.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ProductCollectionData {

    @JsonProperty("entityId")
    var entityId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("thumbNail")
    var thumbNail: String? = null

    @JsonIgnore
    private var selected: Boolean = false

    fun isSelected(): Boolean {
        return selected
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
