/*
 * Holds one filter's definition as read by Jackson, ignoring unknown JSON keys, plus the chosen
 * bounds valueFrom and valueTo; getSelectedOptionData maps valueFrom to a position among options.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class FilterOption {

    @JsonProperty("id")
    val id: String? = null

    @JsonProperty("name")
    val name: String? = null

    @JsonProperty("type")
    val type: String? = null

    var valueFrom: String? = null

    var valueTo: String? = null

    @JsonProperty("options")
    val options: List<OptionsData>? = null


    // 1-based position of the option matching valueFrom, or 0 when nothing is selected
    fun getSelectedOptionData(): Int {
        valueFrom?.let { mValueFrom ->
            if (mValueFrom.isNotEmpty()) {
                // Throws if options is null while valueFrom is non-empty.
                options!!.forEachIndexed { index, element ->
                    if (element.value == mValueFrom) {
                        // Example: a match at index 1 returns 2, keeping 0 free for no selection.
                        return index + 1
                    }
                }
            }
        }
        return 0
    }
}
