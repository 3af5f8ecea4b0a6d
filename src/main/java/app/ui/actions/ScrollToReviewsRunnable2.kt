/*
 * Smoothly scrolls the details scroll view to the reviews heading, aiming at the view's top plus
 * the heading's offset.
 */
package app.ui.actions

class ScrollToReviewsRunnable2(val owner: ProductDetailsPresenter) : Runnable {
    override fun run() {
        val location = owner.mContext.mContentViewBinding.scrollView.top
        val locationReq = location + owner.mContext.mContentViewBinding.reviewsHeading.top
        owner.mContext.mContentViewBinding.scrollView.smoothScrollTo(0, locationReq)
    }
}
