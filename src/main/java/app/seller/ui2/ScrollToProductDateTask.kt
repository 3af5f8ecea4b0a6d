/*
 * Smooth-scrolls the callback's host fragment to creationDateArrow, adding the scroll view's top
 * offset to that arrow's top.
 */
package app.seller.ui2


class ScrollToProductDateTask(val parent: ReportCallback) : Runnable {
    override fun run() {
        val scrollViewTop = parent.host.mContentViewBinding.scrollView.top
        parent.host.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.host.mContentViewBinding.creationDateArrow.top)
    }
}
