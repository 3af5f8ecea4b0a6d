/*
 * One sample row of the product form, bound as an observable and sent as JSON. It reuses
 * LinkDatum.LINK_TYPES, so sampleType is stored as "url" or "file" and mirrored by
 * sampleTypeSelected as 0 or 1 for a selector. The setters of the index and of isExpended refresh
 * the row's bindings.
 */
package com.lorvilia.cyberen.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SampleDatum : BaseObservable() {

    @JsonProperty("id")
    var id: String? = null

    /** The row binding watches it as property 94. */
    @JsonProperty("title")
    var title: String? = null
        set(value) { field = value; notifyPropertyChanged(94) }

    @JsonProperty("sampleUrl")
    var sampleUrl: String? = null

    @JsonProperty("fileSave")
    var fileSave: FileData? = null

    /**
     * UI-only, never sent. notifyChange refreshes every binding of the row.
     */
    @JsonIgnore
    var isExpended: Boolean = false
        set(value) { field = value; notifyChange() }

    /** "url" or "file", in the order of the file_type_sample array: 0 is a URL, 1 a file. */
    @JsonProperty("sampleType")
    var sampleType: String? = LinkDatum.LINK_TYPES[0]

    /**
     * Derived from sampleType and ignored by Jackson both ways. Anything other than "file", null
     * included, reads as 0.
     */
    @get:JsonIgnore
    @set:JsonIgnore
    var sampleTypeSelected: Int
        get() = if (sampleType == LinkDatum.LINK_TYPES[1]) 1 else 0
        set(value) {
            // Only 0 and 1 are valid indices; another value throws ArrayIndexOutOfBoundsException.
            sampleType = LinkDatum.LINK_TYPES[value]
            notifyChange()
        }
}
