/*
 * Holds one configurable attribute of a product, with its code, label and swatch type, together
 * with the ConfigurableOption values the buyer can pick from; options defaults to empty when
 * absent.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ConfigurableAttribute {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("code")
    var code: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("swatchType")
    var swatchType: String? = null

    @JsonProperty("options")
    var options: ArrayList<ConfigurableOption> = ArrayList()
}
