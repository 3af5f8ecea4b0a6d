package app.seller.ui2

/**
 * Scrolls the Add/Edit Product screen to the inventory heading
 */
class StockHeadingScroller (
        val owner: SellerAddProductPresenter
) : Runnable {

    override fun run() {
        // Passes x 0 and y = scroll view top + stock heading top. Both are read at run time.
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                owner.activity.mContentViewBinding.scrollView.top
                        + owner.activity.mContentViewBinding.stockHeading.top)
    }
}
