package app.seller.ui2

internal class ScrollToBasicInfoRunnable2(val owner: SellerProfileImageManager) : Runnable {

    /**
     * top values are read when run() executes and are zero before layout.
     */
    override fun run() {
        // Scroll to the heading's position, offset by the scroll view's own top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, owner.activity.contentViewBinding.scrollView.top + owner.activity.contentViewBinding.basicInformationHeading.top)
    }

}
