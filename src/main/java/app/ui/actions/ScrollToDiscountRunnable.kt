package app.ui.actions

import app.ui.fragments.CartFragment

/**
 * Target y is scrollView.top plus discountCodeHeading.top, e.g. 40 + 600 = 640.
 */
class ScrollToDiscountRunnable(val owner: CartFragment) : Runnable {
    override fun run() {
        owner.mFragmentContext.mContentViewBinding.scrollView.smoothScrollTo(0, owner.mFragmentContext.mContentViewBinding.scrollView.top + owner.mFragmentContext.mContentViewBinding.discountCodeHeading.top)
    }
}
