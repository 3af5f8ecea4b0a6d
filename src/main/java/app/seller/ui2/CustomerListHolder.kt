/*
 * Holds a CustomerListActivity reference handed in at construction, nothing more.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.CustomerListActivity

class CustomerListHolder(val activity: CustomerListActivity)
