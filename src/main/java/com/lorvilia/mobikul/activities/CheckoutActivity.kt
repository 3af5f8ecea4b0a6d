/*
 * Hosts the two checkout steps in one container. The shipping fragment is added on first creation,
 * and its call to continueCheckout stores the chosen shipping method and address data in public
 * fields, then swaps in CheckoutPaymentFragment.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityCheckoutBinding
import app.ui.fragments.BaseFragment2
import app.ui.fragments.CheckoutPaymentFragment
import com.lorvilia.mobikul.models.checkout.CheckoutAddressInfoResponseModel

/** Checkout in two steps: shipping address and method (BaseFragment2), then payment and review. */
class CheckoutActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityCheckoutBinding
    var selectedShippingMethod = ""
    var addressInfo: CheckoutAddressInfoResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_checkout)
        supportActionBar?.title = getString(StringResources.shipping_address)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(contentViewBinding.container.id, BaseFragment2(), BaseFragment2::class.java.simpleName)
                    .commit()
        }
    }

    /** Called by the shipping step once an address and a shipping method are chosen. */
    fun continueCheckout(shippingMethod: String, addressInfo: CheckoutAddressInfoResponseModel?) {
        selectedShippingMethod = shippingMethod
        this.addressInfo = addressInfo
        supportActionBar?.title = getString(StringResources.review_payment)
        // Put on the back stack, so Back returns to the shipping step instead of leaving checkout.
        supportFragmentManager.beginTransaction()
                .replace(contentViewBinding.container.id, CheckoutPaymentFragment(), CheckoutPaymentFragment::class.java.simpleName)
                .addToBackStack(CheckoutPaymentFragment::class.java.simpleName)
                .commit()
    }
}
