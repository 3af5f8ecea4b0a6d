package app.seller.ui2

import app.util.ToastUtils

/**
 * Scrolls to socialProfilesHeading, with the offset taken against scrollView.top at the moment
 * run() executes.
 */
class ScrollToSocialProfilesTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.socialProfilesHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = ToastUtils.scrollOffsetFor(
            target,
            "mContext.mContentViewBinding.socialProfilesHeading",
            scrollHost.top
        )
        owner.activity.contentViewBinding.scrollView.E(0, offset)
    }
}
