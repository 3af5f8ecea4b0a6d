package app.seller.ui2

import android.content.Context
import com.lorvilia.mobikul.helpers.MobikulApplication

class ShopLauncher(val context: Context) {
    /**
     * sellerId must be numeric, since toInt() throws NumberFormatException on text like "abc" or
     * on an empty string.
     */
    fun openShop(sellerId: String, shopTitle: String) {
        val intent = (context.applicationContext as MobikulApplication).getSellerProfileIntent(context)
        intent?.putExtra("sellerId", sellerId.toInt())
        intent?.putExtra("sellerTitle", shopTitle)
        context.startActivity(intent)
    }

}
