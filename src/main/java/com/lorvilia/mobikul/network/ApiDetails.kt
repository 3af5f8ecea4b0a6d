/*
 * Retrofit turns each method into an HTTP call that returns an RxJava Observable, and nothing is
 * sent until that Observable is subscribed, as blockingFirst does in AccountTest. The relative
 * paths resolve against the Retrofit base URL. All parameters are positional and most are nullable
 * Strings, so the compiler cannot catch swapped arguments. A null @Query or @Field value is left
 * out of the request entirely, while an empty string is sent as an empty value. Int and Float
 * parameters go out as their text forms.
 */
package com.lorvilia.mobikul.network

import app.user.form.AddressForm
import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.extra.CMSPageDataModel
import com.lorvilia.mobikul.models.extra.NotificationListResponseModel
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.extra.SearchSuggestionResponse
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.models.product.CompareListResponseModel
import com.lorvilia.mobikul.models.user.AccountInfoResponseModel
import com.lorvilia.mobikul.models.user.AddressBookResponseModel
import com.lorvilia.mobikul.models.user.DownloadProductsResponseModel
import com.lorvilia.mobikul.models.user.DownloadableProductsListResponseModel
import com.lorvilia.mobikul.models.user.OrderListResponseModel
import com.lorvilia.mobikul.models.user.ReviewListResponseModel
import com.lorvilia.mobikul.models.user.ShipmentDetailsData
import com.lorvilia.mobikul.models.user.SignUpResponseModel
import com.lorvilia.mobikul.models.user.WishListResponseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
import com.lorvilia.mobikul.models.checkout.PlaceOrderResponseModel
import com.lorvilia.mobikul.models.checkout.ShippingMethodsModel
import com.lorvilia.mobikul.models.homepage.HomePageDataModel
import com.lorvilia.mobikul.models.product.ProductDetailsPageModel
import com.lorvilia.mobikul.models.user.AddToWishListResponseModel
import com.lorvilia.mobikul.models.user.LoginResponseModel
import com.lorvilia.mobikul.models.user.OrderDetailsModel
import com.lorvilia.mobikul.models.user.SignUpFormModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop calls of the server. Reads are GETs with query parameters, changes are form-encoded
 * POSTs.
 */
interface ApiDetails {

    // ---- home, catalog, product ----

