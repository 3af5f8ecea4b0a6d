/*
 * Holds one delivery person's entry as read from JSON: identifier, name, order count, status code,
 * availability flag and avatar; unknown keys are skipped and null fields are left out on output.
 */
package com.lorvilia.cyberen.deliveryboy.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DeliveryBoyList {

    @JsonIgnore
    @JsonProperty("id")
    var id: String? = null

    @JsonIgnore
    @JsonProperty("name")
    var name: String? = null

    /**
     * Reading orderCount never yields null: a null backing value, whether never set or assigned
     * later, reads as 0.
     */
    @JsonIgnore
    @JsonProperty("orderCount")
    var orderCount: Int? = null
    get() = field ?: 0

    @JsonIgnore
    @JsonProperty("status")
    var status: Int = 0

    @JsonIgnore
    @JsonProperty("availabilityStatus")
    var availabilityStatus: Boolean? = false

    @JsonIgnore
    @JsonProperty("avatar")
    var avatar: String? = null
}
