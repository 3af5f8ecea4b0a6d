package app.seller.ui2

import android.content.Context
import com.lorvilia.cyberen.models.seller.SellerOrderProductList

/**
 * Holds a seller order products list together with a context
 */
class OrderProductsHolder(
        val context: Context,
        val orderProducts: SellerOrderProductList
)
