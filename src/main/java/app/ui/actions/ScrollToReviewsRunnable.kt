/*
 * Smoothly scrolls the product details scroll view down to the reviews heading.
 */
package app.ui.actions

class ScrollToReviewsRunnable(private val presenter: ProductDetailsPresenter) : Runnable {

    override fun run() {
        // For example, a scroll view top of 100 and a heading top of 400 scroll to y 500.
        val scrollViewTop = presenter.mContext.mContentViewBinding.scrollView.top
        presenter.mContext.
                mContentViewBinding.
                scrollView.
                smoothScrollTo(0, scrollViewTop + presenter.mContext.mContentViewBinding.reviewsHeading.top)
    }
}
