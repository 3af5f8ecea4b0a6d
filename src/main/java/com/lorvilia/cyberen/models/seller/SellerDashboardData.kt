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

    /** The graph images of the pager: sales, orders and stats (empty when there are none). */
    @JsonProperty("salesGraph")
    var salesGraph: String = ""

    @JsonProperty("ordersGraph")
    var ordersGraph: String = ""

    @JsonProperty("statsGraph")
    var statsGraph: String = ""

    @JsonProperty("topCategories")
    var topCategories: ArrayList<TopCategory> = ArrayList()

    /** The graphs in pager order; StatsMenuClickListener reads the stats graph at 2. */
    val graphs: ArrayList<String>
        get() = arrayListOf(salesGraph, ordersGraph, statsGraph)
}

/** One of the seller's top 5 categories and the items sold in it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class TopCategory {

    @JsonProperty("id")
    var id: String? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("salesQty")
    var salesQty: String? = null
}
