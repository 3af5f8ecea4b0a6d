package app.seller.ui2


class ScrollToProductStatusRunnable(val owner: ProductFilterDialogHolder) : Runnable {
    /**
     * Scrolls vertically to the product status heading. The offset is relative to the scroll
     * view's top.
     */
    override fun run() {
        val top: Int = owner.host.contentBinding.scrollView.top
        val scrollOffset = top + owner.host.contentBinding.productStatusHeading.top
        owner.host.contentBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
