package app.seller.ui2

/**
 * Scrolls the Add/Edit Product screen to the Related Products heading
 */
class RelatedProductsScroller (
        val owner: SellerAddProductPresenter
) : Runnable {

    /**
     * Passes x 0 and y = scroll view top + Related Products heading top. Both are read when this
     * runs.
     */
    override fun run() {
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                owner.activity.mContentViewBinding.scrollView.top
                        + owner.activity.mContentViewBinding.relatedProductsHeading.top)
    }
}
