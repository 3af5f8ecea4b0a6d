/*
 * Smoothly scrolls the fragment's form to the status text, offset by the scroll view's top.
 */
package app.seller.ui2


internal class ScrollToSearchTransactionHeading(val owner: PeriodSelectionAdapter) : Runnable {
    override fun run() {
        owner.fragment.binding.scrollView.smoothScrollTo(0, owner.fragment.binding.scrollView.top + owner.fragment.binding.statusText.top)
    }

}
