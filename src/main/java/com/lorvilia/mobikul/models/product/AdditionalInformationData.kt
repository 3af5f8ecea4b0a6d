/*
 * Holds one label and value pair of extra product details, as listed in
 * ProductDetailsPageModel.additionalInformation.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AdditionalInformationData {

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("value")
    var value: String? = null
}
