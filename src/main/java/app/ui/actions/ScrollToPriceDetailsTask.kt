package app.ui.actions

class ScrollToPriceDetailsTask(val fragment: CouponHandler) : Runnable {
    override fun run() {
        // Passes 0 and the scroll view's top plus the heading's top, both relative to their
        // parents. For example, 40 + 600 gives 640.
        fragment.fragment.mContentViewBinding.scrollView.smoothScrollTo(0, fragment.fragment.mContentViewBinding.scrollView.top + fragment.fragment.mContentViewBinding.priceDetailsHeading.top)
    }
}
