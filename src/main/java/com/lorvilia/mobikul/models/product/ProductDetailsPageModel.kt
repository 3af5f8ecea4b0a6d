package com.lorvilia.mobikul.models.product

import android.content.Context
import android.content.pm.PackageManager
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

/**
 * Everything the product page shows. Prices come both as numbers (for the has... checks) and as
 * formatted text (for display).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
open class ProductDetailsPageModel : BaseModel() {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("typeId")
    var typeId: String? = null

    @JsonProperty("productUrl")
    var productUrl: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("shortDescription")
    var shortDescription: String? = null

    @JsonProperty("availability")
    var availability: String? = null

    @JsonProperty("isAvailable")
    var isAvailable: Boolean = false

    @JsonProperty("isNew")
    var isNew: Boolean = false

    @JsonProperty("isInWishList")
    var isInWishList: Boolean = false

    @JsonProperty("wishListItemId")
    var wishListItemId: String? = null

    /** Quantity chosen on the page, sent with add to cart. */
    @JsonProperty("qty")
    var qty: String = "1"
        set(value) {
            field = value
            // 65: the field id on which ProductDetailsBindingImpl rebinds the quantity text.
            notifyPropertyChanged(65)
        }

    @JsonProperty("price")
    var price: Double = 0.0

    @JsonProperty("finalPrice")
    var finalPrice: Double = 0.0

    @JsonProperty("specialPrice")
    var specialPrice: Double = 0.0

    @JsonProperty("minPrice")
    var minPrice: Double = 0.0

    @JsonProperty("maxPrice")
    var maxPrice: Double = 0.0

    @JsonProperty("groupedPrice")
    var groupedPrice: String? = null

    @JsonProperty("formattedPrice")
    var formattedPrice: String? = null

    @JsonProperty("formattedFinalPrice")
    var formattedFinalPrice: String? = null

    @JsonProperty("formattedMinPrice")
    var formattedMinPrice: String? = null

    @JsonProperty("formattedMaxPrice")
    var formattedMaxPrice: String? = null

    @JsonProperty("discountPercentage")
    var discountPercentage: String? = null

    @JsonProperty("showPriceDropAlert")
    var showPriceDropAlert: Boolean = false

    @JsonProperty("showBackInStockAlert")
    var showBackInStockAlert: Boolean = false

    @JsonProperty("reviewCount")
    var reviewCount: Int = 0

    /** Average rating as shown, "0" when there is none. */
    @JsonProperty("rating")
    var rating: String? = null

    @JsonProperty("imageGallery")
    var imageGallery: ArrayList<ImageGalleryData> = ArrayList()

    @JsonProperty("tierPrices")
    var tierPrices: ArrayList<String> = ArrayList()

    @JsonProperty("customOptions")
    var customOptions: ArrayList<ProductCustomOption> = ArrayList()

    @JsonProperty("additionalInformation")
    var additionalInformation: ArrayList<AdditionalInformationData> = ArrayList()

    @JsonProperty("reviewList")
    var reviewList: ArrayList<ReviewListData> = ArrayList()

    @JsonProperty("ratingFormData")
    var ratingFormData: ArrayList<RatingFormData> = ArrayList()

    @JsonProperty("relatedProductList")
    var relatedProductList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("upsellProductList")
    var upsellProductList: ArrayList<ProductTileData> = ArrayList()

    @JsonProperty("configurableData")
    var configurableData: ConfigurableData = ConfigurableData()

    @JsonProperty("imageUrl")
    var imageUrl: String? = null

    /** 3D model shown in the AR view; blank when the product has none. */
    @JsonProperty("arModelUrl")
    var arModelUrl: String? = null

    fun hasPrice(): Boolean {
        return price > 0
    }

    fun hasSpecialPrice(): Boolean {
        return specialPrice > 0 && specialPrice < price
    }

    fun hasMinPrice(): Boolean {
        return minPrice > 0
    }

    fun hasMaxPrice(): Boolean {
        return maxPrice > 0 && maxPrice != minPrice
    }

    /** A price range: both ends known and different. */
    fun hasMinMaxRange(): Boolean {
        return minPrice > 0 && maxPrice > minPrice
    }

    /** The AR view is offered when the product has a model and the device supports AR. */
    fun isArEnabled(context: Context): Boolean {
        return !arModelUrl.isNullOrBlank() && context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AR)
    }

    fun hasGroupedPrice(): Boolean {
        return !groupedPrice.isNullOrBlank()
    }

    /** Options the buyer has to pick before adding to the cart. */
    fun hasAnyOptions(): Boolean {
        return customOptions.isNotEmpty() || configurableData.attributes.isNotEmpty()
    }
}
