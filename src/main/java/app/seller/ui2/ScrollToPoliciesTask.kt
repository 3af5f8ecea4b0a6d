/*
 * Runnable that smoothly scrolls to policiesHeading at an offset of scrollView.top plus the
 * heading's top, e.g. 40 + 600 gives y 640.
 */
package app.seller.ui2


class ScrollToPoliciesTask(val owner: SellerProfileImageManager) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.policiesHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = scrollHost.top + target.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, offset)
    }
}
