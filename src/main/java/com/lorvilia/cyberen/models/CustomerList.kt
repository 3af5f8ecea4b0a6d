/*
 * One customer row read from JSON and observable for data binding. Unknown keys are skipped, and
 * every field is a nullable string that stays null when the reply leaves it out.
 */
package com.lorvilia.cyberen.models

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CustomerList : BaseObservable() {

    @JsonProperty("customerName")
    var customerName: String? = null

    @JsonProperty("customerEmail")
    var customerEmail: String? = null

    @JsonProperty("customerTelephone")
    var customerTelephone: String? = null

    @JsonProperty("customerGender")
    var customerGender: String? = null

    @JsonProperty("customerAddress")
    var customerAddress: String? = null

    @JsonProperty("customerBaseTotal")
    var customerBaseTotal: String? = null

    /**
     * Held as text like the total above; nothing here parses either value as a number.
     */
    @JsonProperty("customerOrderCount")
    var customerOrderCount: String? = null
}
