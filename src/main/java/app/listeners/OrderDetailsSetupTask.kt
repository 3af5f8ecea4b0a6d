/*
 * Runnable that does nothing while orderId is null. Otherwise it builds the backdrop toggle over
 * the main container and back layer with down and up arrow drawables. It also wires the menu
 * item's click listener and decides whether the menu item is shown.
 */
package app.listeners

import androidx.core.content.ContextCompat
import app.databinding2.DrawableIds
import com.lorvilia.mobikul.activities.OrderDetailsActivity

class OrderDetailsSetupTask(val activity:OrderDetailsActivity): Runnable {
    override fun run() {
        activity.orderId?.run {
            val mainView= activity.contentViewBinding.mainContainer
            val backLayer = activity.contentViewBinding.backLayer
            var greyCloseDrawable = ContextCompat.getDrawable(activity, DrawableIds.ic_down_arrow_action_bar)
            var greyOpenDrawable = ContextCompat.getDrawable(activity, DrawableIds.ic_up_arrow_action_bar)

            activity.toggleHelper = OrderDetailsActivity.BackdropToggle(activity,mainView,backLayer,null,greyCloseDrawable,greyOpenDrawable)
            activity.menuItem().setOnMenuItemClickListener (activity.menuClickListener())
            // The menu item is only shown when the order has invoices, shipments or credit memos
            activity.menuItem().isVisible = (activity.contentViewBinding.orderDetails?.run {
                invoiceList.isNotEmpty() ||  shipmentList.isNotEmpty() || creditMemoList.isNotEmpty()
            }?: throw NullPointerException())
        }
    }
}
