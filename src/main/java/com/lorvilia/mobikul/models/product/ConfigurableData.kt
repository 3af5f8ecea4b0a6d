/*
 * Wraps the configurable attributes of a product; ProductDetailsPageModel.hasAnyOptions treats a
 * non-empty attributes list as options to pick.
 */
package com.lorvilia.mobikul.models.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ConfigurableData {

    @JsonProperty("attributes")
    var attributes: ArrayList<ConfigurableAttribute> = ArrayList()
}
