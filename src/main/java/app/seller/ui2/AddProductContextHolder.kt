/*
 * Wraps a SellerAddProductActivity, exposing it also as the Java field host.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerAddProductActivity

class AddProductContextHolder(val activity: SellerAddProductActivity) {
    @JvmField
    val host: SellerAddProductActivity = activity
}
