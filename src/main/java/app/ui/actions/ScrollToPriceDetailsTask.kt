/*
 * Smoothly scrolls vertically to the scroll view's top plus the price details heading's top
 * offset.
 */
package app.ui.actions

class ScrollToPriceDetailsTask(val owner: CouponHandler) : Runnable {
    override fun run() {
        owner.fragment.mContentViewBinding.scrollView.smoothScrollTo(0, owner.fragment.mContentViewBinding.scrollView.top + owner.fragment.mContentViewBinding.priceDetailsHeading.top)
    }
}
