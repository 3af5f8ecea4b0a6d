/*
 * Declares the Retrofit endpoints for the marketplace's customer, chat and seller screens. Each
 * method builds one HTTP request on a path relative to the Retrofit base URL, and every method
 * returns an RxJava Observable. The request starts only when a caller subscribes, and the parsed
 * reply or the failure arrives through the observer. Most seller calls identify the user by
 * customerToken, the report calls by authToken, and most calls also carry a storeId. List reads
 * are paged by pageNumber, and any nullable argument passed as null is left out of the query or
 * form.
 */
package com.lorvilia.cyberen.network

import com.lorvilia.cyberen.deliveryboy.models.GetDeliveryBoyListResponseData
import com.lorvilia.cyberen.models.BecomePartnerResponseData
import com.lorvilia.cyberen.models.CustomerListResponse
import com.lorvilia.cyberen.models.SellerListResponseData
import com.lorvilia.cyberen.models.chat.ChatSellerListResponseData
import com.lorvilia.cyberen.models.landingpage.MarketplaceLandingPageData
import com.lorvilia.cyberen.models.pdfheader.PdfHeaderInfoDataResponse
import com.lorvilia.cyberen.models.seller.AddProductFieldProductCollectionData
import com.lorvilia.cyberen.models.seller.CreditMemoDetailsResponseData
import com.lorvilia.cyberen.models.seller.CreditMemoFormResponseData
import com.lorvilia.cyberen.models.seller.FileData
import com.lorvilia.cyberen.models.seller.SaveProductResponseData
import com.lorvilia.cyberen.models.seller.SellerAddProductResponseData
import com.lorvilia.cyberen.models.seller.SellerDashboardData
import com.lorvilia.cyberen.models.seller.SellerInvoiceDetailsData
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel
import com.lorvilia.cyberen.models.seller.SellerOrderListResponseData
import com.lorvilia.cyberen.models.seller.SellerProductListResponseData
import com.lorvilia.cyberen.models.seller.SellerProfileData
import com.lorvilia.cyberen.models.seller.SellerProfileFormResponseData
import com.lorvilia.cyberen.models.seller.SellerReviewListResponseData
import com.lorvilia.cyberen.models.seller.SellerShipmentDetailsData
import com.lorvilia.cyberen.models.seller.SellerTransactionListResponseData
import com.lorvilia.cyberen.models.seller.UploadPicResponseData
import com.lorvilia.cyberen.models.seller.ViewTransactionResponseData
import com.lorvilia.cyberen.models.sellerinfo.ProductDetailsPageModelExtended
import com.lorvilia.mobikul.models.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The marketplace calls of the shop's server. Reads are GETs with query parameters, changes are
 * form-encoded POSTs, uploads are multipart POSTs.
 */
interface MpApiDetails {

    // ---- customer side ----

    @GET("api/marketplace/landingPageData")
    fun getLandingPageData(@Query("storeId") storeId: String?, @Query("width") density: Float?): Observable<MarketplaceLandingPageData>

    /**
     * Takes the same storeId and width query as the landing page; the Float named density is sent
     * under the query name "width".
     */
    @GET("api/marketplace/sellerList")
    fun getSellerList(@Query("storeId") storeId: String?, @Query("width") density: Float?): Observable<SellerListResponseData>

    /**
     * sellerId is an Int here, while the review, report and chat calls take it as a String, so
     * callers convert it between these calls.
     */
    @GET("api/marketplace/sellerProfile")
    fun getSellerProfileData(@Query("storeId") storeId: String?, @Query("sellerId") sellerId: Int?,
                             @Query("width") density: Float?): Observable<SellerProfileData>

    /**
     * Reviews come one page at a time through pageNumber; the seller is named by both sellerId and
     * shopUrl, and a null one of them is dropped from the URL.
     */
    @GET("api/marketplace/sellerReviewList")
    fun getSellerReviewList(@Query("storeId") storeId: String?, @Query("sellerId") sellerId: String?,
                            @Query("shopUrl") shopUrl: String?, @Query("pageNumber") pageNumber: Int?): Observable<SellerReviewListResponseData>

