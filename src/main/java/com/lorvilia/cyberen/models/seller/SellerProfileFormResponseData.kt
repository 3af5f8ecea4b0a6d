/*
 * Holds the server's data for the seller's profile edit form: shop and contact details, policies,
 * meta fields, payment details, the selected country with its list of choices, and an active flag
 * plus an id for each of seven social networks. Every text field is nullable and stays null when
 * its key is absent.
 */
package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerProfileFormResponseData : BaseModel() {

    @JsonProperty("shopTitle")
    var shopTitle: String? = null

    @JsonProperty("contactNumber")
    var contactNumber: String? = null

    @JsonProperty("taxvat")
    var taxvat: String? = null

    @JsonProperty("backgroundColor")
    var backgroundColor: String? = null

    @JsonProperty("bannerImage")
    var bannerImage: String? = null

    @JsonProperty("profileImage")
    var profileImage: String? = null

    @JsonProperty("companyLocality")
    var companyLocality: String? = null

    @JsonProperty("companyDescription")
    var companyDescription: String? = null

    @JsonProperty("returnPolicy")
    var returnPolicy: String? = null

    @JsonProperty("shippingPolicy")
    var shippingPolicy: String? = null

    @JsonProperty("privacyPolicy")
    var privacyPolicy: String? = null

    @JsonProperty("metaKeyword")
    var metaKeyword: String? = null

    @JsonProperty("metaDescription")
    var metaDescription: String? = null

    @JsonProperty("paymentDetails")
    var paymentDetails: String? = null

    @JsonProperty("country")
    var country: String? = null

    /**
     * Countries to choose from, as AllowedAttribute entries. The list is null, not empty, when the
     * key is absent.
     */
    @JsonProperty("countryList")
    var countryList: ArrayList<AllowedAttribute>? = null

    @JsonProperty("flagImageUrl")
    var flagImageUrl: String? = null

    @JsonProperty("twitterActive")
    var isTwitterActive: Boolean = false

    @JsonProperty("twitterId")
    var twitterId: String? = null

    @JsonProperty("facebookActive")
    var isFacebookActive: Boolean = false

    @JsonProperty("facebookId")
    var facebookId: String? = null

    @JsonProperty("instagramActive")
    var isInstagramActive: Boolean = false

    @JsonProperty("instagramId")
    var instagramId: String? = null

    @JsonProperty("googleplusActive")
    var isGoogleplusActive: Boolean = false

    @JsonProperty("googleplusId")
    var googleplusId: String? = null

    @JsonProperty("youtubeActive")
    var isYoutubeActive: Boolean = false

    @JsonProperty("youtubeId")
    var youtubeId: String? = null

    @JsonProperty("vimeoActive")
    var isVimeoActive: Boolean = false

    @JsonProperty("vimeoId")
    var vimeoId: String? = null

    @JsonProperty("pinterestActive")
    var isPinterestActive: Boolean = false

    @JsonProperty("pinterestId")
    var pinterestId: String? = null
}
