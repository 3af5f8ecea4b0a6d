/*
 * Holds the PDF header text from a server response, along with the BaseModel fields; headerInfo
 * stays empty when the key is missing.
 */
package com.lorvilia.cyberen.models.pdfheader

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class PdfHeaderInfoDataResponse : BaseModel() {
    @JsonProperty("headerInfo")
    var headerInfo: String = ""
}