    /**
     * Posts one review as form fields, with three separate Int ratings for price, value and
     * quality; the reply is only the common BaseModel.
     */
    @FormUrlEncoded
    @POST("api/marketplace/saveReview")
    fun saveReview(@Field("storeId") storeId: String?, @Field("sellerId") sellerId: Int?, @Field("customerToken") customerToken: String?,
                   @Field("customerName") customerName: String?, @Field("nickName") nickName: String?, @Field("summary") summary: String?,
                   @Field("description") description: String?, @Field("priceRating") priceRating: Int?,
                   @Field("valueRating") valueRating: Int?, @Field("qualityRating") qualityRating: Int?,
                   @Field("shopUrl") shopUrl: String?): Observable<BaseModel>

    @FormUrlEncoded
    @POST("api/marketplace/contactSeller")
    fun contactSeller(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                      @Field("sellerId") sellerId: Int?, @Field("productId") productId: String?, @Field("name") name: String?,
                      @Field("email") email: String?, @Field("subject") subject: String?, @Field("query") query: String?): Observable<BaseModel>

    /**
     * The report calls authenticate with an authToken field instead of customerToken. The product
     * is named by productSellerId, and reasonId and otherReason are separate fields, either of
     * which is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/marketplace/reportProduct")
    fun saveProductReport(@Field("customerId") customerId: String?, @Field("productSellerId") productSellerId: String?,
                          @Field("flagMessage") flagMessage: String?, @Field("otherReason") otherReason: String?,
                          @Field("reasonId") reasonId: String?, @Field("email") email: String?, @Field("name") name: String?,
                          @Field("authToken") authToken: String?): Observable<BaseModel>

    /**
     * Has the same fields as saveProductReport, except that the target is sellerId given as a
     * String.
     */
    @FormUrlEncoded
    @POST("api/marketplace/reportSeller")
    fun saveSellerReport(@Field("customerId") customerId: String?, @Field("sellerId") sellerId: String?,
                         @Field("flagMessage") flagMessage: String?, @Field("otherReason") otherReason: String?,
                         @Field("reasonId") reasonId: String?, @Field("email") email: String?, @Field("name") name: String?,
                         @Field("authToken") authToken: String?): Observable<BaseModel>

    /**
     * Returns BecomePartnerResponseData instead of BaseModel; shopUrl is the only shop detail sent
     * with the customer's id and token.
     */
    @FormUrlEncoded
    @POST("api/marketplace/becomePartner")
    fun sendBecomePartnerRequest(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                                 @Field("shopUrl") shopUrl: String?): Observable<BecomePartnerResponseData>

    /**
     * Sends subject and query as plain form fields under the customer's id and token.
     */
    @FormUrlEncoded
    @POST("api/marketplace/askQuestionsToAdmin")
    fun askQuestionsToAdmin(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                            @Field("subject") subject: String?, @Field("query") query: String?): Observable<BaseModel>

    // ---- chat ----

    @GET("api/chat/sellerList")
    fun getChatSellerList(@Query("forAdmin") forAdmin: String?, @Query("customerId") customerId: String?,
                          @Query("customerToken") customerToken: String?, @Query("width") density: Float?,
                          @Query("token") deviceToken: String?): Observable<ChatSellerListResponseData>

    /**
     * forAdmin is a String field here, as in getChatSellerList, so callers pass its text form;
     * sellerName travels alongside sellerId.
     */
    @FormUrlEncoded
    @POST("api/chat/notifyAdmin")
    fun chatNotifyAdmin(@Field("customerToken") customerToken: String?, @Field("forAdmin") forAdmin: String?,
                        @Field("message") message: String?, @Field("sellerId") sellerId: String?,
                        @Field("sellerName") sellerName: String?): Observable<BaseModel>

