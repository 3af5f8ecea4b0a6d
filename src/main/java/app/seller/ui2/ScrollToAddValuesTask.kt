/*
 * Smoothly scrolls the attribute screen to y = scroll view top + optionsToggle top, e.g. 40 + 600
 * = 640.
 */
package app.seller.ui2


class ScrollToAddValuesTask(val parent: AttributeActivityHolder) : Runnable {
    override fun run() {
        val scrollViewTop = parent.activity.mContentViewBinding.scrollView.top
        parent.activity.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.activity.mContentViewBinding.optionsToggle.top)
    }
}
