/*
 * Smoothly scrolls the host binding's scroll view to the creation date arrow, at the scroll view's
 * top plus the arrow's top.
 */
package app.seller.ui2


internal class ScrollToCreationDateRunnable(val owner: ProductFilterAdapterListener) : Runnable {

    override fun run() {
        val top = owner.host.binding.scrollView.top
        val scrollOffset = top + owner.host.binding.creationDateArrow.top
        owner.host.binding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
