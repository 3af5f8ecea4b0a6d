package com.lorvilia.mobikul.network

import com.lorvilia.mobikul.models.BaseModel
import com.lorvilia.mobikul.models.catalog.CatalogProductsResponseModel
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel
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

    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("width") width: Int?): Observable<HomePageDataModel>

    @GET("mobikulhttp/catalog/productCollection")
    fun getCatalogProducts(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("type") catalogType: String?, @Query("id") catalogId: String?,
                           @Query("pageNumber") pageNumber: Int?, @Query("sortData") sortData: String?,
                           @Query("filterData") filterData: String?): Observable<CatalogProductsResponseModel>

    @GET("mobikulhttp/catalog/productPageData")
    fun getProductDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                          @Query("productId") productId: String?, @Query("width") width: Int?): Observable<ProductDetailsPageModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addPriceAlert")
    fun addPriceAlert(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addStockAlert")
    fun addStockAlert(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToCompare")
    fun addToCompare(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                     @Field("productId") productId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/catalog/removeFromCompare")
    fun deleteFromCompareList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                              @Field("productId") productId: String?): Observable<BaseModel>

    // ---- wishlist ----

    @FormUrlEncoded
    @POST("mobikulhttp/wishlist/add")
    fun addToWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("productId") productId: String?): Observable<AddToWishListResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/wishlist/remove")
    fun removeFromWishList(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                           @Field("itemId") itemId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/wishlist/toCart")
    fun wishListToCart(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                       @Field("productId") productId: String?, @Field("itemId") itemId: String?,
                       @Field("qty") qty: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/wishlist/share")
    fun shareWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("emails") emails: String?, @Field("message") message: String?): Observable<BaseModel>

    // ---- cart, checkout ----

    @GET("mobikulhttp/checkout/cartDetails")
    fun getCartDetails(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                       @Query("customerToken") customerToken: String?): Observable<CartDetailsResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/addToCart")
    fun addToCart(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                  @Field("productId") productId: String?, @Field("qty") qty: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/removeCartItem")
    fun removeFromCart(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                       @Field("storeId") storeId: String?, @Field("itemId") itemId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/moveToWishlist")
    fun moveToWishList(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                       @Field("itemId") itemId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/emptyCart")
    fun emptyCart(@Field("customerToken") customerToken: String?, @Field("customerId") customerId: String?,
                  @Field("storeId") storeId: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/checkout/applyCoupon")
    fun applyOrRemoveCoupon(@Field("customerToken") customerToken: String?, @Field("customerId") customerId: String?,
                            @Field("storeId") storeId: String?, @Field("couponCode") couponCode: String?,
                            @Field("apply") apply: Int?): Observable<BaseModel>

    @GET("mobikulhttp/checkout/addressInfo")
    fun getCheckoutAddressInfo(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                               @Query("customerToken") customerToken: String?): Observable<CheckoutAddressInfoResponseModel>

    @GET("mobikulhttp/checkout/shippingMethods")
    fun getShippingMethods(@Query("storeId") storeId: String?, @Query("customerId") customerId: String?,
                           @Query("customerToken") customerToken: String?): Observable<ShippingMethodsModel>

    // ---- customer ----

    @FormUrlEncoded
    @POST("mobikulhttp/customer/login")
    fun login(@Field("deviceId") deviceId: Any?, @Field("deviceName") deviceName: Any?, @Field("versionCode") versionCode: Any?,
              @Field("deviceType") deviceType: Any?, @Field("screenRatio") screenRatio: Any?, @Field("username") username: String?,
              @Field("websiteId") websiteId: String?, @Field("password") password: String?, @Field("token") pushToken: Any?,
              @Field("os") os: String?): Observable<LoginResponseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/logout")
    fun logout(@Field("token") token: String?, @Field("customerToken") customerToken: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteToken")
    fun deleteTokenFromCloud(@Field("token") token: String?, @Field("customerToken") customerToken: String?,
                             @Field("userType") userType: String?, @Field("os") os: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotPassword")
    fun forgotPassword(@Field("websiteId") websiteId: String?, @Field("storeId") storeId: String?,
                       @Field("email") email: String?): Observable<BaseModel>

    @GET("mobikulhttp/customer/signUpFormData")
    fun getSignUpFormData(@Query("storeId") storeId: String?): Observable<SignUpFormModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAddress")
    fun deleteAddress(@Field("customerToken") customerToken: String?, @Field("secretKey") secretKey: String?,
                      @Field("addressId") addressId: String?): Observable<BaseModel>

    // ---- orders ----

    @GET("mobikulhttp/customer/orderDetails")
    fun getOrderDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("incrementId") incrementId: String?): Observable<OrderDetailsModel>

    @GET("mobikulhttp/customer/guestOrderDetails")
    fun getGuestOrderDetails(@Query("sessionToken") sessionToken: String?, @Query("type") orderBy: String?,
                             @Query("incrementId") incrementId: String?, @Query("lastName") lastName: String?,
                             @Query("email") email: String?, @Query("zipCode") zipCode: String?): Observable<OrderDetailsModel>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveDeliveryboyReview")
    fun saveDeliveryboyReview(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                              @Field("customerName") customerName: String?, @Field("deliveryboyId") deliveryboyId: String?,
                              @Field("customerId") customerId: String?, @Field("nickName") nickName: String?,
                              @Field("title") title: String?, @Field("comment") comment: String?,
                              @Field("rating") rating: Float?): Observable<BaseModel>

    // ---- extra ----

    @FormUrlEncoded
    @POST("mobikulhttp/contact/post")
    fun postContactUs(@Field("storeId") storeId: String?, @Field("name") name: String?, @Field("email") email: String?,
                      @Field("telephone") telephone: String?, @Field("comment") comment: String?): Observable<BaseModel>
}
