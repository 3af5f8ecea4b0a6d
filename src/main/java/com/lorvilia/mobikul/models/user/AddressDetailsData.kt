/*
 * Holds one address under the server's snake_case and camelCase keys. street is a list of lines,
 * and region_id is a number.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressDetailsData {

    @JsonProperty("entity_id")
    var entity_id: String? = null

    @JsonProperty("firstname")
    var firstname: String? = null

    @JsonProperty("lastname")
    var lastname: String? = null

    @JsonProperty("telephone")
    var telephone: String? = null

    @JsonProperty("street")
    var street: ArrayList<String> = ArrayList()

    @JsonProperty("city")
    var city: String? = null

    @JsonProperty("postcode")
    var postcode: String? = null

    @JsonProperty("region")
    var region: String? = null

    /**
     * This is a non-null Int, so it reads as 0 when absent and is always written out.
     */
    @JsonProperty("region_id")
    var region_id: Int = 0

    @JsonProperty("countryName")
    var countryName: String? = null

    /**
     * This field and country_id are non-null Strings defaulting to "", so NON_NULL never drops
     * them when the object is serialized.
     */
    @JsonProperty("selectedRegion")
    var selectedRegion: String = ""

    @JsonProperty("country_id")
    var country_id: String = ""
}
