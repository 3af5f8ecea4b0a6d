package app.seller.ui2

import app.util.ToastUtils

/**
 * Smooth-scrolls only vertically, with x at 0, to the search transaction heading.
 */
internal class ScrollToSearchTransactionHeading(val fragment: PeriodSelectionAdapter) : Runnable {
    override fun run() {
        fragment.fragment.binding.scrollView.smoothScrollTo(0, ToastUtils.getScrollOffset(fragment.fragment.binding.searchTransactionHeading, "mFragmentContext.mConten\u2026.searchTransactionHeading", fragment.fragment.binding.scrollView.top))
    }

}
