/*
 * Holds a review activity, a position and a text as read-only properties.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerReviewActivity

class SellerReviewHolder(val activity: SellerReviewActivity, val position: Int, val text: String)
