/*
 * Wraps the list of Category entries returned for a sub-category request; each Category may nest
 * its own childCategories, and a missing categoryList leaves an empty list.
 */
package com.lorvilia.mobikul.models.catalog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.homepage.Category

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SubCategoryResponseModel : BaseModel() {

    @JsonProperty("categoryList")
    var categoryList: ArrayList<Category> = ArrayList()
}
