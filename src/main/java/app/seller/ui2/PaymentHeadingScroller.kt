package app.seller.ui2

/**
 * Scrolls the profile screen to the payment information heading
 */
class PaymentHeadingScroller (
        val owner: SellerProfileImageManager
) : Runnable {

    override fun run() {
        // Passes x 0 and y = scroll view top + payment heading top, read when run.
        owner.activity.mContentViewBinding.scrollView.smoothScrollTo(0,
                owner.activity.mContentViewBinding.scrollView.top
                        + owner.activity.mContentViewBinding.paymentInformationHeading.top)
    }
}
