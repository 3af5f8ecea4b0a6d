/*
 * Response of ApiDetails.getShipmentDetails: an increment id plus the shipped items and tracking
 * entries. Unknown JSON keys are skipped on read, and null fields are left out on write.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShipmentDetailsData : BaseModel() {

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("items")
    var items: ArrayList<OrderShipmentItem> = ArrayList()

    @JsonProperty("trackingData")
    var trackingData: ArrayList<TrackingData> = ArrayList()
}
