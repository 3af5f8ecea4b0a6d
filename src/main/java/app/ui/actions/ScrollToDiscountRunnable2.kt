package app.ui.actions

/**
 * Scrolls the checkout's main scroller so the discount code heading comes into view.
 */
class ScrollToDiscountRunnable(private val mFragmentContext: CheckoutFragment) : Runnable {

    override fun run() {
        val mainScroller = mFragmentContext.mFragmentContext.mContentViewBinding.mainScroller
        val top = mainScroller.top
        // The heading's top is offset by the scroller's own top, e.g. heading 400 plus scroller
        // 120 gives 520.
        val scrollPosition = mFragmentContext.mFragmentContext.mContentViewBinding.discountCodeHeading.top + top
        mFragmentContext.mFragmentContext.mContentViewBinding.mainScroller.smoothScrollTo(0, scrollPosition)
    }
}
