/*
 * Extends BaseModel with account profile fields read from JSON. Unknown keys are skipped, and null
 * fields are left out when the object is serialized.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AccountInfoResponseModel : BaseModel() {

    @JsonProperty("prefixValue")
    var prefixValue: String? = null

    @JsonProperty("firstName")
    var firstName: String? = null

    @JsonProperty("middleName")
    var middleName: String? = null

    @JsonProperty("lastName")
    var lastName: String? = null

    @JsonProperty("suffixValue")
    var suffixValue: String? = null

    @JsonProperty("email")
    var email: String? = null

    @JsonProperty("dob")
    var dob: String? = null

    /**
     * This is a non-null Int, so a missing "gender" key reads as 0. It is also always written out,
     * because NON_NULL only drops nulls.
     */
    @JsonProperty("gender")
    var gender: Int = 0

    @JsonProperty("taxvat")
    var taxvat: String? = null

    @JsonProperty("mobile")
    var mobile: String? = null

    /**
     * This list and suffixOptions both start empty, so a response lacking either list still yields
     * a list rather than null.
     */
    @JsonProperty("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()
}
