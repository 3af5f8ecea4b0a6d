/*
 * Extends BaseModel with a list of AddressData entries and a separate count. The count is read as
 * sent, not computed from the list's size.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddressBookResponseModel : BaseModel() {

    @JsonProperty("addressList")
    var addressList: ArrayList<AddressData> = ArrayList()

    @JsonProperty("addressCount")
    var addressCount: Int = 0
}
