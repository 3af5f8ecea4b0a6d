package app.seller.ui2

internal class ScrollToBasicInfoRunnable2(val activity: SellerProfileImageManager) : Runnable {

    /**
     * top values are read when run() executes and are zero before layout.
     */
    override fun run() {
        // Scroll to the heading's position, offset by the scroll view's own top
        activity.activity.contentViewBinding.scrollView.smoothScrollTo(0, activity.activity.contentViewBinding.scrollView.top + activity.activity.contentViewBinding.basicInformationHeading.top)
    }

}
