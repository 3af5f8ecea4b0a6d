package app.seller.ui2

import app.helpers.ToastUtils

/**
 * Scrolls vertically to the product status heading; x stays 0.
 */
class ScrollToStatusTask(val parent: ReportCallback) : Runnable {
    override fun run() {
        // Read at run time, so it uses the current layout.
        val scrollViewTop = parent.host.contentViewBinding.scrollView.top
        parent.host.contentViewBinding.scrollView.smoothScrollTo(0, ToastUtils.calculateScrollOffset(parent.host.contentViewBinding.productStatusHeading, "mFragmentContext.mConten\u2026ding.productStatusHeading", scrollViewTop))
    }
}
