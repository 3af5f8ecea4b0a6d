/*
 * Smoothly scrolls the add-product form to the images heading; the target is the scroll view's top
 * plus the heading's top.
 */
package app.seller.ui2


internal class ScrollToImagesHeading(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, owner.activity.contentViewBinding.scrollView.top + owner.activity.contentViewBinding.imagesHeading.top)
    }

}
