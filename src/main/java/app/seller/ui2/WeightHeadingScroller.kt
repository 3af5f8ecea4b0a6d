package app.seller.ui2

/**
 * Scrolls the Add/Edit Product screen to the product weight heading
 */
class WeightHeadingScroller (
        val owner: SellerAddProductPresenter
) : Runnable {

    override fun run() {
        // Passes x 0 and y = scroll view top + weight heading top, read when run.
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                owner.activity.mContentViewBinding.scrollView.top
                        + owner.activity.mContentViewBinding.weightHeading.top)
    }
}
