package app.seller.ui2

import app.util.ToastUtils

class ScrollToBasicInfoRunnable(val owner: SellerAddProductPresenter) : Runnable {

    /**
     * Scrolls vertically to the basic information heading. x stays 0.
     */
    override fun run() {
        val top = owner.activity.contentViewBinding.scrollView.top
        // The offset is measured from the scroll view's top.
        val scrollOffset = ToastUtils.getScrollOffset(owner.activity.contentViewBinding.basicInformationHeading,
                "mContext.mContentViewBin\u2026g.basicInformationHeading", top)
        owner.activity.contentViewBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }
}
