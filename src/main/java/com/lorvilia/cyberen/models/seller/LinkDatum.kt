/*
 * One downloadable link row of the product form, bound to the UI as an observable and sent as
 * JSON. The seller's choice between URL and file, for the link and for its sample, is stored as
 * strings in linkType and sampleType. fileTypeSelected and sampleTypeSelected expose those choices
 * as indices 0 and 1 for a selector and write through to the strings. Changing either index, or
 * isExpended, refreshes every binding of the row.
 */
package com.lorvilia.cyberen.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LinkDatum : BaseObservable() {

    @JsonProperty("id")
    var id: String? = null

    /** The row binding watches it as property 94. */
    @JsonProperty("title")
    var title: String? = null
        set(value) { field = value; notifyPropertyChanged(94) }

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("numberOfDownloads")
    var numberOfDownloads: String? = null

    @JsonProperty("unlimited")
    var unlimited: Boolean = false

    @JsonProperty("linkUrl")
    var linkUrl: String? = null

    @JsonProperty("sampleUrl")
    var sampleUrl: String? = null

    @JsonProperty("shareable")
    var shareable: Int = 0

    @JsonProperty("fileSave")
    var fileSave: FileData? = null

    @JsonProperty("sampleFileSave")
    var sampleFileSave: FileData? = null

    @JsonIgnore
    var isExpended: Boolean = false
        set(value) { field = value; notifyChange() }

    /** "url" or "file", in the order of the file_type array: 0 is a URL, 1 a file. */
    @JsonProperty("linkType")
    var linkType: String? = LINK_TYPES[0]

    /**
     * Starts as "url", like linkType.
     */
    @JsonProperty("sampleType")
    var sampleType: String? = LINK_TYPES[0]

    /**
     * Derived from linkType, so Jackson ignores it in both directions. Any value other than
     * "file", including null, reads as 0.
     */
    @get:JsonIgnore
    @set:JsonIgnore
    var fileTypeSelected: Int
        get() = if (linkType == LINK_TYPES[1]) 1 else 0
        set(value) {
            // Only 0 or 1 are valid here; any other index throws ArrayIndexOutOfBoundsException.
            // Setting 1 makes linkType "file", and the getter then returns 1.
            linkType = LINK_TYPES[value]
            notifyChange()
        }

    /**
     * Works like fileTypeSelected but reads and writes sampleType.
     */
    @get:JsonIgnore
    @set:JsonIgnore
    var sampleTypeSelected: Int
        get() = if (sampleType == LINK_TYPES[1]) 1 else 0
        set(value) {
            // The same 0-or-1 rule applies; another index throws before notifyChange runs.
            sampleType = LINK_TYPES[value]
            notifyChange()
        }

    companion object {
        @JvmField
        val LINK_TYPES = arrayOf("url", "file")
    }
}
