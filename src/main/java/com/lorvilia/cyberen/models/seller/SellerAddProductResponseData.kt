/*
 * Holds everything the add-product form loads. That covers the product's current data, weight unit
 * and currency symbol, flags for which related-product sections are allowed, option lists for the
 * form's selectors, image roles and data, and the category tree. Unknown keys are ignored, so the
 * server can send more than this model reads.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import app.model.option.TreeNode
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerAddProductResponseData : BaseModel() {

    @JsonProperty("productData")
    var productData: AddProductData? = null

    @JsonProperty("skuType")
    var skuType: String? = null

    @JsonProperty("weightUnit")
    var weightUnit: String? = null

    @JsonProperty("currencySymbol")
    var currencySymbol: String? = null

    /**
     * These booleans default to false when their key is absent. The annotations map the "is" names
     * to the JSON keys.
     */
    @JsonProperty("addProductLimitStatus")
    var isAddProductLimitStatus: Boolean = false

    @JsonProperty("addCrosssellProductStatus")
    var isAddCrosssellProductStatus: Boolean = false

    @JsonProperty("addRelatedProductStatus")
    var isAddRelatedProductStatus: Boolean = false

    @JsonProperty("addUpsellProductStatus")
    var isAddUpsellProductStatus: Boolean = false

    /**
     * Each option list stays null, not empty, when its key is missing, so check before iterating.
     * These five lists share the AllowedAttribute row type.
     */
    @JsonProperty("allowedTypes")
    var allowedTypes: ArrayList<AllowedAttribute>? = null

    @JsonProperty("allowedAttributes")
    var allowedAttributes: ArrayList<AllowedAttribute>? = null

    @JsonProperty("inventoryAvailabilityOptions")
    var inventoryAvailabilityOptions: ArrayList<AllowedAttribute>? = null

    @JsonProperty("taxOptions")
    var taxOptions: ArrayList<AllowedAttribute>? = null

    @JsonProperty("visibilityOptions")
    var visibilityOptions: ArrayList<AllowedAttribute>? = null

    @JsonProperty("imageRole")
    var imageRole: ArrayList<ImageRole>? = null

    /**
     * Image data arrives as one string, unlike the typed lists around it.
     */
    @JsonProperty("imagesData")
    var imagesData: String? = null

    /** The category tree the product can be placed in (ProductCategoriesFragment). */
    @JsonProperty("categories")
    var categories: ArrayList<TreeNode>? = null
}
