/*
 * Opens screens under Robolectric through MarketplaceApplication's intents or plain Intents, and
 * checks them against ShopServer's data. It covers deleting and filtering seller products, a
 * credit memo after the login sheet, address and profile forms, a seller catalog, cart quantity,
 * an image shimmer, and error dialogs that offer a retry. Tests sign in, one of them through the
 * login sheet after Screens.startServer, then poll with waitFor, since replies reach the views
 * later. Several read ShopServer.data() directly to see what a request changed. offline stops
 * ShopServer around one action, then signs in again so a retry can succeed.
 */
package com.asiantrade.android

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.databinding3.LoginFormBinding
import app.dialog.SessionUtils
import app.ui.fragments.BaseFragment3
import com.asiantrade.android.Screens.find
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.cyberen.activities.CatalogProductExtendedActivity
import com.lorvilia.cyberen.activities.CreateCreditMemoActivity
import com.lorvilia.cyberen.activities.LoginAndSignUpExtendedActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.activities.SellerProfileActivity
import app.seller.ui.SellerProductFilterFragment
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import app.adapters2.CartItemAdapter
import app.databinding3.CartItemBinding2
import app.ui.fragments.BaseFragment
import com.lorvilia.mobikul.activities.BaseActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** Faults several screens shared: each screen opened through the app's intents against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SharedFaultsTest {

    /**
     * Runs after every test, so no ShopServer run carries over into the next test.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * A getter rather than a stored value, so it always returns the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarketplaceApplication

    @Test
    fun sellerDeletesAProductFromTheList() {
        signIn("jane.smith@example.com", seller = true)
        val list = Robolectric.buildActivity(SellerProductsListActivity::class.java, app.getSellerProductsListIntent(app)).setup().get()
        val row = waitFor { list.mContentViewBinding.productListView.getChildAt(0) }
        assertTrue(texts(row).toString(), "Edit" in texts(row) && "Handmade Ceramic Vase" in texts(row))
        tap(row, "Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { texts(list.window.decorView).takeIf { "Handmade Ceramic Vase" !in it } }
        // Product "15" must be gone from ShopServer's data, not only from the screen.
        assertEquals(null, ShopServer.data().product("15"))
    }

    @Test
    fun creditMemoIsCreatedAfterTheLoginSheet() {
        // ShopServer is started without signIn, so the sign-in happens through the login sheet
        // itself.
        Screens.startServer()
        val login = Robolectric.buildActivity(LoginAndSignUpExtendedActivity::class.java, app.getLoginAndSignUpIntent(app)).setup().get()
        // The login sheet is the activity's first fragment; the safe cast keeps polling until it
        // is there.
        val sheet = waitFor { login.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        val form = waitFor { sheet.dialog?.window?.decorView }
        (sheet.contentBinding() as LoginFormBinding).apply {
            emailEdit.setText("jane.smith@example.com")
            passwordEdit.setText("demo123")
        }
        tap(form, "Login")
        // The login activity finishing marks a completed sign-in. waitFor stops only on a non-null
        // value, hence true or null.
        waitFor { if (login.isFinishing) true else null }

        // Uses the first order holding an invoice from seller 2. The memo screen receives that
        // order's incrementId and the invoice id as a string.
        val order = ShopServer.data().orders.values.first { o -> o.invoices.any { it.sellerId == 2 } }
        val intent = android.content.Intent(app, CreateCreditMemoActivity::class.java).putExtra("incrementId", order.incrementId)
                .putExtra("invoiceId", order.invoices.first { it.sellerId == 2 }.id.toString())
        val memo = Robolectric.buildActivity(CreateCreditMemoActivity::class.java, intent).setup().get()
        waitFor { memo.contentViewBinding.data }
        tap(memo.window.decorView, memo.getString(R.string.refund_offline))
        // The latest toast may still be the logged_in one from the sign-in, so it is passed over
        // until another arrives.
        val said = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it != memo.getString(R.string.logged_in) } }
        assertTrue(said, said.endsWith("has been created."))
        // Exactly one credit memo for seller 2 shows that the tap created one.
        assertEquals(1, order.creditMemos.count { it.sellerId == 2 })
    }

    @Test
    fun addressFormFillsItsCountrySpinner() {
        signIn("john.doe@example.com")
        val form = Robolectric.buildActivity(AddEditAddressActivity::class.java,
                android.content.Intent(app, AddEditAddressActivity::class.java).putExtra("addressId", "")).setup().get()
        // countrySpinner may be null and gets its adapter only after the countries load, so both
        // are polled.
        val spinner = waitFor { form.contentViewBinding.countrySpinner?.takeIf { it.adapter != null } }
        // The spinner counts as filled once its selected row shows a non-empty text.
        waitFor { (spinner.selectedView as? TextView)?.text?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun sellerCatalogOpensFromTheProfile() {
        signIn("john.doe@example.com")
        val intent = app.getCatalogProductIntent(app).putExtra("sellerId", 2).putExtra("catalogTitle", "Jane's Crafts")
        val catalog = Robolectric.buildActivity(CatalogProductExtendedActivity::class.java, intent).setup().get()
        val shown = waitFor { texts(catalog.window.decorView).takeIf { "Copper Tea Kettle" in it } }
        // A product outside seller 2's catalog must not be shown.
        assertFalse(shown.toString(), "Nova 5G Smartphone" in shown)
    }

    @Test
    fun sellerProfileShowsTheShopTitle() {
        signIn("john.doe@example.com")
        val profile = Robolectric.buildActivity(SellerProfileActivity::class.java,
                app.getSellerProfileIntent(app).putExtra("sellerId", 2)).setup().get()
        // Passes only once the action bar title is exactly the shop's title, not before it has
        // loaded.
        waitFor { profile.supportActionBar?.title?.toString()?.takeIf { it == "Jane's Crafts" } }
        waitFor { profile.mContentViewBinding.viewPager.adapter }
    }

    @Test
    fun cartTakesACustomQuantity() {
        signIn("john.doe@example.com")
        val host = Robolectric.buildActivity(OrdersAndReturnsActivity::class.java, android.content.Intent(app, OrdersAndReturnsActivity::class.java)).setup().get()
        // The cart is shown as a dialog on the host. It uses its class's simple name as its tag,
        // which cartThatFailedToLoadOffersTryAgain also looks up.
        val cart = BaseFragment()
        cart.show(host.supportFragmentManager, BaseFragment::class.java.simpleName)
        val rows = waitFor { cart.mContentViewBinding.cartItemsRv.takeIf { it.childCount > 0 } }
        DataBindingUtil.getBinding<CartItemBinding2>(rows.getChildAt(0))!!.quantityLayout.performClick()
        waitFor { true }
        // The quantity click opens a popup; its more_qty entry leads to the custom quantity
        // dialog.
        tap(shadowOf(app).latestPopupWindow.contentView, app.getString(R.string.more_qty))
        // The host keeps the quantity dialog in mCustomDialog.
        val dialog = host.mCustomDialog!!
        dialog.findViewById<TextInputLayout>(R.id.qty_til)!!.editText!!.apply { requestFocus(); setText("7") }
        tap(dialog.window!!.decorView, app.getString(R.string.save))
        // Saving must close the dialog and store "7", as a string, on the first cart item.
        assertFalse(dialog.isShowing)
        assertEquals("7", (rows.adapter as CartItemAdapter).items[0].qty)
    }

    @Test
    fun sellerFiltersProductsByNameAndResets() {
        signIn("jane.smith@example.com", seller = true)
        val list = Robolectric.buildActivity(SellerProductsListActivity::class.java, app.getSellerProductsListIntent(app)).setup().get()
        // A lambda, so the adapter's current products are read on every call.
        val names = { list.mSellerProductListRvAdapter.products.map { it.name } }
        waitFor { names().takeIf { it.size == 4 } }
        // Opens the filter sheet from the menu, then waits for the fragment under the given tag
        // and for its Apply button before returning it.
        val sheet = { filter: String ->
            shadowOf(list).clickMenuItem(R.id.filter)
            val f = waitFor { list.supportFragmentManager.findFragmentByTag(filter) as? SellerProductFilterFragment }
            waitFor { f.dialog?.window?.decorView?.takeIf { find(it, list.getString(R.string.apply)) != null } }
            f
        }
        val first = sheet(SellerProductFilterFragment::class.java.simpleName)
        first.binding.productNameInput.setText("vase")
        tap(first.dialog!!.window!!.decorView, list.getString(R.string.apply))
        // The lower-case "vase" must match the capitalised name and nothing else.
        assertEquals(listOf("Handmade Ceramic Vase"), waitFor { names().takeIf { it.size == 1 } })
        // Reset drops the filter: the whole list comes back.
        val second = sheet(SellerProductFilterFragment::class.java.simpleName)
        tap(second.dialog!!.window!!.decorView, list.getString(R.string.reset))
        waitFor { names().takeIf { it.size == 4 } }
    }

    @Test
    fun profileEditFormShowsItsHintsAndHeadings() {
        signIn("jane.smith@example.com", seller = true)
        val form = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerProfileEditActivity::class.java,
                app.getSellerProfileEditIntent(app)).setup().get()
        val root = form.window.decorView
        // Waits for at least 17 hints, so the whole form has been bound before checking.
        val hints = waitFor { hintsOf(root).takeIf { it.size >= 17 } }
        assertTrue(hints.toString(), "Shop title" in hints && "Privacy Policy" in hints && "Facebook ID" in hints)
        assertTrue(texts(root).toString(), "Basic Information" in texts(root) && "Policies" in texts(root))
    }

    @Test
    fun profileEditOpensTheColourPickerAndSavesAPickedBanner() {
        signIn("jane.smith@example.com", seller = true)
        // The seller's record in ShopServer's data is changed before the form opens, so the form
        // loads "FFFFFF" with no leading "#".
        val seller = ShopServer.data().customerByEmail("jane.smith@example.com").seller
        seller.backgroundColor = "FFFFFF"
        val form = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerProfileEditActivity::class.java,
                app.getSellerProfileEditIntent(app)).setup().get()
        val b = form.contentViewBinding
        // The profile must be bound before the buttons act on it.
        waitFor { b.mProfile }
        // a colour kept without its "#" still opens the picker
        b.chooseColorButton.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // the chooser hands back a content address, whose bytes go with the save
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        b.addBannerButton.performClick()
        val uri = android.net.Uri.parse("content://gallery/images/7")
        // Reading the uri through the content resolver gives the bytes 1, 2, 3.
        shadowOf(form.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // Answers the activity the banner button started, with RESULT_OK and the uri as data.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().setData(uri))
        val before = seller.bannerImage
        b.submitButton.performClick()
        // The banner reference changing shows the save went through; the new value keys the upload
        // in ShopServer's media.
        val banner = waitFor { seller.bannerImage.takeIf { it != before } }
        assertEquals(listOf<Byte>(1, 2, 3), ShopServer.data().media[banner]!!.bytes.toList())
    }

    /**
     * Depth-first search for the first ShimmerFrameLayout whose first child is an ImageView. It
     * returns null when there is none.
     */
    private fun shimmer(view: android.view.View): ShimmerFrameLayout? = if (view is ShimmerFrameLayout && view.getChildAt(0) is android.widget.ImageView) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shimmer(g.getChildAt(it)) } }

    @Test
    fun orderItemImageStopsItsShimmerOnceLoaded() {
        signIn("john.doe@example.com")
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java,
                android.content.Intent(app, OrderDetailsActivity::class.java).putExtra("orderId", "000000001")).setup().get()
        val frame = waitFor { shimmer(order.window.decorView) }
        // On a device the shimmer runs until stopped; here its frames are held so it cannot run out by itself.
        ShadowChoreographer.setPaused(true)
        frame.startShimmer()
        // invalidateAll then executePendingBindings reruns the frame's binding at once. The test
        // expects that rebinding to stop the shimmer now that the image is loaded.
        DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(frame)!!.apply { invalidateAll(); executePendingBindings() }
        waitFor { frame.takeIf { !it.isShimmerStarted } }
    }

    /** Stops the stand-in, runs [failing] and returns the error dialog, after which the stand-in is back. */
    private fun offline(host: BaseActivity, failing: () -> Unit): AlertDialog {
        // With ShopServer stopped, the request made by failing cannot succeed.
        ShopServer.stop()
        failing()
        // The error dialog is looked for in the host's mCustomDialog and must be showing.
        val dialog = waitFor { (host.mCustomDialog as? AlertDialog)?.takeIf { it.isShowing } }
        assertTrue(texts(dialog.window!!.decorView).toString(), app.getString(R.string.try_again) in texts(dialog.window!!.decorView))
        // signIn brings ShopServer back while the dialog is still open, so the caller's retry
        // reaches a running server.
        signIn("john.doe@example.com")
        return dialog
    }

    @Test
    fun cartThatFailedToLoadOffersTryAgain() {
        signIn("john.doe@example.com")
        val host = Robolectric.buildActivity(OrdersAndReturnsActivity::class.java, android.content.Intent(app, OrdersAndReturnsActivity::class.java)).setup().get()
        // The dialog's positive button is the retry; it must bring the cart's items back.
        offline(host) { shadowOf(host).clickMenuItem(R.id.menu_item_cart) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val cart = host.supportFragmentManager.findFragmentByTag(BaseFragment::class.java.simpleName) as BaseFragment
        waitFor { texts(cart.mContentViewBinding.root).takeIf { "Handmade Ceramic Vase" in it } }
    }

    @Test
    fun checkoutPaymentStepThatFailedToLoadOffersTryAgain() {
        signIn("john.doe@example.com")
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().get()
        // Picks whichever shipping option's text begins with "Free Shipping", whatever follows it.
        val shipping = waitFor { texts(checkout.window.decorView).firstOrNull { it.startsWith("Free Shipping") } }
        (find(checkout.window.decorView, shipping) as android.widget.RadioButton).performClick()
        // Continue fails while offline; retrying must then reach the payment step.
        offline(checkout) { tap(checkout.window.decorView, "Continue") }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { texts(checkout.window.decorView).takeIf { "Place Order" in it && "Cash On Delivery" in it } }
    }

    /**
     * Hints of every TextView under view, EditTexts included, in depth-first order. Views without
     * a hint add nothing.
     */
    private fun hintsOf(view: android.view.View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.hint?.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { hintsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
