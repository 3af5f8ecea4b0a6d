/*
 * Exercises the seller's order work, the public seller profile, becoming a seller, reporting and
 * chat under Robolectric against the ShopServer. Most tests sign a seller, a customer or the admin
 * in through the app's login sheet, then build the screens they need from the intents the
 * application provides or that a previous screen started. Waits go through the Screens helpers,
 * whose blocks return null until the awaited state shows. Several tests also read the server's
 * recorded data, such as its outbox and seller reviews, to check what was sent. The server is
 * stopped after every test.
 */
package com.asiantrade.android

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.databinding3.LoginFormBinding
import app.seller.binding.FragmentItemSellerOrderedBinding
import app.seller.ui.SellerOrderFragment
import app.ui.fragments.BaseFragment3
import com.asiantrade.android.Screens.find
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import android.os.Looper
import com.lorvilia.cyberen.activities.ChatActivity
import com.lorvilia.cyberen.activities.ChatWithSellersActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.cyberen.activities.CreateCreditMemoActivity
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity
import com.lorvilia.cyberen.activities.SellerProfileActivity
import app.seller.binding.FragmentSellerMakeReviewBinding
import app.seller.ui.SellerAboutStoreFragment
import app.seller.ui.SellerReviewSheet
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The seller's order work, the public seller profile, becoming a seller and chat, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {

    /**
     * A getter, so each use reads the application Robolectric holds for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarketplaceApplication

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    fun stop() = ShopServer.stop()

    /** Signs [email] in on the app's login sheet, as a user does. */
    private fun login(email: String) {
        // Each sign-in first calls Screens.startServer, so a test may call login more than once,
        // as the chat test does for the seller and then the admin.
        Screens.startServer()
        val intent = app.getLoginAndSignUpIntent(app)
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(LoginAndSignUpActivity::class.java), intent).setup().get()
        val sheet = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        val form = waitFor { sheet.dialog?.window?.decorView }
        val binding = sheet.contentBinding() as LoginFormBinding
        binding.emailEdit.setText(email)
        binding.passwordEdit.setText("demo123")
        tap(form, "Login")
        // The login screen finishes only when the server accepts the credentials, so this returns
        // with the session stored.
        waitFor { if (screen.isFinishing) true else null }
    }

    /**
     * Builds and resumes the activity that the intent's component names. The cast to Class<T> is
     * unchecked, so a wrong T fails with a ClassCastException where the result is used, not here.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** The launcher's home page, once its drawer shows [row]. */
    private fun drawer(row: String): Pair<HomeActivity, View> {
        // The launch intent is the one the package manager resolves for the app, and the splash's
        // next started activity builds the home page.
        val splash = start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = start<HomeActivity>(waitFor { shadowOf(splash).nextStartedActivity })
        // The drawer fragment's view is returned once it shows [row], which also confirms the
        // signed-in state the row belongs to.
        return home to waitFor { home.supportFragmentManager.findFragmentById(R.id.nav_drawer_container)?.view?.takeIf { row in texts(it) } }
    }

    /** Lays [screen] out at 1080x[height]. */
    private fun lay(screen: Activity, height: Int = 1920) = screen.window.decorView.run {
        // Both sizes are EXACTLY specs, so every view gets real widths and heights that the size
        // and isShown checks below can rely on.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
    }

    private fun itemsTab(order: SellerOrderDetailsActivity, not: SellerOrderFragment? = null): FragmentItemSellerOrderedBinding {
        // Waits for an added SellerOrderFragment under that tag that is not [not]. After the order
        // reloads, passing the old instance makes the wait return only its replacement.
        val items = waitFor { (order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? SellerOrderFragment)?.takeIf { it !== not && it.isAdded } }
        // The fragment's binding is awaited as the items tab binding, so callers get its buttons
        // and texts already bound.
        return waitFor { items.binding as? FragmentItemSellerOrderedBinding }
    }

    @Test
    fun sellerCreatesACreditMemoForAnInvoicedOrder() {
        login("jane.smith@example.com")
        // Order "000000001" is invoiced on the server, so its items tab offers a credit memo.
        val order = start<SellerOrderDetailsActivity>(app.getSellerOrderDetailsIntent(app).putExtra("incrementId", "000000001"))
        itemsTab(order).createCreditMemoButton.performClick()
        // The form was started for a result; its intent is kept so the result can be delivered
        // back to the order below.
        val started = shadowOf(order).nextStartedActivityForResult
        val form = start<CreateCreditMemoActivity>(started.intent)
        // The form's data is loaded from the server; the wait ends once the binding holds it.
        val binding = waitFor { form.contentViewBinding.takeIf { it.data != null } }
        // The first item's refund quantity comes filled in as "2".
        assertEquals("2", binding.data!!.creditMemoItemList[0].qtyToRefund)
        form.contentViewBinding.refundOfflineButton.performClick()
        val done = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Credit memo #") } }
        assertTrue(done, form.isFinishing)
        // Refunding offline finishes the form with RESULT_OK once the server confirms the memo.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The order loads again: fully refunded, it offers no second memo.
        val before = order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as SellerOrderFragment
        // Delivering RESULT_OK to the order makes it load again, replacing the items fragment; the
        // old instance is passed to itemsTab so the check reads the new one.
        shadowOf(order).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(android.view.View.GONE, itemsTab(order, before).createCreditMemoButton.visibility)
    }

    @Test
    fun sellerAssignsADeliveryBoyToAnOrder() {
        login("jane.smith@example.com")
        val order = start<SellerOrderDetailsActivity>(app.getSellerOrderDetailsIntent(app).putExtra("incrementId", "000000003"))
        val tab = itemsTab(order)
        assertEquals("No delivery boy assigned", tab.deliveryBoyText.text.toString())
        // At a height of 900 the tab is taller than the screen and scrolls, so the last button
        // must still keep a height above 40.
        lay(order, 900)  // on a screen shorter than the tab it scrolls: its last button keeps its height
        assertTrue(tab.assignDeliveryBoyButton.height > 40)
        tap(order.window.decorView, "Assign Delivery Boy")
        val listed = waitFor { texts(order.window.decorView).takeIf { "Sam Rider" in it } }
        // The list shows each delivery boy's order count; Sam has "1 Orders" before the
        // assignment.
        assertTrue(listed.toString(), "1 Orders" in listed)
        // Alex is off duty: the server refuses him.
        ShadowToast.reset()
        tap(order.window.decorView, "Alex Courier")
        assertEquals("Alex Courier is not available.", waitFor { ShadowToast.getTextOfLatestToast() })
        tap(order.window.decorView, "Sam Rider")
        // assigned: the list loads again, counting Sam's new order
        waitFor { texts(order.window.decorView).takeIf { "2 Orders" in it } }
        order.onBackPressed()
        // Going back from the list shows the items tab again, now naming Sam.
        assertEquals("Delivery boy: Sam Rider", itemsTab(order).deliveryBoyText.text.toString())
    }

    @Test
    fun sellerChatsWithTheAdminAndBothSeeTheMessages() {
        login("jane.smith@example.com")
        val sellerChat = start<ChatActivity>(app.getChatIntent(app))
        sellerChat.mContentViewBinding.currentMsgInput.setText("Hello admin")
        sellerChat.mContentViewBinding.sendButton.performClick()
        waitFor { texts(sellerChat.window.decorView).takeIf { "Hello admin" in it } }
        // The message must also reach the server, whose outbox records its body.
        waitFor { ShopServer.data().outbox.lastOrNull()?.takeIf { it["body"] == "Hello admin" } }

        // Signing the admin in replaces the seller's session, while the seller's chat screen built
        // above stays open.
        login("admin@example.com")
        // For the admin the chat intent opens a list of sellers, so it is started as a plain
        // Activity.
        val sellers = start<Activity>(app.getChatIntent(app))
        waitFor { texts(sellers.window.decorView).takeIf { "Jane's Crafts" in it } }
        tap(sellers.window.decorView, "Jane's Crafts")
        val adminChat = start<ChatActivity>(shadowOf(sellers).nextStartedActivity)
        val shown = waitFor { texts(adminChat.window.decorView).takeIf { "Hello admin" in it } }
        // times read as dates, not raw milliseconds
        assertTrue(shown.toString(), shown.none { it.matches(Regex("\\d{10,}")) })
        adminChat.mContentViewBinding.currentMsgInput.setText("Hi Jane")
        adminChat.mContentViewBinding.sendButton.performClick()
        // The seller's chat screen, still open, must pick up the admin's reply.
        waitFor { texts(sellerChat.window.decorView).takeIf { "Hi Jane" in it } }
    }

    @Test
    fun theAdminFindsASellerToChatWithFromTheDrawer() {
        login("admin@example.com")
        val (home, drawer) = drawer("Chat with Sellers")
        tap(drawer, "Chat with Sellers")
        val sellers = start<ChatWithSellersActivity>(shadowOf(home).nextStartedActivity)
        waitFor { texts(sellers.window.decorView).takeIf { "Jane's Crafts" in it } }
        // nobody is called zzz: the empty state shows its picture
        sellers.contentViewBinding.searchView.setQuery("zzz", false)
        // Idling the main looper runs the search filter before the layout below.
        shadowOf(Looper.getMainLooper()).idle()
        lay(sellers)
        val empty = (sellers.contentViewBinding as app.seller.binding.ChatSellerListBinding).resultsContainer
        val art = sellers.findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.animation_view)
        // The empty state counts as shown only if its container is visible and the Lottie
        // animation is laid out taller than 100 with its composition loaded.
        assertTrue(empty.isShown && art.height > 100 && art.composition != null)
        sellers.contentViewBinding.searchView.setQuery("rav", false)
        shadowOf(Looper.getMainLooper()).idle()
        lay(sellers)
        // Lower-case "rav" must match "Ravi Electronics"; the result list then holds only that
        // seller's name and email once empty texts are dropped.
        assertEquals(listOf("Ravi Electronics", "ravi.kumar@example.com"), texts(sellers.contentViewBinding.resultList).filter { it.isNotEmpty() })
        tap(sellers.contentViewBinding.resultList, "Ravi Electronics")
        // Tapping the seller starts the chat with that seller's name as the user_name extra.
        assertEquals("Ravi Electronics", shadowOf(sellers).nextStartedActivity.getStringExtra("user_name"))
    }

    @Test
    fun aPendingSellerIsToldTheRequestWaits() {
        login("mei.chen@example.com")
        // The drawer shows this pending-status text for Mei, whose seller request is still
        // waiting.
        val waiting = app.getString(R.string.nav_seller_pending_status)
        val (home, drawer) = drawer(waiting)
        tap(drawer, "Marketplace")
        val landing = start<Activity>(shadowOf(home).nextStartedActivity)
        waitFor { texts(landing.window.decorView).takeIf { "Jane's Crafts" in it } }
        // Clicks the first Button found in the landing page's view tree; for a pending seller it
        // shows the same waiting text as a toast.
        first(android.widget.Button::class.java, landing.window.decorView)!!.performClick()
        assertEquals(waiting, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLandingPageSellerCardOpensTheShopAndItsProducts() {
        login("john.doe@example.com")
        // The landing page is started directly by its class rather than from the drawer.
        val landing = start<Activity>(Intent(app, com.lorvilia.cyberen.activities.MarketplaceLandingActivity::class.java))
        waitFor { texts(landing.window.decorView).takeIf { "Jane's Crafts" in it } }
        tap(landing.window.decorView, "Jane's Crafts")
        assertEquals(SellerProfileActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        // "View all" on the landing page opens a catalog that lists the seller's products.
        tap(landing.window.decorView, "View all")
        val catalog = start<Activity>(shadowOf(landing).nextStartedActivity)
        waitFor { texts(catalog.window.decorView).takeIf { "Copper Tea Kettle" in it } }
    }

    @Test
    fun sellerPrintsAnInvoiceToAPdfFromTheServer() {
        login("jane.smith@example.com")
        val order = start<SellerOrderDetailsActivity>(app.getSellerOrderDetailsIntent(app).putExtra("incrementId", "000000001"))
        itemsTab(order)
        (order.mContentViewBinding as app.seller.binding.OrderDetailsActivityBinding).mboundView3.performClick()
        val sheet = waitFor { order.supportFragmentManager.findFragmentByTag("InvoiceFragment") as? app.seller.ui.InvoiceFragment }
        val invoice = waitFor { (sheet.mContentViewBinding as? app.seller.binding.FragmentSellerInvoiceDetailsBinding)?.takeIf { it.mData != null } }
        // Granting storage write permission lets the print action go ahead without a permission
        // prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        invoice.printCard.performClick()
        val downloads = shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        // Reads the most recent download request: requests are counted from zero, so the last
        // index is the count minus one, as a Long.
        val url = shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString()
        // The PDF is fetched from the same base URL the app talks to, read from the shop.baseUrl
        // system property.
        assertTrue(url, url.startsWith(System.getProperty("shop.baseUrl")!!))
        val pdf = java.net.URL(url).readBytes()
        // Every PDF file begins with the bytes "%PDF", so the first four bytes show the server
        // sent a real PDF.
        assertEquals("%PDF", String(pdf, 0, 4))
    }

    @Test
    fun customerBecomesASellerWithAShopUrl() {
        login("john.doe@example.com")
        val form = start<com.lorvilia.cyberen.activities.BecomeSellerActivity>(app.getBecomeSellerIntent(app))
        // A shop URL with a space is refused with an error on the field, and the form stays open.
        form.contentViewBinding.etShopUrl.setText("johns shop")
        tap(form.window.decorView, form.getString(R.string.become_seller))
        assertTrue(form.contentViewBinding.storeUrlLayout.error.toString(), form.contentViewBinding.storeUrlLayout.error != null)
        form.contentViewBinding.etShopUrl.setText("johns-shop.example.com")
        tap(form.window.decorView, form.getString(R.string.become_seller))
        // A URL without spaces is accepted; the success toast names it and the form finishes.
        assertEquals("Your shop johns-shop.example.com is open.", waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("Your shop") } })
        assertTrue(form.isFinishing)
        assertTrue(app.getSharedPreferences("customerPreference", 0).getBoolean("isSeller", false))
    }

    @Test
    fun customerReportsAProductFromItsPage() {
        login("john.doe@example.com")
        // Product "14" is the Copper Tea Kettle, which offers a report link.
        val page = start<com.lorvilia.mobikul.activities.ProductDetailsActivity>(app.getProductDetailsIntent(app).putExtra("productId", "14"))
        waitFor { texts(page.window.decorView).takeIf { "Report this product" in it } }
        tap(page.window.decorView, "Report this product")
        val sheet = waitFor { page.supportFragmentManager.findFragmentByTag("ReportSellerSheet") as? app.seller.ui.ReportSellerSheet }
        val form = waitFor { sheet.dialog?.window?.decorView?.takeIf { find(it, "Wrong description") != null } }
        // The sheet's title comes from the report_product string when it is opened for a product.
        assertEquals(page.getString(R.string.report_product), (sheet.mContentViewBinding as app.seller.binding.ReportFlagBinding).titleText.text.toString())
        find(form, "Wrong description")!!.performClick()
        (sheet.mContentViewBinding as app.seller.binding.ReportFlagBinding).submitButton.performClick()
        val thanks = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        waitFor { thanks.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Thank you for reporting Copper Tea Kettle. We will look into it.", thanks.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The server's outbox records the report with kind productReport.
        assertEquals("productReport", ShopServer.data().outbox.last()["kind"])
    }

    /**
     * Searches depth first, children in order, returning the view itself if it is of [type], else
     * the first match below it, or null when there is none.
     */
    private fun <T : View> first(type: Class<T>, view: View): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(type, g.getChildAt(it)) } }

    /** Opens Jane's public profile from the seller block of her Copper Tea Kettle's page, as a customer does. */
    private fun janesProfile(): SellerProfileActivity {
        // Product "14" is the Copper Tea Kettle, whose seller block names Jane's Crafts.
        val page = start<com.lorvilia.mobikul.activities.ProductDetailsActivity>(app.getProductDetailsIntent(app).putExtra("productId", "14"))
        waitFor { texts(page.window.decorView).takeIf { "Jane's Crafts" in it } }
        tap(page.window.decorView, "Jane's Crafts")
        val profile = start<SellerProfileActivity>(shadowOf(page).nextStartedActivity)
        // The wait ends once the profile binding holds the seller's profile, so its tabs show
        // loaded data.
        waitFor { profile.mContentViewBinding.sellerProfile }
        return profile
    }

    @Test
    fun customerSeesASellersAboutStoreAndAllItsProducts() {
        login("john.doe@example.com")
        val profile = janesProfile()
        // Tab 3 is the about-store tab, which shows the seller's text in a WebView.
        profile.mContentViewBinding.tabs.getTabAt(3)!!.select()
        val about = waitFor { profile.supportFragmentManager.fragments.firstOrNull { it is SellerAboutStoreFragment }?.view }
        val web = waitFor { first(WebView::class.java, about) }
        // The web view is handed the seller's description as data.
        assertEquals("Jane's Crafts sells carefully chosen goods from Austin, Texas.", shadowOf(web).lastLoadDataWithBaseURL.data)
        profile.mContentViewBinding.tabs.getTabAt(0)!!.select()
        tap(profile.window.decorView, "View all")
        val catalog = start<Activity>(shadowOf(profile).nextStartedActivity)
        waitFor { texts(catalog.window.decorView).takeIf { "Copper Tea Kettle" in it } }
        // Walks up from the product title's view through its parents to the first RecyclerView,
        // which is the catalog grid.
        val grid = generateSequence(find(catalog.window.decorView, "Copper Tea Kettle")) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        // Jane's shop lists 4 products, so the grid adapter must hold 4 items.
        assertEquals(4, grid.adapter!!.itemCount)
    }

    @Test
    fun customerWritesAStoreReviewThatThenShows() {
        login("john.doe@example.com")
        val profile = janesProfile()
        // Tab 1 is the reviews tab, where "Write a review" shows.
        profile.mContentViewBinding.tabs.getTabAt(1)!!.select()
        // Each call taps "Write a review" and waits for the sheet to be added with its dialog, so
        // the second call works after the refusal dialog is dismissed.
        fun sheet(): FragmentSellerMakeReviewBinding {
            tap(profile.window.decorView, "Write a review")
            val sheet = waitFor { (profile.supportFragmentManager.findFragmentByTag("SellerReviewSheet") as? SellerReviewSheet)?.takeIf { it.isAdded && it.dialog != null } }
            return sheet.mContentViewBinding as FragmentSellerMakeReviewBinding
        }
        var form = sheet()
        form.commentInput.setText("Fast and friendly.")
        // With no summary the server refuses the review and the app shows the refusal in an alert.
        form.submitButton!!.performClick()
        val refusal = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Summary and review are required.", waitFor { refusal.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        refusal.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        form = sheet()
        form.titleInput.setText("Great tea things")
        form.commentInput.setText("Fast and friendly.")
        // A rating of 4 is stored by the server as the review's priceRating.
        form.ratingBar!!.rating = 4f
        form.submitButton!!.performClick()
        waitFor { texts(profile.window.decorView).takeIf { "Great tea things" in it } }
        // The profile stays on the reviews tab, where the new review now shows.
        assertEquals(1, profile.mContentViewBinding.viewPager.currentItem)
        assertEquals(4, ShopServer.data().sellerReviews.last().priceRating)
    }

    @Test
    fun aGuestReportsAProductAndItsSellerUnderANameAndAnEmail() {
        Screens.startServer()
        /** Fills the guest's report sheet shown on [host] (Your Name, Your Email Address, a reason) and sends it. */
        fun report(host: androidx.fragment.app.FragmentActivity, reason: String, email: String): app.seller.binding.ReportFlagBinding {
            val sheet = waitFor { host.supportFragmentManager.findFragmentByTag("ReportSellerSheet") as? app.seller.ui.ReportSellerSheet }
            val form = waitFor { sheet.dialog?.window?.decorView?.takeIf { find(it, reason) != null } }
            val binding = sheet.mContentViewBinding as app.seller.binding.ReportFlagBinding
            binding.nameInput.setText("Lee Guest")
            binding.emailInput.setText(email)
            find(form, reason)!!.performClick()
            binding.submitButton.performClick()
            return binding
        }
        val page = start<com.lorvilia.mobikul.activities.ProductDetailsActivity>(app.getProductDetailsIntent(app).putExtra("productId", "14"))
        tap(waitFor { page.window.decorView.takeIf { "Report this product" in texts(it) } }, "Report this product")
        // An empty email is refused with a field error and nothing is sent.
        assertEquals("Email is required", report(page, "Wrong description", "").emailLayout.error.toString())
        report(page, "Wrong description", "lee@example.com")
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.startsWith("Thank you for reporting Copper Tea Kettle") } }
        // The outbox records the guest's email and name alongside the kind.
        assertEquals(listOf("productReport", "lee@example.com", "Lee Guest"), ShopServer.data().outbox.last().let { listOf(it["kind"], it["from"], it["name"]) })

        val profile = janesProfile()
        // The profile's menu item opens the same report sheet, this time for the seller.
        shadowOf(profile).clickMenuItem(R.id.report_seller_menu)
        report(profile, "Offensive content", "lee@example.com")
        // The report counts as sent once the outbox's last entry is a sellerReport.
        waitFor { ShopServer.data().outbox.last().takeIf { it["kind"] == "sellerReport" } }
        assertEquals(listOf("Jane's Crafts", "lee@example.com", "Offensive content"), ShopServer.data().outbox.last().let { listOf(it["target"], it["from"], it["reason"]) })
    }

    @Test
    fun customerReportsTheSellerFromItsProfileMenu() {
        login("john.doe@example.com")
        val profile = janesProfile()
        shadowOf(profile).clickMenuItem(R.id.report_seller_menu)
        val sheet = waitFor { profile.supportFragmentManager.findFragmentByTag("ReportSellerSheet") as? app.seller.ui.ReportSellerSheet }
        val form = waitFor { sheet.dialog?.window?.decorView?.takeIf { find(it, "Offensive content") != null } }
        val binding = sheet.mContentViewBinding as app.seller.binding.ReportFlagBinding
        // Opened from the profile, the sheet's title comes from the report_seller string.
        assertEquals(profile.getString(R.string.report_seller), binding.titleText.text.toString())
        // "Other" starts ticked: with no words the reason is required
        binding.submitButton.performClick()
        assertEquals("Reason is required", binding.reasonLayout.error.toString())
        find(form, "Offensive content")!!.performClick()
        binding.submitButton.performClick()
        val thanks = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Thank you for reporting Jane's Crafts. We will look into it.", waitFor { thanks.findViewById<TextView>(android.R.id.message)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // The inner assertion checks the outbox entry is a seller report before its reason is
        // compared.
        assertEquals("Offensive content", ShopServer.data().outbox.last().let { assertEquals("sellerReport", it["kind"]); it["reason"] })
    }
}
