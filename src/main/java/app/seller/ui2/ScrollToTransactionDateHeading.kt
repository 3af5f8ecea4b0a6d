package app.seller.ui2


/**
 * Smooth-scrolls only vertically, with x at 0, to the transaction date heading.
 */
internal class ScrollToTransactionDateHeading(val fragment: PeriodSelectionAdapter) : Runnable {
    override fun run() {
        fragment.fragment.binding.scrollView.smoothScrollTo(0, fragment.fragment.binding.scrollView.top + fragment.fragment.binding.noteLabel.top)
    }

}
