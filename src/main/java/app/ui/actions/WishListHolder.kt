/*
 * Holds the MyWishListActivity given at construction; it has no behavior.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListHolder(val activity: MyWishListActivity)
