/*
 * Holds one product row of the seller's product list, where most server fields are strings. Three
 * @JsonIgnore fields hold row state (selection mode, shown details, position) that is never read
 * from or written to JSON. Because it extends BaseObservable, data binding can refresh the row
 * when visible changes.
 */
package com.lorvilia.cyberen.models.seller

import androidx.databinding.BaseObservable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProductData : BaseObservable() {

    @JsonProperty("productId")
    var productId: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("image")
    var image: String? = null

    @JsonProperty("productType")
    var productType: String? = null

    @JsonProperty("productPrice")
    var productPrice: String? = null

    @JsonProperty("specialPrice")
    var specialPrice: String? = null

    @JsonProperty("specialFromDate")
    var specialFromDate: String? = null

    @JsonProperty("specialToDate")
    var specialToDate: String? = null

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("qtyConfirmed")
    var qtyConfirmed: String? = null

    @JsonProperty("qtyPending")
    var qtyPending: String? = null

    @JsonProperty("qtySold")
    var qtySold: String? = null

    @JsonProperty("earnedAmount")
    var earnedAmount: String? = null

    @JsonProperty("taxClassId")
    var taxClassId: String? = null

    @JsonProperty("categoriesInString")
    var categoriesInString: String? = null

    /**
     * Nullable, so it stays null when the key is absent, unlike the non-null row-state flags
     * below.
     */
    @JsonProperty("openable")
    var openable: Boolean? = null

    @JsonIgnore
    var isSelectionModeOn: Boolean = false

    /** Whether the row shows its details; the row binding watches it as property 104. */
    @JsonIgnore
    var visible: Boolean = false
        set(value) {
            // The field is stored before notifyPropertyChanged, so observers that read visible
            // inside the callback see the new value. Assigning the same value again still sends a
            // notification.
            field = value
            notifyPropertyChanged(104)
        }

    @JsonIgnore
    var position: Int = 0
}
