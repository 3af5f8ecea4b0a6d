/*
 * Extends BaseModel with a url, a file name and a MIME type. All three default to empty strings
 * rather than null, so NON_NULL always writes them.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class DownloadProductsResponseModel : BaseModel() {

    @JsonProperty("url")
    var url: String = ""

    @JsonProperty("fileName")
    var fileName: String = ""

    @JsonProperty("mimeType")
    var mimeType: String = ""
}
