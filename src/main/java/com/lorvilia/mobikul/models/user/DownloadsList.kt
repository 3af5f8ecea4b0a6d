/*
 * Describes one downloadable purchase entry. Every field is a nullable string except canReorder, a
 * Boolean that reads as false when absent.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DownloadsList {

    @JsonProperty("incrementId")
    var incrementId: String? = null

    @JsonProperty("hash")
    var hash: String? = null

    @JsonProperty("date")
    var date: String? = null

    @JsonProperty("proName")
    var proName: String? = null

    @JsonProperty("status")
    var status: String? = null

    /**
     * Kept as a string, so any numeric use requires the caller to parse it and to handle null.
     */
    @JsonProperty("remainingDownloads")
    var remainingDownloads: String? = null

    @JsonProperty("canReorder")
    var canReorder: Boolean = false
}
