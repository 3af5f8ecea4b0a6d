/*
 * Runnable that smoothly scrolls to socialProfilesHeading; the offset adds scrollView.top to the
 * heading's top, e.g. 10 + 300 gives 310.
 */
package app.seller.ui2


class ScrollToSocialProfilesTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.socialProfilesHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = scrollHost.top + target.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, offset)
    }
}