    // ---- seller dashboard, profile ----

    @GET("api/seller/dashboard")
    fun getSellerDashboardData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                               @Query("width") density: Float?): Observable<SellerDashboardData>

    /**
     * Reads the profile form data for the seller given by customerToken in the given store.
     */
    @GET("api/seller/profileFormData")
    fun getSellerProfileFormData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?): Observable<SellerProfileFormResponseData>

    /**
     * This is multipart because banner and logo are file parts; both are nullable, and Retrofit
     * skips a null part, so a save without new images sends neither. Each social network has an
     * Int active flag next to its RequestBody id, and the wire name "isgoogleplusActive" differs
     * in case from its parameter.
     */
    @Multipart
    @POST("api/seller/saveProfile")
    fun saveSellerProfileData(@Part("storeId") storeId: RequestBody, @Part("customerToken") customerToken: RequestBody,
                              @Part("isTwitterActive") isTwitterActive: Int, @Part("twitterId") twitterId: RequestBody,
                              @Part("isFacebookActive") isFacebookActive: Int, @Part("facebookId") facebookId: RequestBody,
                              @Part("isInstagramActive") isInstagramActive: Int, @Part("instagramId") instagramId: RequestBody,
                              @Part("isgoogleplusActive") isGoogleplusActive: Int, @Part("googleplusId") googleplusId: RequestBody,
                              @Part("isYoutubeActive") isYoutubeActive: Int, @Part("youtubeId") youtubeId: RequestBody,
                              @Part("isVimeoActive") isVimeoActive: Int, @Part("vimeoId") vimeoId: RequestBody,
                              @Part("isPinterestActive") isPinterestActive: Int, @Part("pinterestId") pinterestId: RequestBody,
                              @Part("contactNumber") contactNumber: RequestBody, @Part("taxvat") taxvat: RequestBody,
                              @Part("backgroundColor") backgroundColor: RequestBody, @Part("shopTitle") shopTitle: RequestBody,
                              @Part banner: MultipartBody.Part?, @Part logo: MultipartBody.Part?,
                              @Part("companyLocality") companyLocality: RequestBody, @Part("companyDescription") companyDescription: RequestBody,
                              @Part("returnPolicy") returnPolicy: RequestBody, @Part("shippingPolicy") shippingPolicy: RequestBody,
                              @Part("privacyPolicy") privacyPolicy: RequestBody, @Part("country") country: RequestBody,
                              @Part("metaKeyword") metaKeyword: RequestBody, @Part("metaDescription") metaDescription: RequestBody,
                              @Part("paymentDetails") paymentDetails: RequestBody): Observable<BaseModel>

    /**
     * type selects which seller image is removed; only BaseModel comes back.
     */
    @FormUrlEncoded
    @POST("api/seller/deleteImage")
    fun deleteSellerImage(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                          @Field("type") type: String?): Observable<BaseModel>

    /**
     * Reads the PDF header that savePdfHeader writes back as its single headerInfo field.
     */
    @GET("api/seller/pdfHeaderInfo")
    fun getPdfHeaderInfo(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?): Observable<PdfHeaderInfoDataResponse>

    /**
     * The whole header goes as one headerInfo string.
     */
    @FormUrlEncoded
    @POST("api/seller/savePdfHeader")
    fun savePdfHeader(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                      @Field("headerInfo") headerInfo: String?): Observable<BaseModel>

    /**
     * Paged by pageNumber and filtered by name, email, contact, address and gender; each null
     * filter is left out of the URL, so only the filters given are sent.
     */
    @GET("api/seller/customerList")
    fun getCustomerList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                        @Query("pageNumber") pageNumber: Int?, @Query("customerName") customerName: String?,
                        @Query("customerEmail") customerEmail: String?, @Query("customerContact") customerContact: String?,
                        @Query("customerAddress") customerAddress: String?, @Query("gender") gender: String?): Observable<CustomerListResponse>

    // ---- seller products ----

    @GET("api/product/productList")
    fun getSellerProductList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                             @Query("pageNumber") pageNumber: Int?, @Query("productName") productName: String?,
                             @Query("fromDate") fromDate: String?, @Query("toDate") toDate: String?,
                             @Query("productStatus") productStatus: String?): Observable<SellerProductListResponseData>

    /**
     * Deletes one product by its Int id; customerToken comes before storeId here, the reverse of
     * most calls, which matters for callers that pass arguments by position.
     */
    @FormUrlEncoded
    @POST("api/product/delete")
    fun deleteProduct(@Field("customerToken") customerToken: String?, @Field("storeId") storeId: String?,
                      @Field("productId") productId: Int?): Observable<BaseModel>

    /**
     * A null productId is omitted from the query.
     */
    @GET("api/product/formData")
    fun getSellerAddProductData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                                @Query("productId") productId: String?): Observable<SellerAddProductResponseData>

    /**
     * Paged by pageNumber; collectionType and productId are sent as plain query strings.
     */
    @GET("api/product/collection")
    fun getProductCollection(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                             @Query("productId") productId: String?, @Query("collectionType") collectionType: String?,
                             @Query("pageNumber") pageNumber: Int?): Observable<AddProductFieldProductCollectionData>

    /**
     * file is required here, unlike the nullable parts of saveSellerProfileData, and storeId and
     * customerToken must already be wrapped as RequestBody.
     */
    @Multipart
    @POST("api/product/uploadImage")
    fun uploadProductImage(@Part("storeId") storeId: RequestBody, @Part("customerToken") customerToken: RequestBody,
                           @Part file: MultipartBody.Part): Observable<UploadPicResponseData>

    /**
     * Works like uploadProductImage, plus a type part that must also be a RequestBody, and it
     * replies with FileData.
     */
    @Multipart
    @POST("api/product/uploadLinkSampleFile")
    fun uploadLinkSampleFile(@Part("storeId") storeId: RequestBody, @Part("customerToken") customerToken: RequestBody,
                             @Part("type") type: RequestBody, @Part file: MultipartBody.Part): Observable<FileData>

    /**
     * Saves the whole product in one form post. Collections such as websiteIds, categoryIds,
     * mediaGallery, links and samples each go as a single string the caller must build. status,
     * featuredProduct, isInStock and productHasWeight are Int fields, and any field left null is
     * simply not sent.
     */
    @FormUrlEncoded
    @POST("api/product/save")
    fun saveProduct(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                    @Field("productId") productId: String?, @Field("type") type: String?, @Field("status") status: Int?,
                    @Field("featuredProduct") featuredProduct: Int?, @Field("attributeSetId") attributeSetId: String?,
                    @Field("websiteIds") websiteIds: String?, @Field("categoryIds") categoryIds: String?,
                    @Field("name") name: String?, @Field("description") description: String?,
                    @Field("shortDescription") shortDescription: String?, @Field("sku") sku: String?,
                    @Field("price") price: String?, @Field("specialPrice") specialPrice: String?,
                    @Field("specialFromDate") specialFromDate: String?, @Field("specialToDate") specialToDate: String?,
                    @Field("qty") qty: String?, @Field("isInStock") isInStock: Int?, @Field("visibility") visibility: String?,
                    @Field("taxClassId") taxClassId: String?, @Field("productHasWeight") productHasWeight: Int?,
                    @Field("weight") weight: String?, @Field("metaTitle") metaTitle: String?,
                    @Field("metaKeyword") metaKeyword: String?, @Field("metaDescription") metaDescription: String?,
                    @Field("mpProductCartLimit") mpProductCartLimit: String?, @Field("mediaGallery") mediaGallery: String?,
                    @Field("crossSell") crossSell: String?, @Field("upsell") upsell: String?, @Field("related") related: String?,
                    @Field("isDownloadable") isDownloadable: String?, @Field("linksTitle") linksTitle: String?,
                    @Field("purchasedSeparately") purchasedSeparately: String?, @Field("links") links: String?,
                    @Field("samplesTitle") samplesTitle: String?, @Field("samples") samples: String?,
                    @Field("deleteImageId") deleteImageId: String?, @Field("imagesData") imagesData: String?): Observable<SaveProductResponseData>

    /**
     * The Kotlin names differ from the wire names: title is sent as attributeCode, hint as
     * attributeLabel and multiple as isMultiple. The JSONArray and the Boolean are non-null and
     * are converted to strings by Retrofit before they go into the form.
     */
    @FormUrlEncoded
    @POST("api/product/saveAttribute")
    fun saveAttribute(@Field("customerToken") customerToken: String?, @Field("attributeCode") title: String?,
                      @Field("attributeLabel") hint: String?, @Field("inputType") inputType: String?,
                      @Field("attributeOptions") attributeOptions: JSONArray, @Field("isMultiple") multiple: Boolean): Observable<BaseModel>

    // ---- seller orders ----

    @GET("api/order/orderList")
    fun getSellerOrderList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("pageNumber") pageNumber: Int?, @Query("filterType") filterType: Int?,
                           @Query("incrementId") incrementId: String?, @Query("fromDate") fromDate: String?,
                           @Query("toDate") toDate: String?): Observable<SellerOrderListResponseData>

    /**
     * Looks up one order by its incrementId, the same id the later order calls use.
     */
    @GET("api/order/orderDetails")
    fun getSellerOrderDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                              @Query("incrementId") incrementId: String?): Observable<SellerOrderDetailsModel>

    /**
     * Cancels the order given by incrementId; the reply is only BaseModel.
     */
    @FormUrlEncoded
    @POST("api/order/cancelOrder")
    fun cancelOrder(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                    @Field("incrementId") incrementId: String?): Observable<BaseModel>

    /**
     * Identified by customerId and customerToken together with the order's incrementId; no item
     * list is sent.
     */
    @FormUrlEncoded
    @POST("api/order/createInvoice")
    fun createInvoice(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                      @Field("incrementId") incrementId: String?): Observable<BaseModel>

    /**
     * Needs both incrementId and invoiceId to name one invoice of the order.
     */
    @GET("api/order/invoiceDetails")
    fun getInvoiceDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                          @Query("incrementId") incrementId: String?, @Query("invoiceId") invoiceId: String?): Observable<SellerInvoiceDetailsData>

    /**
     * invoiceId comes before incrementId here, the reverse of getInvoiceDetails, which matters for
     * callers that pass arguments by position.
     */
    @FormUrlEncoded
    @POST("api/order/sendInvoiceMail")
    fun sendSellerInvoiceMail(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                              @Field("invoiceId") invoiceId: String?, @Field("incrementId") incrementId: String?): Observable<BaseModel>

    /**
     * carrier and trackingId are sent in the same post as the order id.
     */
    @FormUrlEncoded
    @POST("api/order/createShipment")
    fun createShipment(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                       @Field("incrementId") incrementId: String?, @Field("carrier") carrier: String?,
                       @Field("trackingId") trackingId: String?): Observable<BaseModel>

    /**
     * Uses the same pairing as the invoice calls: incrementId plus shipmentId.
     */
    @GET("api/order/shipmentDetails")
    fun getShipmentDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("incrementId") incrementId: String?, @Query("shipmentId") shipmentId: String?): Observable<SellerShipmentDetailsData>

    /**
     * Reads the credit memo form for one invoice of the order.
     */
    @GET("api/order/creditMemoFormData")
    fun getCreditMemoFormData(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                              @Query("incrementId") incrementId: String?, @Query("invoiceId") invoiceId: String?): Observable<CreditMemoFormResponseData>

    /**
     * There is no customerToken here: the memo goes under customerId and websiteId. Items go as
     * one itemsListObject string, the four flags are Ints, and the parameter invoiceid is sent as
     * invoiceId.
     */
    @FormUrlEncoded
    @POST("api/order/createCreditMemo")
    fun createCreditMemo(@Field("customerId") customerId: String?, @Field("websiteId") websiteId: String?,
                         @Field("incrementId") incrementId: String?, @Field("itemsListObject") itemsListObject: String?,
                         @Field("creditMemoComment") creditMemoComment: String?, @Field("shippingAmount") shippingAmount: String?,
                         @Field("adjustmentRefund") adjustmentRefund: String?, @Field("adjustmentFee") adjustmentFee: String?,
                         @Field("isRefundToStoreCredit") isRefundToStoreCredit: Int?, @Field("isAppendComment") isAppendComment: Int?,
                         @Field("isVisibleToCustomer") isVisibileToCustomer: Int?,
                         @Field("isEmailCopyOfCreditMemo") isEmailCopyOfCreditMemo: Int?,
                         @Field("invoiceId") invoiceid: String?): Observable<BaseModel>

    /**
     * incrementId plus creditMemoId name the memo.
     */
    @GET("api/order/creditMemoDetails")
    fun getCreditMemoDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                             @Query("incrementId") incrementId: String?, @Query("creditMemoId") creditMemoId: String?): Observable<CreditMemoDetailsResponseData>

    /**
     * customerToken comes first and storeId second, the reverse of most calls here.
     */
    @FormUrlEncoded
    @POST("api/order/sendCreditMemoMail")
    fun sendCreditMemoMail(@Field("customerToken") customerToken: String?, @Field("storeId") storeId: String?,
                           @Field("creditMemoId") creditMemoId: String?, @Field("incrementId") incrementId: String?): Observable<BaseModel>

    /**
     * Returns the delivery boy list for one order, paged by pageNumber.
     */
    @GET("api/order/deliveryBoyList")
    fun getDeliveryBoyList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                           @Query("incrementId") incrementId: String?, @Query("pageNumber") pageNumber: Int?): Observable<GetDeliveryBoyListResponseData>

    /**
     * Sends deliveryBoyId with the order's incrementId; sellerId goes as a String field.
     */
    @FormUrlEncoded
    @POST("api/order/assignDeliveryBoy")
    fun assignOrder(@Field("storeId") storeId: String?, @Field("customerToken") customerToken: String?,
                    @Field("incrementId") incrementId: String?, @Field("deliveryBoyId") deliveryBoyId: String?,
                    @Field("sellerId") sellerId: String?): Observable<BaseModel>

    // ---- seller transactions ----

    @GET("api/transaction/transactionList")
    fun getSellerTransactionList(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                                 @Query("pageNumber") pageNumber: Int?, @Query("transactionId") transactionId: String?,
                                 @Query("fromDate") fromDate: String?, @Query("toDate") toDate: String?): Observable<SellerTransactionListResponseData>

    /**
     * Reads one transaction by the same transactionId that the list call can filter on.
     */
    @GET("api/transaction/transactionDetails")
    fun getTransactionDetails(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                              @Query("transactionId") transactionId: String?): Observable<ViewTransactionResponseData>

    /**
     * Sits under the marketplace path but takes width as an Int, where the other calls send a
     * Float.
     */
    @GET("api/marketplace/productPageData")
    fun getProductDetailsExtended(@Query("storeId") storeId: String?, @Query("customerToken") customerToken: String?,
                                  @Query("productId") productId: String?, @Query("width") width: Int?): Observable<ProductDetailsPageModelExtended>

    /**
     * Has the same field layout as sendSellerInvoiceMail, with shipmentId in place of invoiceId.
     */
    @FormUrlEncoded
    @POST("api/order/sendShipmentMail")
    fun sendShipmentMail(@Field("customerId") customerId: String?, @Field("customerToken") customerToken: String?,
                         @Field("shipmentId") shipmentId: String?, @Field("incrementId") incrementId: String?): Observable<BaseModel>
}
