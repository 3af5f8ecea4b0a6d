package app.seller.ui2

/**
 * Scrolls the Add/Edit Product screen to the Upsell Product heading
 */
class UpsellHeadingScroller (
        val owner: SellerAddProductPresenter
) : Runnable {

    override fun run() {
        // Passes x 0 and y = scroll view top + upsell heading top, read when run.
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                owner.activity.mContentViewBinding.scrollView.top
                        + owner.activity.mContentViewBinding.upsellProductsHeading.top)
    }
}
