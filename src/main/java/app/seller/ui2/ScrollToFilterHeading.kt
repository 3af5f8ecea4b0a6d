package app.seller.ui2

import app.util.ToastUtils

/**
 * Smooth-scrolls vertically, with x kept at 0, to the search product heading.
 */
internal class ScrollToFilterHeading(val fragment: ProductFilterAdapterListener) : Runnable {
    override fun run() {
        fragment.host.binding.scrollView.smoothScrollTo(0, ToastUtils.getScrollOffset(fragment.host.binding.searchProductHeading, "mSellerProductsFilterDia\u2026ding.searchProductHeading", fragment.host.binding.scrollView.top))
    }

}
