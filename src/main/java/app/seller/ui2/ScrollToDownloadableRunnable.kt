/*
 * Smoothly scrolls the owner activity's scroll view to the downloadable heading; a scroll view top
 * of 40 and a heading top of 300 give y 340.
 */
package app.seller.ui2


class ScrollToDownloadableRunnable(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        val top = owner.activity.contentViewBinding.scrollView.top
        val scrollOffset = top + owner.activity.contentViewBinding.downloadableHeading.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
