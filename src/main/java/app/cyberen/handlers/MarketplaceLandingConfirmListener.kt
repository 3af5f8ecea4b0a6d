/*
 * Dialog confirm action for the marketplace landing screen that dismisses the dialog, sets the
 * binding's loading flag, then reloads the page data.
 */
package app.cyberen.handlers

import android.content.DialogInterface

import com.lorvilia.cyberen.activities.MarketplaceLandingActivity

class MarketplaceLandingConfirmListener(private val activity: MarketplaceLandingActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, index: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.loading = true
        activity.loadPageData()
    }
}
