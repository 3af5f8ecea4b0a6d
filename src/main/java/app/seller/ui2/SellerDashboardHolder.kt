/*
 * Pairs a SellerDashboardActivity with the SellerDashboardData it shows, both fixed at
 * construction.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerDashboardActivity
import com.lorvilia.cyberen.models.seller.SellerDashboardData

class SellerDashboardHolder(val activity: SellerDashboardActivity, val data: SellerDashboardData)
