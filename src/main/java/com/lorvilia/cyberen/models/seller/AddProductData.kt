/*
 * Holds every field of a product being created or edited and turns it into the strings a save
 * request needs. Jackson and two-way binding read and write the plain fields. The getters marked
 * JsonIgnore are left out of Jackson's output; they build JSON array text with org.json from the
 * lists, using empty strings or empty arrays in place of nulls. The weight and downloadable flags
 * call notifyChange when set so bound views update. isFormValidated checks the required fields and
 * reports the first one that is missing.
 */
package com.lorvilia.cyberen.models.seller

import android.content.Context
import android.widget.Toast
import androidx.databinding.BaseObservable
import com.asiantrade.android.R
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import org.json.JSONArray
import org.json.JSONObject

/**
 * The product being added or edited. The add-product form binds to it both ways; saveProduct sends
 * it with its lists turned into JSON arrays.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class AddProductData : BaseObservable() {

    @JsonProperty("type")
    var type: String? = null

    /** 1 enabled, 2 disabled. */
    @JsonProperty("status")
    var status: Int = 1

    /** Position in the featured spinner: 0 no, 1 yes. */
    @JsonProperty("featuredProduct")
    var featuredProduct: Int = 0

    @JsonProperty("attributeSetId")
    var attributeSetId: String? = null

    /**
     * These two lists default to empty rather than null, so their JSON array getters need no null
     * check.
     */
    @JsonProperty("websiteIds")
    var websiteIds: ArrayList<String> = ArrayList()

    @JsonProperty("categoryIds")
    var categoryIds: ArrayList<String> = ArrayList()

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("shortDescription")
    var shortDescription: String? = null

    @JsonProperty("sku")
    var sku: String? = null

    @JsonProperty("price")
    var price: String? = null

    @JsonProperty("specialPrice")
    var specialPrice: String? = null

    /** yyyy-MM-dd, as the date picker writes it. */
    @JsonProperty("specialFromDate")
    var specialFromDate: String? = null

    @JsonProperty("specialToDate")
    var specialToDate: String? = null

    @JsonProperty("qty")
    var qty: String? = null

    @JsonProperty("isInStock")
    var isInStock: Boolean = true

    @JsonProperty("visibility")
    var visibility: String? = null

    @JsonProperty("taxClassId")
    var taxClassId: String? = null

    @JsonProperty("productHasWeight")
    var productHasWeight: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @JsonProperty("weight")
    var weight: String? = null

    @JsonProperty("metaTitle")
    var metaTitle: String? = null

    @JsonProperty("metaKeyword")
    var metaKeyword: String? = null

    @JsonProperty("metaDescription")
    var metaDescription: String? = null

    @JsonProperty("mpProductCartLimit")
    var mpProductCartLimit: String? = null

    @JsonProperty("mediaGallery")
    var mediaGallery: ArrayList<MediaGallery> = ArrayList()

    @JsonProperty("crossSell")
    var crossSell: ArrayList<String>? = null

    @JsonProperty("upsell")
    var upsell: ArrayList<String>? = null

    @JsonProperty("related")
    var related: ArrayList<String>? = null

    @JsonProperty("downloadableProduct")
    var isDownloadableProduct: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @JsonProperty("linksTitle")
    var linksTitle: String? = null

    /**
     * The JSON key purchasedSeparately is read into this Boolean. The String getter with that name
     * sends it as "1" or "0".
     */
    @JsonProperty("purchasedSeparately")
    var purchasedSeparatelyBoolean: Boolean = false

    @JsonProperty("linkData")
    var linkData: ArrayList<LinkDatum>? = null

    @JsonProperty("samplesTitle")
    var samplesTitle: String? = null

    @JsonProperty("sampleData")
    var sampleData: ArrayList<SampleDatum>? = null

    /** Ids of the gallery images the seller removed, comma separated. */
    @JsonProperty("deleteImageId")
    var deleteImageId: String? = null

    /**
     * JsonIgnore on the getter keeps Jackson from writing these derived values as extra
     * properties. Example: websiteIds holding "1" and "2" gives the text ["1","2"].
     */
    @get:JsonIgnore
    val websiteJSONArray: String
        get() = JSONArray(websiteIds).toString()

    @get:JsonIgnore
    val categoryIdsJSONArray: String
        get() = JSONArray(categoryIds).toString()

    /**
     * A null list is sent as an empty array "[]". The same applies to upsell and related.
     */
    @get:JsonIgnore
    val crossSellJSONArray: String
        get() = JSONArray(crossSell ?: ArrayList<String>()).toString()

    @get:JsonIgnore
    val upsellJSONArray: String
        get() = JSONArray(upsell ?: ArrayList<String>()).toString()

    @get:JsonIgnore
    val relatedJSONArray: String
        get() = JSONArray(related ?: ArrayList<String>()).toString()

    /**
     * Surrounding spaces are trimmed, and a null date becomes an empty string.
     */
    @get:JsonIgnore
    val specialFromDateForRequest: String
        get() = specialFromDate?.trim() ?: ""

    @get:JsonIgnore
    val specialToDateForRequest: String
        get() = specialToDate?.trim() ?: ""

    @get:JsonIgnore
    val purchasedSeparately: String
        get() = if (purchasedSeparatelyBoolean) "1" else "0"

    /** The gallery as sent to the server; removed images are left out. */
    @get:JsonIgnore
    val mediaGalleryJSONArray: String
        get() {
            val array = JSONArray()
            for (image in mediaGallery) {
                // Images marked removed are skipped. Example: a gallery of three images with one
                // marked removed produces an array of two objects.
                if (image.removed == 1) continue
                val item = JSONObject()
                // Null text fields are sent as empty strings, disabledBool as 1 or 0, and position
                // as it is.
                item.put("id", image.id ?: "")
                item.put("mediaType", image.mediaType ?: "")
                item.put("file", image.file ?: "")
                item.put("url", image.url ?: "")
                item.put("label", image.label ?: "")
                item.put("disabled", if (image.disabledBool) 1 else 0)
                item.put("position", image.position)
                array.put(item)
            }
            return array.toString()
        }

    @get:JsonIgnore
    val linksJsonData: String
        get() {
            val array = JSONArray()
            // A null linkData gives an empty array.
            for (link in linkData ?: ArrayList()) {
                val item = JSONObject()
                item.put("id", link.id ?: "")
                item.put("title", link.title ?: "")
                item.put("price", link.price ?: "")
                item.put("numberOfDownloads", link.numberOfDownloads ?: "")
                // unlimited is sent as 1 or 0, while shareable is put in as it is.
                item.put("unlimited", if (link.unlimited) 1 else 0)
                item.put("shareable", link.shareable)
                item.put("linkType", link.linkType ?: "")
                item.put("linkUrl", link.linkUrl ?: "")
                // The file name and status come from fileSave, and a missing fileSave sends empty
                // strings for both. The sample file fields below work the same way.
                item.put("file", link.fileSave?.file ?: "")
                item.put("fileStatus", link.fileSave?.status ?: "")
                item.put("sampleType", link.sampleType ?: "")
                item.put("sampleUrl", link.sampleUrl ?: "")
                item.put("sampleFile", link.sampleFileSave?.file ?: "")
                item.put("sampleFileStatus", link.sampleFileSave?.status ?: "")
                array.put(item)
            }
            return array.toString()
        }

    @get:JsonIgnore
    val samplesJsonData: String
        get() {
            val array = JSONArray()
            // A null sampleData gives an empty array, and a missing fileSave sends empty file and
            // status strings.
            for (sample in sampleData ?: ArrayList()) {
                val item = JSONObject()
                item.put("id", sample.id ?: "")
                item.put("title", sample.title ?: "")
                item.put("sampleType", sample.sampleType ?: "")
                item.put("sampleUrl", sample.sampleUrl ?: "")
                item.put("file", sample.fileSave?.file ?: "")
                item.put("fileStatus", sample.fileSave?.status ?: "")
                array.put(item)
            }
            return array.toString()
        }

    /**
     * Checks the fields a product cannot be saved without: name, SKU, price and quantity. The first
     * one missing is named in a toast and the check fails.
     */
    fun isFormValidated(context: Context): Boolean {
        // Fields are checked in this order, and only the first missing one is reported.
        val required = arrayOf(
            R.string.name to name,
            R.string.sku to sku,
            R.string.price to price,
            R.string.quantity to qty
        )
        for ((label, value) in required) {
            // isNullOrBlank treats null, an empty string and a string of spaces such as "   " all
            // as missing.
            if (value.isNullOrBlank()) {
                // The message is the field's label text, a space, then the is_required text.
                // Example: with name set and sku blank, the toast names the sku label, and the
                // method returns false without checking price or qty.
                val message = context.getString(label) + " " + context.getString(R.string.is_required)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                return false
            }
        }
        return true
    }
}
