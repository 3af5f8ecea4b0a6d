/*
 * Base of the server response models. Jackson fills success, message, eTag and cartCount, skips
 * unknown keys and leaves out null fields when writing. Keys that are missing keep their defaults,
 * so a reply without success reads as false.
 */
package com.lorvilia.mobikul.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields every server response carries. Observable, since bindings register the responses they show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class BaseModel : BaseObservable() {

    @JsonProperty("success")
    var success: Boolean = false

    @JsonProperty("message")
    var message: String = ""

    @JsonProperty("eTag")
    var eTag: String? = null

    @JsonProperty("cartCount")
    var cartCount: Int = 0
}
