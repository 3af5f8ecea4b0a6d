package app.seller.ui2

import app.util.ToastUtils

/**
 * Scrolls to seoHeading, using the scroll view's top as read when run() executes.
 */
class ScrollToSeoHeadingTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.seoHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = ToastUtils.scrollOffsetFor(
            target,
            "mContext.mContentViewBinding.seoHeading",
            scrollHost.top
        )
        owner.activity.contentViewBinding.scrollView.E(0, offset)
    }
}
