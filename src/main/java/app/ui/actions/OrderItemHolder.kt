/*
 * Switches the order tab shown in main_frame. showTab reads the order from the activity's binding
 * and does nothing until one is bound. If the backdrop is open, it closes it by replaying the menu
 * item click. It then builds the tab's fragment with the order as the parcelable orderDetails
 * argument, sets the matching title, and replaces whatever main_frame holds.
 */
package app.ui.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.fragments.InvoicesFragment
import app.ui.fragments.ItemOrderedFragment
import app.ui.fragments.RefundsFragment
import app.ui.fragments.ShipmentsFragment
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.OrderDetailsActivity

/**
 * Item-model variable of activity_order_details: shows a tab of the order (1 items ordered,
 * 2 invoices, 3 shipments, 4 refunds) in main_frame and closes the backdrop.
 */
class OrderItemHolder(val activity: OrderDetailsActivity) {

    fun showTab(tab: Int) {
        val details = activity.contentViewBinding.orderDetails ?: return
        if (activity.toggleHelper?.backdropShown == true) {
            activity.menuClickListener().onMenuItemClick(activity.menuItem())
        }
        // Any number other than 2, 3 or 4, such as the 1 that handleDetails passes, falls back to
        // the items-ordered fragment and the default title.
        val fragment: Fragment = when (tab) {
            2 -> InvoicesFragment()
            3 -> ShipmentsFragment()
            4 -> RefundsFragment()
            else -> ItemOrderedFragment()
        }
        fragment.arguments = Bundle().apply { putParcelable("orderDetails", details) }
        activity.supportActionBar?.title = activity.getString(when (tab) {
            2 -> R.string.invoices
            3 -> R.string.shipments
            4 -> R.string.refunds
            else -> R.string.activity_title_order_details
        })
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state.
        activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_frame, fragment, fragment.javaClass.simpleName)
                .commitAllowingStateLoss()
    }
}
