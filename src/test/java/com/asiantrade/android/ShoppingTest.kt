/*
 * Robolectric tests that sign a customer in through Screens, build the app's activities one after
 * another from the intents they start, and assert on the texts each screen shows. Each test either
 * signs in or starts the server through Screens, and stop() shuts ShopServer down after every
 * test. Each wait hands waitFor a block that gives null until the awaited state appears, often
 * through takeIf on the current screen texts.
 */
package com.asiantrade.android

import app.network.RetrofitClient
import app.ui.fragments.ProductInfoDialog
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.network.ApiDetails
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.productPage
import com.asiantrade.android.Screens.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A signed-in customer on a product page, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShoppingTest {

    @After
    fun stop() = ShopServer.stop()

    /** Starts the activity that [from] started last, and waits until it shows [text]. */
    private fun next(from: android.app.Activity, text: String): android.app.Activity {
        // Robolectric records the started intent but does not start the activity itself, so the
        // test builds the next screen from that intent.
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // The class is taken from the intent's component name, so this works for whichever
        // activity was started; setup() drives it through its lifecycle to a visible state.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        // Data is loaded after creation, so the screen is returned only once text is among the
        // texts under its decor view.
        waitFor { texts(screen.window.decorView).takeIf { text in it } }
        return screen
    }

    @Test
    fun homeCategoryLeadsToItsSubcategoryProducts() {
        signIn("john.doe@example.com")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(com.lorvilia.mobikul.activities.SplashScreenActivity::class.java,
                app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash is expected to start a screen that lists the Electronics category.
        val home = next(splash, "Electronics")
        tap(home.window.decorView, "Electronics")
        val subcategories = next(home, "Phones")
        tap(subcategories.window.decorView, "Phones")
        val catalog = next(subcategories, "Nova 5G Smartphone")
        val shown = texts(catalog.window.decorView)
        // Both halves must hold: the Phones product shows with its price, and Summer Linen Dress
        // is not listed.
        assertTrue(shown.toString(), "\$349.00" in shown && "Summer Linen Dress" !in shown)
    }

    @Test
    fun buyNowAddsToCartAndCheckoutGoesOnToPayment() {
        signIn("john.doe@example.com")
        val page = productPage("11")
        val before = texts(page.window.decorView)
        // In Kotlin a $ followed by a digit starts no template, so this is the same literal as
        // \$349.00 on the other test.
        assertTrue(before.toString(), "Nova 5G Smartphone" in before && "$349.00" in before)

        // One tap has two effects, checked below: CheckoutActivity is started and the cart badge
        // gains one item.
        tap(page.window.decorView, "Buy Now")
        val started = waitFor { shadowOf(page).nextStartedActivity }
        assertEquals(CheckoutActivity::class.java.name, started.component!!.className)
        assertEquals("Cart (4)", page.mItemBag!!.title.toString()) // three in the seeded cart

        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started).setup().get()
        // The shipping step has loaded once the free shipping line shows; the address line then
        // begins with the customer's name.
        val shipping = waitFor { texts(checkout.window.decorView).takeIf { "Free Shipping \$0.00" in it } }
        assertTrue(shipping.toString(), shipping.any { it.startsWith("John Doe") })
        // Continue keeps the same activity, so the payment texts are read again from checkout
        // rather than from a new screen.
        tap(checkout.window.decorView, "Continue")
        val payment = waitFor { texts(checkout.window.decorView).takeIf { "Cash On Delivery" in it } }
        assertTrue(payment.toString(), "Check / Money order" in payment)
        assertTrue(checkout.selectedShippingMethod.isNotEmpty())
    }

    @Test
    fun guestSeesThePriceDropAlertAndIsAskedToLogIn() {
        // No signIn here, only the server is started, so the product page is opened as a guest.
        Screens.startServer()
        val page = productPage("11")
        assertTrue(Screens.find(page.window.decorView, page.getString(R.string.notify_price_drop))!!.isShown)
        tap(page.window.decorView, page.getString(R.string.notify_price_drop))
        // As a guest the tap shows the log-in toast instead of subscribing.
        assertEquals(page.getString(R.string.login_to_subscribe), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reviewSheetSavesTheReviewAndClearsTheForm() {
        // The token is kept to read the reviews straight from the API at the end.
        val token = signIn("john.doe@example.com")
        val page = productPage("14")
        val sheet = ProductInfoDialog.newInstance("14", "Copper Tea Kettle", "")
        sheet.show(page.supportFragmentManager, ProductInfoDialog::class.java.simpleName)
        // The binding is read only after the sheet's view exists.
        waitFor { sheet.view }
        val form = sheet.mContentViewBinding
        // The nickname field is filled in from the signed-in customer.
        assertEquals("John Doe", form.nicknameEt.text.toString())

        // Without a rating the sheet sends nothing.
        form.submitBtn.performClick()
        assertEquals(page.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast())

        form.ratingBar.rating = 4f
        form.titleEt.setText("Boils fast")
        form.detailEt.setText("Heavy copper, good handle.")
        form.submitBtn.performClick()
        // The thank-you toast comes only after the server answers, so the reset form is checked
        // after waiting for it.
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it.startsWith("Thank you") } }
        assertEquals(0f, form.ratingBar.rating)
        assertEquals("", form.titleEt.text.toString())

        // Reading the product back through the app's Retrofit client shows that the review reached
        // the server, not only that the form cleared.
        val api = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
        val reviews = api.getProductDetails("1", token, "14", 320).blockingFirst().reviewList
        assertTrue(reviews.any { it.title == "Boils fast" })
    }
}
