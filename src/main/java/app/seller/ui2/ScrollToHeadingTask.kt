package app.seller.ui2


/**
 * Computes a vertical offset from the scroll view's top and the heading. View positions read as
 * zero before layout.
 */
class ScrollToHeadingTask(val holder: StoreReviewFragmentHolder) : Runnable {

    override fun run() {
        val top: Int = holder.fragment.contentViewBinding.scrollView.top
        // Target offset: scroll view top plus the reviews heading position
        val positionY: Int = top + holder.fragment.contentViewBinding.reviewsToggle.top
        holder.fragment.contentViewBinding.scrollView.smoothScrollTo(0, positionY)
    }
}
