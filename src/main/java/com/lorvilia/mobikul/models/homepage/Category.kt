/*
 * Holds one category node with its name, thumbnail and colour; childCategories holds nested
 * Category objects, so the tree can be any depth. hasChildren is read from the response and is not
 * derived from childCategories here.
 */
package com.lorvilia.mobikul.models.homepage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Category {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("thumbnail")
    var thumbnail: String? = null

    @JsonProperty("dominantColor")
    var dominantColor: String? = null

    @JsonProperty("hasChildren")
    var hasChildren: Boolean = false

    @JsonProperty("childCategories")
    var childCategories: ArrayList<Category> = ArrayList()
}
