/*
 * Smoothly scrolls the owner activity's scroll view to the cross-sell products heading. The offset
 * comes from ToastUtils.getScrollOffset, which is given the heading, a label string and the scroll
 * view's top.
 */
package app.seller.ui2

import app.util.ToastUtils

class ScrollToCrossSellRunnable(val owner: SellerAddProductPresenter) : Runnable {

    override fun run() {
        val top = owner.activity.contentViewBinding.scrollView.top
        val scrollOffset = ToastUtils
                .getScrollOffset(owner.activity.contentViewBinding.crossSellProductsHeading,
                        "mContext.mContentViewBin\u2026.crossSellProductsHeading", top)
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }
}
