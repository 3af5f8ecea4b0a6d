package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

/**
 * View model of the seller transactions screen: holds the activity.
 */
class SellerTransactionViewModel(val activity: SellerTransactionsListActivity)
