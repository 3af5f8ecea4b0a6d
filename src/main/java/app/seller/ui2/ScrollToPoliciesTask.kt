package app.seller.ui2

import app.util.ToastUtils

/**
 * Scrolls the scroll view to policiesHeading, measured against scrollView.top when the task runs.
 */
class ScrollToPoliciesTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.policiesHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = ToastUtils.scrollOffsetFor(
            target,
            "mContext.mContentViewBinding.policiesHeading",
            scrollHost.top
        )
        owner.activity.contentViewBinding.scrollView.E(0, offset)
    }
}
