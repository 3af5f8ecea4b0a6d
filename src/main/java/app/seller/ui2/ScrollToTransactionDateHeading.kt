package app.seller.ui2

import app.util.ToastUtils

/**
 * Smooth-scrolls only vertically, with x at 0, to the transaction date heading.
 */
internal class ScrollToTransactionDateHeading(val fragment: PeriodSelectionAdapter) : Runnable {
    override fun run() {
        fragment.fragment.binding.scrollView.smoothScrollTo(0, ToastUtils.getScrollOffset(fragment.fragment.binding.transactionDateHeading, "mFragmentContext.mConten\u2026ng.transactionDateHeading", fragment.fragment.binding.scrollView.top))
    }

}
