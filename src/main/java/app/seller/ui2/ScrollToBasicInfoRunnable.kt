/*
 * Smoothly scrolls the owner activity's scroll view to the basic information heading, using the
 * scroll view's top plus the heading's top as the offset.
 */
package app.seller.ui2


class ScrollToBasicInfoRunnable(val owner: SellerAddProductPresenter) : Runnable {

    override fun run() {
        val top = owner.activity.contentViewBinding.scrollView.top
        val scrollOffset = top + owner.activity.contentViewBinding.basicInformationHeading.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }
}
