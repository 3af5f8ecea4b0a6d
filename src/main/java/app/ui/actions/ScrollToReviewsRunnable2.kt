package app.ui.actions

class ScrollToReviewsRunnable2(val owner: ProductDetailsPresenter) : Runnable {
    override fun run() {
        val location = owner.activity.contentViewBinding.scrollView.top
        // Target offset adds both tops, e.g. 40 + 900 gives 940.
        val locationReq = location + owner.activity.contentViewBinding.reviewsHeading.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, locationReq)
    }
}
