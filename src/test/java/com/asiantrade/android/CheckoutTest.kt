package com.asiantrade.android

import android.app.Activity
import android.content.DialogInterface
import android.widget.RadioButton
import android.widget.TextView
import app.adapters2.CartItemAdapter
import app.databinding3.CartItemBinding2
import app.network.RetrofitClient
import app.ui.fragments.BaseFragment
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.cyberen.network.MpApiDetails
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.OrderPlacedActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.network.ApiDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A signed-in customer's cart sheet, checkout and address form, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @After
    fun stop() = ShopServer.stop()

    private fun api() = RetrofitClient.getRetrofit().create(ApiDetails::class.java)

    private fun token(email: String) = api().login("d", "n", "1", "android", 1f, email, "1", "demo123", "", "android").blockingFirst().customerToken

    /** The launcher's home page with the cart sheet its menu opens, loaded. */
    private fun cartSheet(): BaseFragment {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val intent = waitFor { shadowOf(splash).nextStartedActivity }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(home).clickMenuItem(R.id.menu_item_cart)
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("BaseFragment") as BaseFragment? }
        waitFor { sheet.mContentViewBinding.data }
        return sheet
    }

    private fun shown(sheet: BaseFragment) = texts(sheet.mContentViewBinding.root)

    /** Waits until the sheet has reloaded and shows [text]. */
    private fun reloaded(sheet: BaseFragment, text: String) = waitFor { shown(sheet).takeIf { text in it && sheet.mContentViewBinding.loading == false } }

    /** The address form that checkout's New address opens, loaded. */
    private fun addressForm(checkout: CheckoutActivity): AddEditAddressActivity {
        waitFor { texts(checkout.window.decorView).takeIf { "New address" in it } }
        tap(checkout.window.decorView, "New address")
        val intent = waitFor { shadowOf(checkout).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(AddEditAddressActivity::class.java, intent).setup().get()
        waitFor { form.contentViewBinding.presenter }
        return form
    }

    private fun type(field: TextView?, text: String) = field!!.setText(text)

    /** Checks the radio button showing [text]. */
    private fun check(screen: Activity, text: String) = (Screens.find(screen.window.decorView, text) as RadioButton).performClick()

    @Test
    fun cartSheetShowsTotalsTakesAKnownCouponAndKeepsANewQuantity() {
        val token = signIn("john.doe@example.com")
        val sheet = cartSheet()
        val binding = sheet.mContentViewBinding
        val before = shown(sheet)
        assertTrue(before.toString(), "Subtotal" in before && "\$105.00" in before && "Handmade Ceramic Vase" in before)

        type(binding.discountCode, "NOPE")
        binding.applyCouponButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("not valid") } }
        type(binding.discountCode, "save10")
        binding.applyCouponButton.performClick()
        val discounted = reloaded(sheet, "Discount (SAVE10)")
        assertTrue(discounted.toString(), "\$-10.50" in discounted && "\$94.50" in discounted && "Remove" in discounted)

        // The shirt's row (two of them) goes to three through the quantity popup.
        val row = binding.cartItemsRv.findViewHolderForAdapterPosition(1) as CartItemAdapter.CartItemViewHolder
        (row.binding as CartItemBinding2).quantityLayout.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        waitFor { Screens.find(popup, "3")?.takeIf { it.hasOnClickListeners() } }.performClick()
        reloaded(sheet, "\$144.00")
        assertEquals("3", api().getCartDetails("1", "1", token).blockingFirst().items[1].qty)
        assertEquals("Cart (4)", (sheet.activity as BaseActivity).mItemBag!!.title.toString())
    }

    @Test
    fun emptyCartAsksThenEmptiesTheCart() {
        signIn("john.doe@example.com")
        val sheet = cartSheet()
        sheet.mContentViewBinding.emptyCartButton.performClick()
        val dialog = (sheet.activity as BaseActivity).mCustomDialog!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reloaded(sheet, "You have no items in your shopping cart.")
        assertEquals("Cart", (sheet.activity as BaseActivity).mItemBag!!.title.toString())
    }
}
