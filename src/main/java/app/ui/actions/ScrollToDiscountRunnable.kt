package app.ui.actions

/**
 * Scrolls to the discount code heading: of the cart sheet (owner) or of the checkout's main
 * scroller (mFragmentContext), whichever it was made for.
 */
class ScrollToDiscountRunnable private constructor(val owner: CartFragment?, private val mFragmentContext: CheckoutFragment?) : Runnable {

    constructor(owner: CartFragment) : this(owner, null)

    constructor(mFragmentContext: CheckoutFragment) : this(null, mFragmentContext)

    override fun run() {
        if (owner != null) {
            // Target y is scrollView.top plus discountCodeHeading.top, e.g. 40 + 600 = 640.
            owner.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, owner.mFragmentContext.mContentViewBinding.scrollView.top + owner.mFragmentContext.mContentViewBinding.discountCodeHeading.top)
        } else if (mFragmentContext != null) {
            val mainScroller = mFragmentContext.mFragmentContext.mContentViewBinding.scrollView
            val top = mainScroller.top
            // The heading's top is offset by the scroller's own top, e.g. heading 400 plus scroller
            // 120 gives 520.
            val scrollPosition = mFragmentContext.mFragmentContext.mContentViewBinding.couponCard.top + top
            mainScroller.smoothScrollTo(0, scrollPosition)
        }
    }
}
