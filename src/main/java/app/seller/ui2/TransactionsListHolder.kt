/*
 * Holds only a reference to the transactions list activity, nothing else.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.SellerTransactionsListActivity

class TransactionsListHolder(val activity: SellerTransactionsListActivity)
