/*
 * Holds a SellerRecentlyAddedProductsFragment as service, set once at construction and never
 * reassigned.
 */
package app.seller.ui2

import app.seller.ui.SellerRecentlyAddedProductsFragment

class ServiceHolder2(val service: SellerRecentlyAddedProductsFragment)
