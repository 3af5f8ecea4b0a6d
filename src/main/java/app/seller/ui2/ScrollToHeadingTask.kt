package app.seller.ui2

import app.util.ToastUtils

/**
 * Computes a vertical offset from the scroll view's top and the heading. View positions read as
 * zero before layout.
 */
class ScrollToHeadingTask(val holder: StoreReviewFragmentHolder) : Runnable {

    override fun run() {
        val top: Int = holder.fragment.contentBinding.scrollView.top
        // Target offset: scroll view top plus the reviews heading position
        val positionY: Int = ToastUtils.addViewTop(
            holder.fragment.contentBinding.sellerReviewsHeading,
            "mSellerStoreReviewFragme\u2026ding.sellerReviewsHeading", top)
        holder.fragment.contentBinding.scrollView.E(0, positionY)
    }
}
