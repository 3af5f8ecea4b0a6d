/*
 * Smooth-scrolls the callback's host fragment to productStatusArrow, at that view's top plus the
 * scroll view's top.
 */
package app.seller.ui2


class ScrollToStatusTask(val parent: ReportCallback) : Runnable {
    override fun run() {
        val scrollViewTop = parent.host.mContentViewBinding.scrollView.top
        parent.host.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.host.mContentViewBinding.productStatusArrow.top)
    }
}
