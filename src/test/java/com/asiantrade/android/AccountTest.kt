/*
 * Robolectric tests of the signed-in account screens. Each test signs in through Screens.signIn,
 * builds one activity from its intent and waits for expected text. It then drives taps, dialogs
 * and toasts through the Screens helpers and Robolectric shadows. Some tests also call ApiDetails
 * directly to check what the server kept.
 */
package com.asiantrade.android

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.network.RetrofitClient
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.CompareProductsActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.MyReviewListActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.activities.WishListSharingActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A signed-in customer's account screens, started by their intents, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @After
    fun stop() = ShopServer.stop()

    /**
     * setup() takes the activity through create, start and resume with an explicit Intent. The
     * wait then holds until some visible text contains shows, so callers start from a filled
     * screen.
     */
    private fun <T : Activity> open(type: Class<T>, shows: String): T {
        val screen = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        waitFor { texts(screen.window.decorView).takeIf { l -> l.any { it.contains(shows) } } }
        return screen
    }

    /**
     * Clicks the positive button of the most recent dialog; the cast fails if that dialog is not
     * an androidx AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    /**
     * Resolves to the latest toast's full text once that text starts with prefix, so callers can
     * compare the whole message.
     */
    private fun toast(prefix: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(prefix) } }

    @Test
    fun myReviewsShowProductRatingAndText() {
        signIn("john.doe@example.com")
        val screen = open(MyReviewListActivity::class.java, "Great phone")
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), "Nova 5G Smartphone" in shown && "Fast, and the battery lasts two days." in shown && "Nice sound" in shown)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would make this cast fail.
        val row = MyReviewListActivity.getContentViewBinding(screen).reviewList.findViewHolderForAdapterPosition(0)
                as app.adapters2.MyReviewsRvAdapter.ViewHolder
        assertEquals(5f, row.binding!!.ratingBar.rating)
    }

    @Test
    fun addressBookEditsAddsAndDeletes() {
        signIn("john.doe@example.com")
        val screen = open(AddressBookActivity::class.java, "400 Lake View Road")
        val rows = screen.viewModel.addressesRv
        rows.getChildAt(0).let { tap(it, "Edit") }
        // nextStartedActivity removes and returns the oldest started intent, so each read here
        // matches one tap.
        val edit = shadowOf(screen).nextStartedActivity
        assertEquals(AddEditAddressActivity::class.java.name, edit.component!!.className)
        // Editing passes a non-empty addressId, while adding passes an empty one.
        assertTrue(edit.getStringExtra("addressId")!!.isNotEmpty())
        tap(screen.window.decorView, "Add New Address")
        assertEquals("", shadowOf(screen).nextStartedActivity.getStringExtra("addressId"))

        // Deletes the second row; the wait below expects that row to hold 400 Lake View Road.
        tap(rows.getChildAt(1), "Delete")
        confirm()
        assertEquals("You deleted the address.", toast("You deleted"))
        waitFor { texts(screen.window.decorView).takeIf { l -> l.none { it.contains("400 Lake View Road") } } }
    }

    @Test
    fun accountInfoChecksAndSavesNamePrefixAndPassword() {
        // Keeps the customer token for the direct API checks at the end.
        val token = signIn("john.doe@example.com")
        val screen = open(AccountInfoActivity::class.java, "john.doe@example.com")
        val form = screen.contentViewBinding
        assertEquals("John", form.firstNameLayout.editText!!.text.toString())

        form.firstNameLayout.editText!!.setText("")
        form.saveButton.performClick()
        assertEquals("First name is required", form.firstNameLayout.error)
        form.firstNameLayout.editText!!.setText("Johnny")
        // A new password without the current one must put the error on oldPasswordLayout.
        form.newPasswordLayout.editText!!.setText("secret77")
        form.confirmPasswordLayout.editText!!.setText("secret77")
        form.saveButton.performClick()
        assertEquals("Current Password is required", form.oldPasswordLayout.error)

        // Selects the first index whose item equals Dr; first() throws if the spinner has no such
        // entry.
        form.prefixSpinner.setSelection((0 until form.prefixSpinner.count).first { form.prefixSpinner.getItemAtPosition(it) == "Dr" })
        // Idling the main looper delivers the spinner's selection callback before the save.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        form.oldPasswordLayout.editText!!.setText("demo123")
        form.saveButton.performClick()
        assertEquals("You saved the account information.", toast("You saved"))
        assertEquals("", form.newPasswordLayout.editText!!.text.toString())

        val api = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
        // Reads the account back with storeId 1 and the sign-in token to check what the server
        // stored.
        val saved = api.getAccountInfo("1", token).blockingFirst()
        assertEquals(listOf("Dr", "Johnny"), listOf(saved.prefixValue, saved.firstName))
        // The positional arguments are deviceId d, deviceName n, versionCode 1, deviceType
        // android, screenRatio 1f, the email, websiteId 1, the new password secret77, an empty
        // push token and os android. A successful login proves that the password changed.
        assertTrue(api.login("d", "n", "1", "android", 1f, "john.doe@example.com", "1", "secret77", "", "android").blockingFirst().success)
    }

    @Test
    fun dashboardShowsRecentOrdersAddressesAndReviews() {
        signIn("john.doe@example.com")
        val screen = open(DashboardActivity::class.java, "Great phone")
        // Waits until some text starts with # and another contains 12 Market Street; the result is
        // the full list of texts.
        val shown = waitFor { texts(screen.window.decorView).takeIf { l -> l.any { it.startsWith("#") } && l.any { it.contains("12 Market Street") } } }
        assertTrue(shown.toString(), shown.any { it.contains("Pending") || it.contains("Processing") || it.contains("Complete") || it.contains("Closed") })
    }

    @Test
    fun compareListRemovesAProduct() {
        signIn("john.doe@example.com")
        val screen = open(CompareProductsActivity::class.java, "Nova 5G Smartphone")
        // Removes the first column; after the confirmation, exactly one product must remain.
        tap(screen.mContentViewBinding.productsRv.getChildAt(0), "Remove")
        confirm()
        assertEquals("You removed Nova 5G Smartphone from the comparison list.", toast("You removed"))
        waitFor { texts(screen.window.decorView).takeIf { "Nova 5G Smartphone" !in it } }
        assertEquals(1, screen.mContentViewBinding.productsRv.adapter!!.itemCount)
        tap(screen.mContentViewBinding.productsRv.getChildAt(0), "Remove")
        confirm()
        val empty = waitFor { screen.mContentViewBinding.emptyText.takeIf { it.isShown } }
        assertEquals("You have no items to compare.", empty.text.toString())
    }

    @Test
    fun compareListShowsProductsSideBySideWithAttributesAndAddsToTheCart() {
        signIn("john.doe@example.com")
        // Adds product 12 from its product page, so the compare list holds three products.
        tap(Screens.productPage("12").window.decorView, "Add to compare") // a third product, the Earbuds
        toast("You added Wireless Earbuds")
        val screen = open(CompareProductsActivity::class.java, "Wireless Earbuds")
        val b = screen.mContentViewBinding
        // Waits for five attribute rows; each row shows a label, then one value per product in
        // product order.
        val rows = waitFor { b.attributesRv.takeIf { it.childCount == 5 } }
        // Row 1 has a value only for the first product, and row 4 only for the third.
        assertEquals(listOf("Screen", "6.5 inch", "N/A", "N/A"), texts(rows.getChildAt(1)))
        assertEquals(listOf("Battery", "N/A", "N/A", "24 h with case"), texts(rows.getChildAt(4)))
        val width = screen.resources.displayMetrics.widthPixels
        // 1 shl 30 is MeasureSpec.EXACTLY, so the decor view is measured at exactly the screen
        // width and exactly 1920 px high; the layout call then gives real positions.
        screen.window.decorView.apply { measure(width or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, width, 1920) }
        val (phone, speaker) = listOf(b.productsRv.getChildAt(0), b.productsRv.getChildAt(1))
        // The first two product columns share a top edge, do not overlap and end within the screen
        // width.
        assertTrue(phone.top == speaker.top && phone.right <= speaker.left && speaker.right <= width)
        // Every row lays out all three columns; none scrolls alone, the page scrolls them together.
        val lists = listOf(b.productsRv, b.addToCartRv) + (0 until 5).map { (rows.getChildViewHolder(rows.getChildAt(it)) as app.adapters2.CompareAttributesRvAdapter.ViewHolder).binding!!.valuesRv }
        // Every list has three children, spans exactly three columns and cannot scroll right on
        // its own.
        assertTrue(lists.all { it.childCount == 3 && it.width == 3 * screen.columnWidth && !it.canScrollHorizontally(1) })
        (b.productsRv.parent.parent as android.widget.HorizontalScrollView).scrollTo(width, 0)
        // Takes the window x of each list's third child. After the scroll they must all sit one
        // column width from the right edge, so a width of 1080 with a column of 360 gives 720.
        val thirdColumn = lists.map { IntArray(2).also { xy -> it.getChildAt(2).getLocationInWindow(xy) }[0] }
        assertEquals(listOf(width - screen.columnWidth), thirdColumn.distinct())
        // Child 1 is the second product, which is out of stock; child 2 is the third product,
        // which gets added.
        tap(b.addToCartRv.getChildAt(1), "Add to Cart")
        assertEquals("Bluetooth Speaker is out of stock.", toast("Bluetooth"))
        tap(b.addToCartRv.getChildAt(2), "Add to Cart")
        assertEquals("You added Wireless Earbuds to your shopping cart.", toast("You added"))
        assertEquals(4, app.dialog.SessionUtils.getCartCount(screen))
    }

    @Test
    fun wishListIsSharedFromTheWishListScreen() {
        signIn("john.doe@example.com")
        val wishList = open(MyWishListActivity::class.java, "Summer Linen Dress")
        tap(wishList.window.decorView, "Share Wish List")
        val intent = shadowOf(wishList).nextStartedActivity
        val screen = Robolectric.buildActivity(WishListSharingActivity::class.java, intent).setup().get()
        val form = screen.mContentViewBinding
        // bob@ has no domain, so the whole list must be rejected with an error.
        form.emailsEdit.setText("anna@example.com, bob@")
        tap(screen.window.decorView, "Share")
        assertEquals("Enter a valid Email", form.email.error)
        form.emailsEdit.setText("anna@example.com, bob@example.com")
        form.messageEdit.setText("Ideas for my birthday")
        tap(screen.window.decorView, "Share")
        // Resolves once the activity is finishing, which the successful share must cause.
        waitFor { if (screen.isFinishing) true else null }
        assertNull(form.email.error)
    }

    @Test
    fun downloadTellsTheUserItStarted() {
        signIn("john.doe@example.com")
        val screen = open(MyDownloadableProductsActivity::class.java, "Home Decor Guide (e-book)")
        tap(screen.window.decorView, "Download")
        assertEquals("Download started: decor-guide.pdf", toast("Download started"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun wishListRowShowsACustomQuantity() {
        signIn("john.doe@example.com")
        val wishList = open(MyWishListActivity::class.java, "Summer Linen Dress")
        val rows = wishList.mContentViewBinding.wishListRv
        // Tapping the quantity 1 in the first row opens a popup window.
        tap(rows.getChildAt(0), "1")
        waitFor { true }
        // Picks the more-quantity entry from the latest popup, which opens the custom quantity
        // dialog.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, wishList.getString(R.string.more_qty))
        val dialog = wishList.mCustomDialog!!
        val field = dialog.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.qty_til)!!
        field.editText!!.apply { requestFocus(); setText("0") }
        tap(dialog.window!!.decorView, wishList.getString(R.string.save))
        assertEquals("Invalid quantity", field.error.toString())
        field.editText!!.setText("9")
        tap(dialog.window!!.decorView, wishList.getString(R.string.save))
        // A valid quantity closes the dialog, and the row must then show 9.
        assertFalse(dialog.isShowing)
        waitFor { texts(rows.getChildAt(0)).takeIf { "9" in it } }
    }
}
