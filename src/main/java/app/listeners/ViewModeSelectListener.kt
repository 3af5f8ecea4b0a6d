/*
 * Switches the order lookup between email and zip by setting orderByKey and showing only the
 * matching input field. The other field is set to gone, so only one is visible at a time.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity

class ViewModeSelectListener(val activity:OrdersAndReturnsActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(modeSpinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Only position 0 means email, so email must come first in the spinner. Position 1 or any
        // higher position selects zip.
        if(position == 0) {
            activity.orderByKey = "email"
            activity.contentViewBinding.emailTil.visibility = View.VISIBLE
            activity.contentViewBinding.zipTil.visibility = View.GONE
        }
        else {
            activity.orderByKey = "zip"
            activity.contentViewBinding.emailTil.visibility = View.GONE
            activity.contentViewBinding.zipTil.visibility = View.VISIBLE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
