/*
 * Holds the e-mail list and message typed into the wish-list sharing form; both are @JsonIgnore,
 * so Jackson neither reads nor writes them.
 */
package com.lorvilia.mobikul.models.user

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ShareWishListData : BaseObservable() {

    @JsonIgnore
    var emails: String = ""

    @JsonIgnore
    var message: String = ""
}