    @GET("api/catalog/homePageData")
    fun getHomePageData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("width") width: Int?): Observable<HomePageDataModel>

    /**
     * catalogType and catalogId are sent as type and id; pageNumber, sortData and filterData are
     * each left off the URL when null.
     */
    @GET("api/catalog/productCollection")
    fun getCatalogProducts(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("type") catalogType: String?, @Query("id") catalogId: String?,
                           @Query("pageNumber") pageNumber: Int?, @Query("sortData") sortData: String?,
                           @Query("filterData") filterData: String?): Observable<CatalogProductsResponseModel>

    /**
     * Asks for suggestions for searchQuery; width is an Int sent as decimal text and is omitted
     * when null.
     */
    @GET("api/catalog/searchSuggestion")
    fun getSearchSuggestions(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                             @Query("searchQuery") searchQuery: String?, @Query("width") width: Int?): Observable<SearchSuggestionResponse>

    /**
     * Page data for one productId; storeId, customerToken and width follow the same nullable query
     * rules as the other reads.
     */
    @GET("api/catalog/productPageData")
    fun getProductDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                          @Query("productId") productId: String?, @Query("width") width: Int?): Observable<ProductDetailsPageModel>

    /**
     * Posts storeId, customerToken and productId as form fields and reads back a plain BaseModel.
     */
    @FormUrlEncoded
    @POST("api/catalog/addPriceAlert")
    fun addPriceAlert(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<BaseModel>

    /**
     * Takes the same form fields as addPriceAlert but posts them to the stock-alert path.
     */
    @FormUrlEncoded
    @POST("api/catalog/addStockAlert")
    fun addStockAlert(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<BaseModel>

    /**
     * Posts productId to addToCompare; in AccountTest the added product then shows on the compare
     * screen.
     */
    @FormUrlEncoded
    @POST("api/catalog/addToCompare")
    fun addToCompare(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                     @Field("productId") productId: String?): Observable<BaseModel>

    /**
     * The Kotlin name differs from the path removeFromCompare; it takes the same three fields as
     * addToCompare.
     */
    @FormUrlEncoded
    @POST("api/catalog/removeFromCompare")
    fun deleteFromCompareList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                              @Field("productId") productId: String?): Observable<BaseModel>

    // ---- wishlist ----

    @FormUrlEncoded
    @POST("api/wishlist/add")
    fun addToWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<AddToWishListResponseModel>

    /**
     * Names the customer by customerId and customerToken rather than storeId, and the wish-list
     * entry by itemId rather than productId.
     */
    @FormUrlEncoded
    @POST("api/wishlist/remove")
    fun removeFromWishList(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                           @Field("itemId") itemId: String?): Observable<BaseModel>

    /**
     * Needs both productId and the wish-list itemId; qty is a String, so the quantity is passed as
     * text such as "2".
     */
    @FormUrlEncoded
    @POST("api/wishlist/toCart")
    fun wishListToCart(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                       @Field("productId") productId: String?, @Field("itemId") itemId: String?,
                       @Field("qty") qty: String?): Observable<BaseModel>

    /**
     * emails is one String; the sharing test types two addresses joined by a comma and a space.
     */
    @FormUrlEncoded
    @POST("api/wishlist/share")
    fun shareWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("emails") emails: String?, @Field("message") message: String?): Observable<BaseModel>

    // ---- cart, checkout ----

    @GET("api/checkout/cartDetails")
    fun getCartDetails(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                       @Query("customerToken") customerToken: String?): Observable<CartDetailsResponseModel>

    /**
     * qty is sent as text, and a null qty is dropped from the form body.
     */
    @FormUrlEncoded
    @POST("api/checkout/addToCart")
    fun addToCart(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                  @Field("productId") productId: String?, @Field("qty") qty: String?): Observable<BaseModel>

    /**
     * The argument order is customerId, customerToken, storeId, itemId, which differs from
     * emptyCart; because all of them are String?, a swap still compiles.
     */
    @FormUrlEncoded
    @POST("api/checkout/removeCartItem")
    fun removeFromCart(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                       @Field("storeId") storeId: String?, @Field("itemId") itemId: String?): Observable<BaseModel>

    /**
     * Names the cart line by its itemId, after storeId and customerToken.
     */
    @FormUrlEncoded
    @POST("api/checkout/moveToWishlist")
    fun moveToWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                       @Field("itemId") itemId: String?): Observable<BaseModel>

    /**
     * Takes customerToken before customerId, the reverse of removeFromCart, so check the order
     * when calling.
     */
    @FormUrlEncoded
    @POST("api/checkout/emptyCart")
    fun emptyCart(@Field("customerToken") customerToken: String?, @Field("customerId") customerId: String?,
                  @Field("storeId") storeId: String?): Observable<BaseModel>

    /**
     * One call serves both coupon actions, selected by apply, an Int sent as decimal text;
     * couponCode and apply are each dropped when null.
     */
    @FormUrlEncoded
    @POST("api/checkout/applyCoupon")
    fun applyOrRemoveCoupon(@Field("customerToken") customerToken: String?, @Field("customerId") customerId: String?,
                            @Field("storeId") storeId: String?, @Field("couponCode") couponCode: String?,
                            @Field("apply") apply: Int?): Observable<BaseModel>

    /**
     * Reads with storeId, customerId and customerToken, the same three values that
     * getShippingMethods and getCartDetails take.
     */
    @GET("api/checkout/addressInfo")
    fun getCheckoutAddressInfo(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                               @Query("customerToken") customerToken: String?): Observable<CheckoutAddressInfoResponseModel>

    /**
     * Both getReviewsAndPayments and placeOrder take a shippingMethod string for the customer
     * identified here.
     */
    @GET("api/checkout/shippingMethods")
    fun getShippingMethods(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                           @Query("customerToken") customerToken: String?): Observable<ShippingMethodsModel>

    /**
     * Sets the quantity of a cart line by its itemId; qty is text, as in addToCart.
     */
    @FormUrlEncoded
    @POST("api/checkout/updateCart")
    fun updateCart(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                   @Field("itemId") itemId: String?, @Field("qty") qty: String?): Observable<BaseModel>

    /**
     * Posts the address, shipping method and payment method as three strings; each one is left out
     * of the form when null.
     */
    @FormUrlEncoded
    @POST("api/checkout/placeOrder")
    fun placeOrder(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                   @Field("addressId") addressId: String?, @Field("shippingMethod") shippingMethod: String?,
                   @Field("paymentMethod") paymentMethod: String?): Observable<PlaceOrderResponseModel>

    // ---- customer ----

    @FormUrlEncoded
    @POST("api/customer/login")
    fun login(@Field("deviceId") deviceId: String?, @Field("deviceName") deviceName: String?, @Field("versionCode") versionCode: String?,
              @Field("deviceType") deviceType: String?, @Field("screenRatio") screenRatio: Float, @Field("username") username: String?,
              @Field("websiteId") websiteId: String?, @Field("password") password: String?, @Field("token") pushToken: String?,
              @Field("os") os: String?): Observable<LoginResponseModel>

    /**
     * Sends token and customerToken; deleteTokenFromCloud uses the same two names and adds
     * userType and os.
     */
    @FormUrlEncoded
    @POST("api/customer/logout")
    fun logout(@Field("token") token: String?, @Field("customerToken") customerToken: String?): Observable<BaseModel>

    /**
     * Posts like logout, but to deleteToken, with userType and os as extra fields.
     */
    @FormUrlEncoded
    @POST("api/customer/deleteToken")
    fun deleteTokenFromCloud(@Field("token") token: String?, @Field("customerToken") customerToken: String?,
                             @Field("userType") userType: String?, @Field("os") os: String?): Observable<BaseModel>

    /**
     * Takes no customerToken; the account is named by email within websiteId and storeId.
     */
    @FormUrlEncoded
    @POST("api/customer/forgotPassword")
    fun forgotPassword(@Field("websiteId") websiteId: String?, @Field("storeId") storeId: String?,
                       @Field("email") email: String?): Observable<BaseModel>

    /**
     * Reads with storeId alone; the reply fills the visibility flags and option lists of
     * SignUpFormModel.
     */
    @GET("api/customer/signUpFormData")
    fun getSignUpFormData(@Query("storeId") storeId: String?): Observable<SignUpFormModel>

    /**
     * Takes secretKey and addressId beside customerToken, without storeId.
     */
    @FormUrlEncoded
    @POST("api/customer/deleteAddress")
    fun deleteAddress(@Field("customerToken") customerToken: String?, @Field("secretKey") secretKey: String?,
                      @Field("addressId") addressId: String?): Observable<BaseModel>

    // ---- orders ----

    @GET("api/customer/orderDetails")
    fun getOrderDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("incrementId") incrementId: String?): Observable<OrderDetailsModel>

    /**
     * Takes no customerToken; the order is found by sessionToken together with its incrementId,
     * lastName, email and zipCode, and orderBy is sent as type.
     */
    @GET("api/customer/guestOrderDetails")
    fun getGuestOrderDetails(@Query("sessionToken") sessionToken: String?, @Query("type") orderBy: String?,
                             @Query("incrementId") incrementId: String?, @Query("lastName") lastName: String?,
                             @Query("email") email: String?, @Query("zipCode") zipCode: String?): Observable<OrderDetailsModel>

    /**
     * rating is a Float sent in its text form, so 5f goes out as 5.0 and 4.5f as 4.5.
     */
    @FormUrlEncoded
    @POST("api/customer/saveDeliveryboyReview")
    fun saveDeliveryboyReview(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                              @Field("customerName") customerName: String?, @Field("deliveryboyId") deliveryboyId: String?,
                              @Field("customerId") customerId: String?, @Field("nickName") nickName: String?,
                              @Field("title") title: String?, @Field("comment") comment: String?,
                              @Field("rating") rating: Float?): Observable<BaseModel>

    // ---- extra ----

    @FormUrlEncoded
    @POST("api/contact/post")
    fun postContactUs(@Field("storeId") storeId: String?, @Field("name") name: String?, @Field("email") email: String?,
                      @Field("telephone") telephone: String?, @Field("comment") comment: String?): Observable<BaseModel>

    /**
     * Reads the sub-category data of one categoryId with storeId only, without a customer token.
     */
    @GET("api/catalog/subCategoryData")
    fun getSubCategoryData(@Query("storeId") storeId: String?, @Query("categoryId") categoryId: String?): Observable<SubCategoryResponseModel>

    /**
     * Lists the compared products for customerToken; width is an optional Int query.
     */
    @GET("api/catalog/compareList")
    fun getCompareList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                       @Query("width") width: Int?): Observable<CompareListResponseModel>

    /**
     * rating is an Int here, while saveDeliveryboyReview sends a Float; nickname is all lowercase
     * here, unlike nickName there.
     */
    @FormUrlEncoded
    @POST("api/catalog/saveReview")
    fun saveProductReview(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                          @Field("productId") productId: String?, @Field("nickname") nickname: String?,
                          @Field("title") title: String?, @Field("detail") detail: String?,
                          @Field("rating") rating: Int?): Observable<BaseModel>

    /**
     * Paged by pageNumber; WishListResponseModel.totalCount gives the full count to page against.
     */
    @GET("api/wishlist/list")
    fun getWishList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                    @Query("pageNumber") pageNumber: Int?): Observable<WishListResponseModel>

    /**
     * Takes the same three values as getShippingMethods, plus the chosen shippingMethod as a query
     * parameter.
     */
    @GET("api/checkout/reviewsAndPayments")
    fun getReviewsAndPayments(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                              @Query("customerToken") customerToken: String?,
                              @Query("shippingMethod") shippingMethod: String?): Observable<ReviewsAndPaymentsResponseModel>

    /**
     * Sends sixteen positional form fields. becomeSeller is an Int sent as decimal text, and any
     * null value, such as a middleName passed as null, is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/customer/createAccount")
    fun createAccount(@Field("storeId") storeId: String?, @Field("websiteId") websiteId: String?, @Field("prefix") prefix: String?,
                      @Field("firstName") firstName: String?, @Field("middleName") middleName: String?,
                      @Field("lastName") lastName: String?, @Field("suffix") suffix: String?, @Field("dob") dob: String?,
                      @Field("taxvat") taxVat: String?, @Field("email") email: String?, @Field("mobile") mobile: String?,
                      @Field("password") password: String?, @Field("becomeSeller") becomeSeller: Int?,
                      @Field("shopUrl") shopUrl: String?, @Field("token") token: String?, @Field("os") os: String?): Observable<SignUpResponseModel>

    /**
     * AccountTest calls this after a save, with storeId "1", to check prefixValue and firstName.
     */
    @GET("api/customer/accountInfo")
    fun getAccountInfo(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?): Observable<AccountInfoResponseModel>

    /**
     * Sends both currentPassword and newPassword, and a null newPassword is not posted at all;
     * AccountTest then logs in with the saved newPassword.
     */
    @FormUrlEncoded
    @POST("api/customer/saveAccountInfo")
    fun saveAccountInfo(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?, @Field("prefix") prefix: String?,
                        @Field("firstName") firstName: String?, @Field("lastName") lastName: String?, @Field("suffix") suffix: String?,
                        @Field("email") email: String?, @Field("currentPassword") currentPassword: String?,
                        @Field("newPassword") newPassword: String?): Observable<BaseModel>

    /**
     * Returns the addresses of the account behind customerToken for storeId.
     */
    @GET("api/customer/addressBook")
    fun getAddressBookData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?): Observable<AddressBookResponseModel>

    /**
     * addressId picks the address to load; an empty string is sent as addressId= with no value,
     * while null drops the parameter.
     */
    @GET("api/customer/addressFormData")
    fun getAddressFormData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("addressId") addressId: String?): Observable<AddressForm>

    /**
     * addressData travels as a single form string, beside the addressId of the address being
     * saved.
     */
    @FormUrlEncoded
    @POST("api/customer/saveAddress")
    fun saveAddress(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                    @Field("addressId") addressId: String?, @Field("addressData") addressData: String?): Observable<BaseModel>

    /**
     * Paged by pageNumber, like getWishList, getDownloadsList and getReviewList.
     */
    @GET("api/customer/orderList")
    fun getOrderList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                     @Query("pageNumber") pageNumber: Int?): Observable<OrderListResponseModel>

    /**
     * Names the order by its incrementId, the same key that getOrderDetails uses.
     */
    @FormUrlEncoded
    @POST("api/customer/reorder")
    fun reorder(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                @Field("incrementId") incrementId: String?): Observable<BaseModel>

    /**
     * Looked up by shipmentId and answered with the items and tracking entries of
     * ShipmentDetailsData.
     */
    @GET("api/customer/shipmentDetails")
    fun getShipmentDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("shipmentId") shipmentId: String?): Observable<ShipmentDetailsData>

    /**
     * Returns one page of downloadable products; getDownloadLink then takes a hash for a single
     * download.
     */
    @GET("api/customer/downloadsList")
    fun getDownloadsList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                         @Query("pageNumber") pageNumber: Int?): Observable<DownloadableProductsListResponseModel>

    /**
     * Asks for a download by its hash; AccountTest expects a toast naming the file once the
     * download starts.
     */
    @GET("api/customer/downloadLink")
    fun getDownloadLink(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("hash") hash: String?): Observable<DownloadProductsResponseModel>

    /**
     * Returns the customer's product reviews, paged by pageNumber.
     */
    @GET("api/customer/reviewList")
    fun getReviewList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                      @Query("pageNumber") pageNumber: Int?): Observable<ReviewListResponseModel>

    // ---- drawer: CMS page, notifications ----
    @GET("api/extra/cmsPageData")
    fun getCmsPageData(@Query("storeId") storeId: String?, @Query("id") id: String?): Observable<CMSPageDataModel>

    /**
     * Returns notifications for storeId and customerToken, with no paging.
     */
    @GET("api/extra/notificationList")
    fun getNotificationList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?): Observable<NotificationListResponseModel>
}
