package app.ui.actions

import app.ui.fragments.BaseFragment

/**
 * Handler of the cart sheet for its update results (UpdateCartSubscriber) and scrolls
 * (ScrollToDiscountRunnable); errors are shown through the sheet's DialogHelper.
 */
class CartFragment(val mFragmentContext: BaseFragment) {

    fun handleError(throwable: Throwable) {
        DialogHelper(mFragmentContext).showErrorDialog(throwable)
    }
}
