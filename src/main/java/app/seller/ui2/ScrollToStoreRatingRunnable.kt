package app.seller.ui2

import app.util.ToastUtils

class ScrollToStoreRatingRunnable(val owner: StoreReviewFragmentHolder) : Runnable {
    /**
     * Scrolls vertically to the store rating heading. The offset is measured from the scroll
     * view's top.
     */
    override fun run() {
        val top = owner.fragment.contentViewBinding.scrollView.top
        val scrollOffset = ToastUtils.getScrollOffset(owner.fragment.contentViewBinding.storeRatingHeading,
                "mSellerStoreReviewFragme\u2026inding.storeRatingHeading", top)
        owner.fragment.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
