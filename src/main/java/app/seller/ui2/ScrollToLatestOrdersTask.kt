/*
 * Smooth-scrolls the seller dashboard to the latest orders heading, at scroll view top plus that
 * heading's top.
 */
package app.seller.ui2


class ScrollToLatestOrdersTask(val parent: SellerDashboardHolder) : Runnable {
    override fun run() {
        val scrollViewTop = parent.activity.contentViewBinding.scrollView.top
        parent.activity.contentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.activity.contentViewBinding.latestOrdersHeading.top)
    }
}
