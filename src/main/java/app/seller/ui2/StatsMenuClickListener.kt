/*
 * Handles the stats entry of a dashboard popup. When the third image string is non-empty, the
 * activity shows it; otherwise a short stats-not-found toast appears. The popup closes in either
 * case.
 */
package app.seller.ui2

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.util.ToastUtils
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.SellerDashboardActivity

class StatsMenuClickListener(
    private val activity: SellerDashboardActivity,
    private val popup: PopupWindow,
    private val images: ArrayList<String>
) {
    fun onStatsClick(view: View) {

        // images needs at least three entries, since index 2 is read unconditionally.
        if (images[2].isNotEmpty()) {
            activity.showImage(images[2], 2)
        } else {
            val context = view.context
            val message = view.context.getString(R.string.stats_not_found)
            if (message.isNotEmpty()) {
                val baseActivity = context as BaseActivity
                baseActivity.mToast?.cancel()
                val toast: Toast = ToastUtils.makeToast(context, message, Toast.LENGTH_SHORT, baseActivity)!!
                toast.show()
            }
        }
        popup.dismiss()
    }
}
