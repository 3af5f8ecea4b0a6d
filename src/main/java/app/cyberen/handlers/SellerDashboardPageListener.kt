package app.cyberen.handlers

import androidx.viewpager.widget.ViewPager

import com.lorvilia.cyberen.activities.SellerDashboardActivity

/**
 * Class : SellerDashboardPageListener <br></br>
 *
 *
 * Listener to the SellerDashboardActivity.<br></br>
 *
 * */
class SellerDashboardPageListener(val activity: SellerDashboardActivity) : ViewPager.i {

    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun c(position: Int) {
        // The menu item is hidden only at position 2 and shown everywhere else. A null menuItem is
        // skipped.
        activity.menuItem?.setVisible((position != 2))
    }

    override fun b(state: Int) {

    }
}
