/*
 * Carries a SellerStoreReviewFragment reference; ScrollToStoreRatingRunnable reaches the
 * fragment's binding through it.
 */
package app.seller.ui2

import app.seller.ui.SellerStoreReviewFragment

class StoreReviewFragmentHolder(val fragment: SellerStoreReviewFragment)
