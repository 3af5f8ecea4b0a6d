package app.seller.ui2


class ScrollToCreationDateRunnable(val owner: ProductFilterDialogHolder) : Runnable {

    /**
     * Scrolls vertically to the product creation date heading in the filter.
     */
    override fun run() {
        val top = owner.host.contentBinding.scrollView.top
        // The offset is relative to the scroll view's top.
        val scrollOffset = top + owner.host.contentBinding.productCreationDateHeading.top
        owner.host.contentBinding.scrollView.smoothScrollTo(0, scrollOffset)
    }

}
