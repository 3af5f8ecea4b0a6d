/*
 * Smoothly scrolls the host binding's scroll view to the product status arrow, at the scroll
 * view's top plus the arrow's top.
 */
package app.seller.ui2


internal class ScrollToProductStatusRunnable(val owner: ProductFilterAdapterListener) : Runnable {
    override fun run() {
        val top: Int = owner.host.binding.scrollView.top
        val scrollOffset = top + owner.host.binding.productStatusArrow.top
        owner.host.binding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
