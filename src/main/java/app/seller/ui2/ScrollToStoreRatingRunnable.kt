/*
 * Smoothly scrolls the review fragment's scroll view to the store rating toggle, at the scroll
 * view's top plus the toggle's top.
 */
package app.seller.ui2


class ScrollToStoreRatingRunnable(val owner: StoreReviewFragmentHolder) : Runnable {
    override fun run() {
        val top = owner.fragment.contentViewBinding.scrollView.top
        val scrollOffset = top + owner.fragment.contentViewBinding.storeRatingToggle.top
        owner.fragment.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
