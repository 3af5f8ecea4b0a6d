/*
 * Wraps a delivery person list response on top of the shared BaseModel fields, with the entries
 * under deliveryboyList and a total under totalCount.
 */
package com.lorvilia.cyberen.deliveryboy.models

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class GetDeliveryBoyListResponseData : BaseModel() {

    @JsonAlias("deliveryboyList")
    @JsonIgnore
    @JsonProperty("deliveryboyList")
    var deliveryboyList: ArrayList<DeliveryBoyList>? = null

    /**
     * Defaults to 0 when the key is missing, which reads the same as an empty result.
     */
    @JsonIgnore
    @JsonProperty("totalCount")
    var totalCount: Int = 0
}
