/*
 * Runnable that smoothly scrolls the profile screen to seoHeading, targeting scrollView.top plus
 * seoHeading.top, e.g. 20 + 500 gives 520.
 */
package app.seller.ui2


class ScrollToSeoHeadingTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.seoHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = scrollHost.top + target.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, offset)
    }
}
