/*
 * Dialog confirm action that dismisses the dialog and turns on the swipe spinner along with the
 * binding's refreshing and loading flags. It then calls loadOrders to fetch the seller order list
 * again.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.SellerOrdersListActivity

class SellerOrdersConfirmListener(private val activity: SellerOrdersListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, index: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.swipeRefreshLayout.isRefreshing = true
        activity.mContentViewBinding.refreshing = true
        activity.mContentViewBinding.loading = true
        activity.loadOrders()
    }
}
