package app.seller.ui2

import app.util.ToastUtils

/**
 * Targets the same seoHeading as ScrollToSeoHeadingTask, but reaches the binding through a
 * SellerAddProductPresenter owner.
 */
class ScrollToSeoHeadingFromBindingTask(val owner: SellerAddProductPresenter) : Runnable {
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
