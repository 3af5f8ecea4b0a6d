/*
 * Smoothly scrolls the add-product form down to the category heading, offset by the scroll view's
 * own top.
 */
package app.seller.ui2

class ScrollToCategoryRunnable( val presenter: SellerAddProductPresenter):Runnable{

    override fun run() {
        val topPos = presenter.activity.contentViewBinding.scrollView.top
        val y = topPos + presenter.activity.contentViewBinding.productCategoryHeading.top
        presenter.activity.contentViewBinding.scrollView.smoothScrollTo(0, y)
    }

}
