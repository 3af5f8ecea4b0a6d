/*
 * Runnable that uses SellerAddProductPresenter's activity binding and smoothly scrolls to
 * scrollView.top plus seoHeading.top, e.g. 0 + 900 gives 900.
 */
package app.seller.ui2


class ScrollToSeoHeadingFromBindingTask(val owner: SellerAddProductPresenter) : Runnable {
    override fun run() {
        val target = owner.activity.contentViewBinding.seoHeading
        val scrollHost = owner.activity.contentViewBinding.scrollView
        val offset = scrollHost.top + target.top
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, offset)
    }
}
