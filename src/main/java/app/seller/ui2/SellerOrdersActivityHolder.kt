/*
 * Holds a SellerOrdersListActivity reference, given at construction and exposed read-only.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerOrdersListActivity

class SellerOrdersActivityHolder(val activity: SellerOrdersListActivity)
