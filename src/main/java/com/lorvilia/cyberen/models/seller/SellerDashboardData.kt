package com.lorvilia.cyberen.models.seller

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SellerDashboardData : BaseModel() {

    @JsonProperty("lifetimeSale")
    var lifetimeSale: String? = null

    @JsonProperty("totalPayout")
    var totalPayout: String? = null

    @JsonProperty("remainingAmount")
    var remainingAmount: String? = null

    @JsonProperty("averageOrderAmount")
    var averageOrderAmount: String? = null

    @JsonProperty("topSellingProducts")
    var topSellingProducts: ArrayList<TopSellingProduct> = ArrayList()

    @JsonProperty("recentOrderList")
    var recentOrderList: ArrayList<SellerOrderData> = ArrayList()

    @JsonProperty("recentReviewList")
    var recentReviewList: ArrayList<SellerReviewList> = ArrayList()
}
