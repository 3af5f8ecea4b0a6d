/*
 * Carries one seller's chat details from JSON: display name, email, two tokens and a profile
 * image.
 */
package com.lorvilia.cyberen.models.chat

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ChatSellerData {
    /**
     * Defaults to an empty string, so name is non-null even when the key is absent.
     */
    @JsonProperty("name")
    var name: String = ""

    /**
     * Read from the JSON key email, although the property is named sellerEmail.
     */
    @JsonProperty("email")
    var sellerEmail: String? = null

    @JsonProperty("token")
    var token: String? = null

    @JsonProperty("customerToken")
    var customerToken: String? = null

    @JsonProperty("profileImage")
    var profileImage: String? = null
}
