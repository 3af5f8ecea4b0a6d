/*
 * Shows the dashboard's menu item on every page except the one at index 2, updating it each time a
 * page is selected.
 */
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
class SellerDashboardPageListener(val activity: SellerDashboardActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Skipped when the menu item has not been set.
        activity.menuItem?.setVisible((position != 2))
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
