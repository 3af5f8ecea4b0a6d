package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerProfileActivity

/**
 * Holds the seller profile activity for the handlers of its layout.
 */
class SellerProfileHandler(val activity: SellerProfileActivity)
