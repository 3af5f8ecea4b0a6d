/*
 * Holds a seller products list activity and declares nothing else.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerProductsListActivity

class SellerProductsListHolder(val activity: SellerProductsListActivity) {


}
