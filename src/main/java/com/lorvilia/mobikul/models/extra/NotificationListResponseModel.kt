/*
 * Wraps the notifications response as a list of NotificationList items, each one notification; a
 * missing key leaves the list empty rather than null.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationListResponseModel : BaseModel() {

    @JsonProperty("notificationList")
    var notificationList: ArrayList<NotificationList> = ArrayList()
}
