package app.seller.ui2


/**
 * Smooth-scrolls vertically, with x at 0, so the images heading comes into view.
 */
internal class ScrollToImagesHeading(val fragment: SellerAddProductPresenter) : Runnable {
    override fun run() {
        fragment.activity.contentViewBinding.scrollView.smoothScrollTo(0, fragment.activity.contentViewBinding.scrollView.top + fragment.activity.contentViewBinding.imagesHeading.top)
    }

}
