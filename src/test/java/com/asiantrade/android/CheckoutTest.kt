/*
 * Robolectric tests for a customer's cart sheet and checkout: totals and coupons, changing
 * quantities, editing a line through the product page, emptying the cart, the guest's empty cart,
 * the address form, and placing an order. cartSheet launches the app through its launcher intent,
 * opens the cart sheet from home's menu and keeps home's controller in a field, so later steps can
 * pause and resume home to reload the sheet. Each result is checked both on screen and through
 * ApiDetails on RetrofitClient, and for the seller through MpApiDetails. The @After method stops
 * ShopServer after every test.
 */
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
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.network.ApiDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A signed-in customer's cart sheet, checkout and address form, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * Set only by cartSheet. Reading it first throws UninitializedPropertyAccessException.
     */
    private lateinit var home: ActivityController<HomeActivity>

    /**
     * A fresh ApiDetails client on each call, used to check the server's side without going
     * through the screens.
     */
    private fun api() = RetrofitClient.getRetrofit().create(ApiDetails::class.java)

    /**
     * Logs in through the API with the password "demo123" and returns the customer token. It is
     * used for an account other than the one signed in.
     */
    private fun token(email: String) = api().login("d", "n", "1", "android", 1f, email, "1", "demo123", "", "android").blockingFirst().customerToken

    /** The launcher's home page with the cart sheet its menu opens, loaded. */
    private fun cartSheet(): BaseFragment {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val intent = waitFor { shadowOf(splash).nextStartedActivity }
        // This sets the field so the test can pause and resume home later. The local below shadows
        // it with the activity.
        home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val home = home.get()
        shadowOf(home).clickMenuItem(R.id.menu_item_cart)
        // The cart sheet is found by its fragment tag, so the cast fails if something else carries
        // that tag.
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("BaseFragment") as BaseFragment? }
        // The sheet counts as loaded once its binding has data.
        waitFor { sheet.mContentViewBinding.data }
        return sheet
    }

    private fun shown(sheet: BaseFragment) = texts(sheet.mContentViewBinding.root)

    /** Waits until the sheet has reloaded and shows [text]. */
    private fun reloaded(sheet: BaseFragment, text: String) = waitFor { shown(sheet).takeIf { text in it && sheet.mContentViewBinding.loading == false } }

    /** The address form that checkout's New address opens, loaded. */
    private fun addressForm(checkout: CheckoutActivity): AddEditAddressActivity {
        // Checkout counts as loaded once it offers New address and a Free Shipping rate.
        waitFor { texts(checkout.window.decorView).takeIf { "New address" in it && it.any { t -> t.startsWith("Free Shipping") } } }
        tap(checkout.window.decorView, "New address")
        // The form is started for a result, so its outcome must later be handed back to checkout.
        val intent = waitFor { shadowOf(checkout).nextStartedActivityForResult }.intent
        val form = Robolectric.buildActivity(AddEditAddressActivity::class.java, intent).setup().get()
        val states = form.contentViewBinding.stateSpinner
        // Waits for both the list of states and the first name filled in from the account.
        waitFor { states.adapter?.takeIf { form.contentViewBinding.firstNameLayout!!.editText!!.text.isNotEmpty() } }
        // first throws NoSuchElementException if Texas is not in the list.
        states.setSelection((0 until states.count).first { states.getItemAtPosition(it) == "Texas" })
        // The form's own address data must record the region before anything is submitted.
        waitFor { form.contentViewBinding.presenter!!.addressData.selectedRegion.takeIf { it == "Texas" } }
        return form
    }

    /**
     * !! fails the test at once if the binding has no such field.
     */
    private fun type(field: TextView?, text: String) = field!!.setText(text)

    /** Checks the radio button showing [text]. */
    private fun check(screen: Activity, text: String) = (Screens.find(screen.window.decorView, text) as RadioButton).performClick()

    @Test
    fun cartSheetShowsTotalsTakesAKnownCouponAndKeepsANewQuantity() {
        val token = signIn("john.doe@example.com")
        val sheet = cartSheet()
        val binding = sheet.mContentViewBinding
        val before = shown(sheet)
        // The seeded cart totals $105.00 before any discount.
        assertTrue(before.toString(), "Subtotal" in before && "\$105.00" in before && "Handmade Ceramic Vase" in before)

        // An unknown code is refused with a toast and leaves the totals as they were.
        type(binding.discountCode, "NOPE")
        binding.applyCouponButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("not valid") } }
        // The code is typed in lower case and shown in upper case, so the match ignores case. 10%
        // of $105.00 is $10.50, leaving $94.50.
        type(binding.discountCode, "save10")
        binding.applyCouponButton.performClick()
        val discounted = reloaded(sheet, "Discount (SAVE10)")
        assertTrue(discounted.toString(), "\$-10.50" in discounted && "\$94.50" in discounted && "Remove" in discounted)

        // The shirt's row (two of them) goes to three through the quantity popup.
        val row = binding.cartItemsRv.findViewHolderForAdapterPosition(1) as CartItemAdapter.CartItemViewHolder
        (row.binding as CartItemBinding2).quantityLayout.performClick()
        // The quantity choices open in a popup window, found as Robolectric's latest one.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Waits until the "3" entry has its click listener, not just until it is drawn.
        waitFor { Screens.find(popup, "3")?.takeIf { it.hasOnClickListeners() } }.performClick()
        reloaded(sheet, "\$144.00")
        assertEquals("3", api().getCartDetails("1", "1", token).blockingFirst().items[1].qty)
        // The badge counts units: one vase plus three shirts.
        assertEquals("Cart (4)", (sheet.activity as BaseActivity).mItemBag!!.title.toString())
    }

    @Test
    fun cartRowsEditIconOpensItsLineAndUpdateCartChangesIt() {
        val token = signIn("john.doe@example.com")
        assertTrue(api().addToCart("1", token, "42", "1").blockingFirst().success) // a red S T-shirt
        // The product is changed in the server's own data, not through the API.
        val shirt = ShopServer.data().products[42]!!
        val stock = shirt.qty
        shirt.qty = 0.0 // its row shows its options and the stock message
        val sheet = cartSheet()
        assertTrue(shown(sheet).toString(), "Red" in shown(sheet) && "S" in shown(sheet) && "This product is out of stock." in shown(sheet))
        // Stock is put back before the page opens, so the later update is judged on real stock.
        shirt.qty = stock
        // The added shirt is the third line, after the two seeded lines.
        val row = sheet.mContentViewBinding.cartItemsRv.findViewHolderForAdapterPosition(2) as CartItemAdapter.CartItemViewHolder
        (row.binding as CartItemBinding2).productLinkIcon.performClick()
        val intent = waitFor { shadowOf(sheet.activity).nextStartedActivity }
        // The cast requires a ProductDetailsActivity or a subclass.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(ProductDetailsActivity::class.java), intent).setup().get()
        waitFor { page.mContentViewBinding.productDetails }
        val opened = texts(page.window.decorView)
        // Opened from a cart line, the page edits that line: Update Cart instead of Add to Cart,
        // starting at the line's one unit.
        assertTrue(opened.toString(), "Update Cart" in opened && "Add to Cart" !in opened && "1 unit" in opened)

        // Eleven blue M ones: ten are in stock, so the line stays as it was; ten go.
        val binding = page.mContentViewBinding as app.databinding3.ProductDetailsBindingImpl
        // Ten plus taps on the line's one unit make 11.
        repeat(10) { binding.moreInfoToggleIcon.performClick() }
        // The first Update Cart opens the options sheet instead of sending the update.
        tap(page.window.decorView, "Update Cart")
        // The sheet opens with the line's own options already picked.
        assertTrue(page.attributeOptions[0]!![0].selected) // the line's Red
        tap(waitFor { page.optionsSheet?.window?.decorView }, "Blue")
        // The pick leads on to the Size sheet, which shows until M is tapped.
        tap(waitFor { page.optionsSheet?.takeIf { it.isShowing }?.window?.decorView?.takeIf { texts(it).contains("M") } }, "M")
        assertFalse(page.optionsSheet!!.isShowing)
        // Eleven blue M shirts are more than the stock, so the server refuses and the line stays.
        tap(page.window.decorView, "Update Cart")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("10 left") } }
        // One minus tap brings the quantity to 10, which the stock allows.
        binding.descriptionToggleIcon.performClick()
        tap(page.window.decorView, "Update Cart")
        // The page finishes once the update goes through.
        waitFor { page.isFinishing.takeIf { it } }

        // Resuming home makes the cart sheet reload.
        home.pause().resume()
        val changed = reloaded(sheet, "Cotton Crew T-Shirt - Blue, M")
        assertTrue(changed.toString(), "Cotton Crew T-Shirt - Red, S" !in changed)
        // The red S line was replaced, not added to: 1 vase, 2 Oxford shirts, 10 blue M shirts.
        assertEquals(listOf("1", "2", "10"), api().getCartDetails("1", "1", token).blockingFirst().items.map { it.qty })
        // The badge sums the units: 1 + 2 + 10 = 13.
        assertEquals("Cart (13)", home.get().mItemBag!!.title.toString())
    }

    @Test
    fun editedLineOfTheSameProductChangesInPlace() {
        val token = signIn("john.doe@example.com")
        val sheet = cartSheet()
        val row = sheet.mContentViewBinding.cartItemsRv.findViewHolderForAdapterPosition(1) as CartItemAdapter.CartItemViewHolder
        (row.binding as CartItemBinding2).productLinkIcon.performClick() // the Oxford shirt, two of them
        val intent = waitFor { shadowOf(sheet.activity).nextStartedActivity }
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(ProductDetailsActivity::class.java), intent).setup().get()
        // The page must open on the line's current two units.
        waitFor { texts(page.window.decorView).takeIf { "2 units" in it } }
        (page.mContentViewBinding as app.databinding3.ProductDetailsBindingImpl).moreInfoToggleIcon.performClick()
        // One plus tap makes three.
        tap(page.window.decorView, "Update Cart")
        waitFor { page.isFinishing.takeIf { it } }
        // Still two lines, with the shirt line at 3, so the same product changes in place instead
        // of adding a second line.
        assertEquals(listOf("1", "3"), api().getCartDetails("1", "1", token).blockingFirst().items.map { it.qty })
    }

    @Test
    fun emptyCartAsksThenEmptiesTheCart() {
        signIn("john.doe@example.com")
        val sheet = cartSheet()
        sheet.mContentViewBinding.emptyCartButton.performClick()
        // The confirmation is the activity's own dialog. The cart empties only after its positive
        // button.
        val dialog = (sheet.activity as BaseActivity).mCustomDialog!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reloaded(sheet, "You have no items in your shopping cart.")
        // With nothing in the cart, the badge shows no count.
        assertEquals("Cart", (sheet.activity as BaseActivity).mItemBag!!.title.toString())
    }

    @Test
    fun guestsCartSheetIsTheEmptyCart() {
        // Only the server is started here, with no signIn, so the sheet is the guest's.
        Screens.startServer()
        val sheet = cartSheet().mContentViewBinding
        assertEquals("You have no items in your shopping cart.", sheet.emptyCartText.text.toString())
        assertEquals(android.view.View.GONE, sheet.cartContent.visibility)
    }

    @Test
    fun addressFormRefusesAnEmptyFieldThenSavesTheAddress() {
        val token = signIn("john.doe@example.com")
        // Checkout is built with no intent, only to reach its address form.
        val form = addressForm(Robolectric.buildActivity(CheckoutActivity::class.java).setup().get())
        val binding = form.contentViewBinding
        // The first name is filled in from the account.
        assertEquals("John", binding.firstNameLayout!!.editText!!.text.toString())
        type(binding.addressInput, "5 River Road")
        type(binding.zipLayout!!.editText, "78702")
        // City is still empty, so the submit must stop at the city field.
        binding.submitButton!!.performClick()
        assertEquals(form.getString(R.string.this_is_a_required_field), binding.cityLayout!!.editText!!.error)
        // The zip field was filled, so it carries no error.
        assertNull(binding.zipLayout!!.editText!!.error)
        // The address book still holds its two addresses: nothing was saved.
        assertEquals(2, api().getAddressBookData("1", token).blockingFirst().addressCount)

        type(binding.cityLayout!!.editText, "Austin")
        binding.submitButton!!.performClick()
        // A valid form asks for confirmation before saving.
        val dialog = waitFor { (form as BaseActivity).mCustomDialog?.takeIf { it.isShowing } }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { form.isFinishing.takeIf { it } }
        // The form hands RESULT_OK back to checkout.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val book = api().getAddressBookData("1", token).blockingFirst()
        assertTrue(book.addressList.toString(), book.addressList.any { it.value!!.contains("5 River Road") })
    }

    @Test
    fun checkoutWithANewAddressPlacesTheOrderForCustomerAndSeller() {
        val token = signIn("john.doe@example.com")
        val sheet = cartSheet()
        val home = sheet.activity!!
        sheet.mContentViewBinding.proceedButton.performClick()
        // Checkout is built from the intent that Proceed started on home.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, waitFor { shadowOf(home).nextStartedActivity }).setup().get()

        val form = addressForm(checkout)
        // Checkout also offers its saved addresses.
        assertTrue(Screens.find(checkout.window.decorView, "Choose a saved address")!!.isShown)
        type(form.contentViewBinding.addressInput, "5 River Road")
        type(form.contentViewBinding.cityLayout!!.editText, "Austin")
        type(form.contentViewBinding.zipLayout!!.editText, "78702")
        form.contentViewBinding.submitButton!!.performClick()
        waitFor { (form as BaseActivity).mCustomDialog?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The form's result is handed to checkout by hand, since the two activities were built
        // separately.
        shadowOf(checkout).receiveResult(form.intent, shadowOf(form).resultCode, null)
        val shipping = waitFor { texts(checkout.window.decorView).takeIf { t -> t.any { it.contains("5 River Road") } } }

        // The first text starting with "$" must come right after the "Total" label.
        assertTrue(shipping.toString(), shipping.indexOf("Total") + 1 == shipping.indexOfFirst { it.startsWith("$") })
        // The shipping radio is found by its full text, which begins with Free Shipping.
        check(checkout, shipping.first { it.startsWith("Free Shipping") })
        tap(checkout.window.decorView, "Continue")
        // The review step is reached when Place Order and the payment method both show.
        val review = waitFor { texts(checkout.window.decorView).takeIf { "Place Order" in it && "Cash On Delivery" in it } }
        assertTrue(review.toString(), review.any { it.startsWith("Grand Total") } && review.any { it.contains("5 River Road") }
                && "Handmade Ceramic Vase × 1" in review)
        // The free rate is shown as $0.00 on the review.
        assertTrue(review.toString(), "Shipping & Handling (Free Shipping) \$0.00" in review)
        check(checkout, "Cash On Delivery")
        tap(checkout.window.decorView, "Place Order")

        // Each poll takes an intent off the queue, and takeIf drops every one that is not for
        // OrderPlacedActivity.
        val started = waitFor { shadowOf(checkout).nextStartedActivity?.takeIf { it.component!!.className == OrderPlacedActivity::class.java.name } }
        val placed = Robolectric.buildActivity(OrderPlacedActivity::class.java, started).setup().get()
        // The order number shown on screen comes from the started intent.
        val number = placed.intent.getStringExtra("incrementId")!!
        assertTrue(texts(placed.window.decorView).toString(), "Your order # is $number." in texts(placed.window.decorView))
        assertTrue(checkout.isFinishing)
        // Placing the order empties the customer's cart on the server.
        assertTrue(api().getCartDetails("1", "1", token).blockingFirst().items.isEmpty())
        // The order is in the customer's order list under the same number.
        assertTrue(api().getOrderList("1", token, 1).blockingFirst().orderList.any { it.incrementId == number })
        // The seller account's own token is used to read the seller's order list, which must also
        // hold the order.
        val seller = RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerOrderList("1", token("jane.smith@example.com"), 1, 1, number, "", "").blockingFirst()
        assertTrue(seller.orderList.any { it.incrementId == number })
    }
}
