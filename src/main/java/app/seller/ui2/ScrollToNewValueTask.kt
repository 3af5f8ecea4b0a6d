package app.seller.ui2

/**
 * Scrolls vertically so the add-another-value row, just below the option added last, comes into
 * view; x stays 0.
 */
class ScrollToNewValueTask(val parent: AttributeActivityHolder) : Runnable {
    override fun run() {
        // Read at run time, so the offset uses the layout after the new row was bound.
        val scrollViewTop = parent.activity.mContentViewBinding.scrollView.top
        parent.activity.mContentViewBinding.scrollView.smoothScrollTo(0, scrollViewTop + parent.activity.mContentViewBinding.addAnotherValue.top)
    }
}
