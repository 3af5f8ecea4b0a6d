package app.ui.actions

import app.ui.fragments.BaseFragment
import com.lorvilia.mobikul.models.checkout.CartDetailsResponseModel

/** Reloads the cart sheet after a dialog (CancelClickListener, CartRefreshClickListener). */
class CartPresenter(val fragment: BaseFragment) {

    /** Shows the cart as last loaded, then asks the server for the current one. */
    fun refreshCart(data: CartDetailsResponseModel?) {
        fragment.mContentViewBinding.setData(data)
        fragment.reloadCart()
    }
}
