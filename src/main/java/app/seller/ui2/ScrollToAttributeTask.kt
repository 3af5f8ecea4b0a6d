/*
 * Smoothly scrolls the attribute screen so the target y is the scroll view's top plus
 * valuesToggle's top.
 */
package app.seller.ui2


class ScrollToAttributeTask(val parent: AttributeActivityHolder) : Runnable {
    override fun run() {
        val scrollViewTop = parent.activity.mContentViewBinding.scrollView.top
        parent.activity.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.activity.mContentViewBinding.valuesToggle.top)
    }
}
