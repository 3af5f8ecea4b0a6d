/*
 * Holds an order details activity and also exposes it as a Java field.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity

class OrderDetailsHolder(val activity:SellerOrderDetailsActivity){
    @JvmField
    val mContext: SellerOrderDetailsActivity = activity
}
