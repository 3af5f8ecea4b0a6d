package app.seller.ui2


/**
 * Smooth-scrolls vertically, with x kept at 0, to the search product heading.
 */
internal class ScrollToFilterHeading(val fragment: ProductFilterAdapterListener) : Runnable {
    override fun run() {
        fragment.host.binding.scrollView.smoothScrollTo(0, fragment.host.binding.scrollView.top + fragment.host.binding.searchArrow.top)
    }

}
