package app.seller.ui2

import app.util.ToastUtils

/**
 * Smooth-scrolls vertically, with x at 0, so the images heading comes into view.
 */
internal class ScrollToImagesHeading(val fragment: SellerAddProductPresenter) : Runnable {
    override fun run() {
        fragment.activity.contentViewBinding.scrollView.smoothScrollTo(0, ToastUtils.getScrollOffset(fragment.activity.contentViewBinding.imagesHeading, "mContext.mContentViewBinding.imagesHeading", fragment.activity.contentViewBinding.scrollView.top))
    }

}
