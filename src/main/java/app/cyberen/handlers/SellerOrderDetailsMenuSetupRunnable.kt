/*
 * Runnable that, once order details are present, rebuilds the details toggle with down and up
 * arrow icons over the card and container. It then reattaches the menu item's click listener and
 * decides whether the item is visible.
 */
package app.cyberen.handlers

import androidx.core.content.ContextCompat

import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity

class SellerOrderDetailsMenuSetupRunnable(private val activity: SellerOrderDetailsActivity):Runnable {
    override fun run() {
        if (activity.orderDetails != null) {
            activity.menuItem.setOnMenuItemClickListener(null)
            activity.detailsToggle = SellerOrderDetailsActivity.DetailsToggle(activity, activity.mContentViewBinding.card, activity.mContentViewBinding.container, null, ContextCompat.getDrawable(activity, R.drawable.ic_down_arrow_action_bar), ContextCompat.getDrawable(activity, R.drawable.ic_up_arrow_action_bar))
            activity.menuItem.setOnMenuItemClickListener(activity.menuItemClickListener)
            // The null check is on activity.orderDetails, but this line reads the binding's copy,
            // which must also be set. Example: invoiceId "0", shipmentId "0" and an empty credit
            // memo list hide the item.
            activity.menuItem.isVisible = (activity.mContentViewBinding.mOrderDetails!!.invoiceId != "0" || activity.mContentViewBinding.mOrderDetails!!.shipmentId != "0" || activity.mContentViewBinding.mOrderDetails!!.creditMemoList.isNotEmpty())
        }
    }
}
