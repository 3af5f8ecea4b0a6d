package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.user.OptionsItem

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CompareListResponseModel : BaseModel() {

    @JsonProperty("productList")
    var productList: ArrayList<ProductTileData> = ArrayList()

    /** One row an attribute: its label and each compared product's value, in productList's order. */
    @JsonProperty("attributeValueList")
    var attributeValueList: ArrayList<OptionsItem> = ArrayList()
}
