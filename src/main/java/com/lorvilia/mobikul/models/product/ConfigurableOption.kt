/*
 * Holds one pickable value of a configurable attribute, with its id, label and swatch value;
 * products is a list of plain strings, empty when absent.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ConfigurableOption {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("label")
    var label: String? = null

    @JsonProperty("swatchValue")
    var swatchValue: String? = null

    @JsonProperty("products")
    var products: ArrayList<String> = ArrayList()
}
