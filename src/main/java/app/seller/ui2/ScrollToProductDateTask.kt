package app.seller.ui2

import app.helpers.ToastUtils

/**
 * Scrolls vertically to the product creation date heading; x stays 0.
 */
class ScrollToProductDateTask(val parent: ReportCallback) : Runnable {
    override fun run() {
        // Read at run time, so the offset uses the current layout position.
        val scrollViewTop = parent.host.contentViewBinding.scrollView.top
        parent.host.contentViewBinding.scrollView.smoothScrollTo(0, ToastUtils.calculateScrollOffset(parent.host.contentViewBinding.productCreationDateHeading, "mFragmentContext.mConten\u2026roductCreationDateHeading", scrollViewTop))
    }
}
