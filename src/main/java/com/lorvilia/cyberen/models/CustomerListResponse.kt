/*
 * A page of customers read from JSON. customerList stays null when the key is missing, and
 * totalCount defaults to 0.
 */
package com.lorvilia.cyberen.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerListResponse : BaseModel() {

    @JsonProperty("customerList")
    var customerList: ArrayList<CustomerList>? = null

    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
