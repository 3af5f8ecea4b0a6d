/*
 * Holds a single notification, not a list; NotificationListResponseModel keeps many of these.
 * Besides id, title, content and banner it carries a notificationType plus productId and
 * categoryId, all plain strings left null when absent.
 */
package com.lorvilia.mobikul.models.extra

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationList {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("title")
    var title: String? = null

    @JsonProperty("content")
    var content: String? = null

    @JsonProperty("banner")
    var banner: String? = null

    @JsonProperty("notificationType")
    var notificationType: String? = null

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("categoryId")
    var categoryId: String? = null
}
