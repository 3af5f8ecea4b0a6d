/*
 * Holds one address entry as an id and a display value; it extends BaseObservable for data
 * binding, though neither setter here calls notifyPropertyChanged.
 */
package com.lorvilia.mobikul.models.checkout

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class BillingShippingAddress : BaseObservable() {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("value")
    var value: String? = null
}
