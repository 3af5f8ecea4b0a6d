/*
 * Smoothly scrolls the filter form to the search arrow, offset by the scroll view's top.
 */
package app.seller.ui2


internal class ScrollToFilterHeading(val owner: ProductFilterAdapterListener) : Runnable {
    override fun run() {
        owner.host.binding.scrollView.smoothScrollTo(0, owner.host.binding.scrollView.top + owner.host.binding.searchArrow.top)
    }

}
