/*
 * Smoothly scrolls the fragment's form to the note label, offset by the scroll view's top.
 */
package app.seller.ui2


internal class ScrollToTransactionDateHeading(val owner: PeriodSelectionAdapter) : Runnable {
    override fun run() {
        owner.fragment.binding.scrollView.smoothScrollTo(0, owner.fragment.binding.scrollView.top + owner.fragment.binding.noteLabel.top)
    }

}
