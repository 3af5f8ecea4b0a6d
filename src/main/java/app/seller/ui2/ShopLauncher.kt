package app.seller.ui2

import android.content.Context
import com.lorvilia.mobikul.helpers.MobikulApplication

class ShopLauncher(val context: Context) {
    /**
     * A sellerId that is not numeric, such as the empty string of a missing id, opens nothing.
     */
    fun openShop(sellerId: String, shopTitle: String) {
        val intent = (context.applicationContext as MobikulApplication).getSellerProfileIntent(context)
        intent?.putExtra("sellerId", sellerId.toIntOrNull() ?: return)
        intent?.putExtra("sellerTitle", shopTitle)
        context.startActivity(intent)
    }

}
