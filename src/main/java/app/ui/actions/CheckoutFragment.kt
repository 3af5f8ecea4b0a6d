package app.ui.actions

import app.ui.fragments.CheckoutPaymentFragment

/** Handler of the checkout's payment step for its retry dialog and discount-code scroll. */
class CheckoutFragment(val mFragmentContext: CheckoutPaymentFragment) {

    fun retry() {
        mFragmentContext.loadReviewsAndPayments()
    }
}
