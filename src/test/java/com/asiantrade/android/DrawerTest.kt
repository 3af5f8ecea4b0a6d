/*
 * Drives the home drawer, the login and sign-up sheets, settings, store switching and offer
 * banners under Robolectric against the ShopServer. Each test starts the server, signs a customer
 * in, or both. Most tests then build the launcher's splash and the home page it starts, and wait
 * for the drawer to show a row that marks the expected guest or signed-in state. Taps and text
 * reads go through the Screens helpers, and the activities a screen starts are read from its
 * Robolectric shadow. The server is stopped after every test.
 */
package com.asiantrade.android

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.databinding3.SignUpBindingImpl
import app.dialog.SessionUtils
import app.network.RetrofitClient
import app.ui.fragments.BaseFragment3
import app.ui.fragments.SettingsBottomSheet
import app.ui.fragments.SignUpFragment
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import com.lorvilia.mobikul.activities.*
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

/** The home drawer's rows and what they open, sign-up and the login screen, from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * A getter, not a stored value, so every use reads the application Robolectric holds for the
     * current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarketplaceApplication

    /**
     * JUnit runs this after every test, passed or failed, so no server is left running into the
     * next test.
     */
    @After
    fun stop() = ShopServer.stop()

    /** The launcher's splash opens the home page; returns it and its drawer once the drawer shows [row]. */
    private fun home(row: String): Pair<HomeActivity, View> {
        // The launch intent is the one the package manager resolves for the app, so the splash
        // starts as it would from the launcher. Its next started activity is then the intent that
        // builds the home page.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The drawer is built asynchronously, so the block returns null until the drawer
        // fragment's view holds [row]. Passing a row that only guests or only signed-in customers
        // see, such as "Login or Sign Up" or "My Orders", makes the wait also confirm the session
        // state.
        val drawer = waitFor { home.supportFragmentManager.findFragmentById(R.id.nav_drawer_container)?.view?.takeIf { row in texts(it) } }
        return home to drawer
    }

    /**
     * Runs every task queued on the main looper, so work posted by a dialog button's click handler
     * has finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the class name of the next activity the home page started, or null if it started
     * none. Robolectric removes each started intent from the queue as it is read, so two calls
     * never return the same start.
     */
    private fun started(home: HomeActivity) = shadowOf(home).nextStartedActivity?.component?.className

    private fun sheetView(home: HomeActivity, tag: String): View =
            waitFor { (home.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView?.takeIf { texts(it).any(String::isNotEmpty) } }

    @Test
    fun guestAndCustomerGetTheirAccountRows() {
        Screens.startServer()
        // A guest's drawer is recognised by its "Login or Sign Up" row.
        val (guestHome, guest) = home("Login or Sign Up")
        assertTrue(texts(guest).containsAll(listOf("Orders and Returns", "Settings", "About Us", "Contact Us", "Notifications")))
        assertFalse("My Orders" in texts(guest))
        tap(guest, "Orders and Returns")
        assertEquals(OrdersAndReturnsActivity::class.java.name, started(guestHome))
        tap(guest, "Login or Sign Up")
        // The login row must open whatever class the application's own login intent names, so the
        // test does not depend on which class that is.
        assertEquals(app.getLoginAndSignUpIntent(app).component!!.className, started(guestHome))

        signIn("john.doe@example.com")
        // A new home page is built after sign-in, and its drawer is awaited by a row only a
        // signed-in customer has.
        val (home, drawer) = home("My Orders")
        val rows = mapOf("Dashboard" to DashboardActivity::class, "My Orders" to MyOrdersActivity::class, "My Wish List" to MyWishListActivity::class,
                "Compare Products" to CompareProductsActivity::class, "Address Book" to AddressBookActivity::class,
                "Account Information" to AccountInfoActivity::class, "My Product Reviews" to MyReviewListActivity::class,
                "My Downloadable Products" to MyDownloadableProductsActivity::class)
        for ((row, screen) in rows) {
            tap(drawer, row)
            // The row name is the assertion message, so a failure reports which row opened the
            // wrong screen. Each tap is read straight after it, keeping the queue to one entry.
            assertEquals(row, screen.java.name, started(home))
        }
        assertFalse("Login or Sign Up" in texts(drawer))
    }

    @Test
    fun loginFromTheDrawerShowsTheCartCountOnReturn() {
        Screens.startServer()
        val (home, drawer) = home("Login or Sign Up")
        assertEquals("Cart", home.mItemBag!!.title)
        tap(drawer, "Login or Sign Up")
        // The login screen is built from the intent the drawer row started, so it carries whatever
        // extras the home page put in it.
        val login = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val sheet = waitFor { login.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        (sheet.contentBinding() as app.databinding3.LoginFormBinding).apply { emailEdit.setText("john.doe@example.com"); passwordEdit.setText("demo123") }
        tap(waitFor { sheet.dialog?.window?.decorView }, "Login")
        // The block yields null until the login screen finishes, which happens once the server
        // accepts the credentials.
        waitFor { if (login.isFinishing) true else null }
        // Resuming the home page stands in for the user coming back to it, which is when the cart
        // title is read again; this account's cart holds 3 items on the server, giving "Cart (3)".
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        assertEquals("Cart (3)", home.mItemBag!!.title)
    }

    @Test
    fun logoutAsksThenClearsTheSession() {
        // signIn returns the customer token, kept here to ask the server about the session after
        // logout.
        val token = signIn("john.doe@example.com")
        val (home, drawer) = home("Log Out")
        tap(drawer, "Log Out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(SessionUtils.isLoggedIn(app))
        tap(drawer, "Log Out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(SessionUtils.isLoggedIn(app))
        // Logging out leaves the stored token as an empty string.
        assertEquals("", SessionUtils.getCustomerToken(app))
        assertEquals(HomeActivity::class.java.name, started(home))
        // The server forgets the session too.
        val api = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
        // The block yields null while the old token still gets a successful account reply, so the
        // wait ends only once the server refuses it.
        waitFor { if (api.getAccountInfo("1", token).blockingFirst().success) null else true }
    }

    @Test
    fun cmsRowShowsThePageFromTheServer() {
        Screens.startServer()
        val (home, drawer) = home("Privacy Policy")
        tap(drawer, "Privacy Policy")
        val page = Robolectric.buildActivity(CmsPageActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The CMS page is shown through loadDataWithBaseURL; the wait ends once the web view has
        // been given any data.
        val html = waitFor { shadowOf(page.mContentViewBinding.webView).lastLoadDataWithBaseURL?.data }
        // The HTML itself is the failure message, so a wrong page is printed in full.
        assertTrue(html, html.contains("Your data is used only to run your orders."))
        assertEquals("Privacy Policy", page.supportActionBar!!.title)
    }

    @Test
    fun contactUsFromTheDrawerSendsAndCloses() {
        signIn("john.doe@example.com")
        val (home, drawer) = home("Contact Us")
        tap(drawer, "Contact Us")
        val form = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val binding = form.mContentViewBinding as app.databinding3.ContactUsBinding
        // The name field comes filled from the signed-in session.
        assertEquals("John Doe", binding.name.text.toString())
        binding.email.setText("john.doe@example.com")
        binding.sendButton.performClick()
        // With the message empty the form refuses to send, so the screen stays open.
        assertFalse("no message, nothing sent", form.isFinishing)
        binding.msg.setText("Do you ship to Canada?")
        binding.sendButton.performClick()
        // The second send has a message and the screen finishes once the server accepts it, after
        // which the thank-you toast is the latest one.
        waitFor { if (form.isFinishing) true else null }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Thanks for contacting us"))
    }

    @Test
    fun notificationsListTheServersItems() {
        signIn("john.doe@example.com")
        val (home, drawer) = home("Notifications")
        tap(drawer, "Notifications")
        // The sheet is found by its fragment tag, and its content counts as loaded once the "Audio
        // week" item shows.
        val list = waitFor { sheetView(home, "NotificationBottomSheetFragment").takeIf { "Audio week" in texts(it) } }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Your order has shipped", "Nova 5G Smartphone")))
    }

    @Test
    fun offerBannerTapOpensItsCategoryOrProduct() {
        Screens.startServer()
        val (home, _) = home("Settings")
        // The home content's list holds the offer banners; each banner's first child view takes
        // the tap.
        val banners = home.contentViewBinding.listView!!
        (waitFor { banners.findViewHolderForAdapterPosition(0) }.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        val category = shadowOf(home).nextStartedActivity
        assertEquals(CatalogActivity::class.java.name, category.component!!.className)
        // The first banner points at a category, so it opens the catalog with catalogId "2".
        assertEquals("2", category.getStringExtra("catalogId"))
        // Scrolling first makes the RecyclerView bind a view holder for position 1, which the wait
        // below depends on.
        banners.scrollToPosition(1)
        (waitFor { banners.findViewHolderForAdapterPosition(1) }.itemView as android.view.ViewGroup).getChildAt(0).performClick()
        val product = shadowOf(home).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        // The second banner points at a product, so it opens product details with productId "11".
        assertEquals("11", product.getStringExtra("productId"))
    }

    @Test
    fun storeSwitchRestartsTheAppInTheOtherStore() {
        Screens.startServer()
        val (home, drawer) = home("Language")
        tap(drawer, "Language")
        val sheet = sheetView(home, "LanguageBottomSheet")
        // Tapping a store shows its languages inside the same sheet; "French" becoming visible
        // marks that the list has expanded.
        tap(sheet, "Main Website Store")
        waitFor { if (sheet.let { Screens.find(it, "French") }?.isShown == true) true else null }
        tap(sheet, "English")
        // Picking the language of the store already in use starts nothing, so started returns
        // null.
        assertNull("the current store changes nothing", started(home))
        tap(sheet, "French")
        assertEquals("2", SessionUtils.getStoreId(app))
        // Switching to the other store saves its id "2", restarts the app from the splash and
        // finishes the home page.
        assertEquals(SplashScreenActivity::class.java.name, started(home))
        assertTrue(home.isFinishing)
    }

    @Test
    fun settingsSwitchReopensAsItWasLeft() {
        Screens.startServer()
        val (home, drawer) = home("Settings")
        tap(drawer, "Settings")
        val sheet = waitFor { home.supportFragmentManager.findFragmentByTag("SettingsBottomSheet") as? SettingsBottomSheet }
        // The sheet's data binding gets its presenter only after the settings have loaded, so the
        // switches are read only after that.
        waitFor { if (sheet.binding.settingsPresenter != null) true else null }
        assertTrue(Screens.find(sheet.binding.root, "Installed on")!!.isShown)
        assertTrue(sheet.binding.abandonedCartSwitch.isChecked)
        // Clicking the switch turns it off, as it starts checked.
        sheet.binding.abandonedCartSwitch.performClick()
        sheet.dismiss()
        // Waiting for the tag to disappear makes sure the next tap creates a new sheet that reads
        // the setting again rather than finding the old one.
        waitFor { if (home.supportFragmentManager.findFragmentByTag("SettingsBottomSheet") == null) true else null }
        tap(drawer, "Settings")
        val again = waitFor { (home.supportFragmentManager.findFragmentByTag("SettingsBottomSheet") as? SettingsBottomSheet)?.takeIf { it.binding.settingsPresenter != null } }
        // The reopened sheet must show the switch as it was left, off.
        assertFalse(again.binding.abandonedCartSwitch.isChecked)
    }

    @Test
    fun sellerSignsUpWithDateOfBirthAndShopUrl() {
        Screens.startServer()
        // The isSignUp extra makes the login screen open on the sign-up sheet.
        val screen = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, app.getLoginAndSignUpIntent(app).putExtra("isSignUp", true)).setup().get()
        val sheet = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? SignUpFragment }
        // The form's fields are read from the binding only once its signUpForm variable is set.
        val form = waitFor { (sheet.mContentViewBinding as SignUpBindingImpl).takeIf { it.signUpForm != null } }
        form.dobField.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at zero, so 5 is June and the field must read "1992-06-15".
        picker.updateDate(1992, 5, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1992-06-15", form.dobField.text.toString())
        // The shop URL field stays hidden until the user chooses to sign up as a seller.
        assertEquals(View.GONE, form.shopUrlLayout.visibility)
        val view = sheet.dialog!!.window!!.decorView
        Screens.find(view, "Sign up as a seller")!!.performClick()
        waitFor { if (form.shopUrlLayout.visibility == View.VISIBLE) true else null }

        form.firstNameField.setText("Lena")
        form.lastNameField.setText("Berg")
        form.emailField.setText("lena.berg@example.com")
        form.passwordField.setText("secret1")
        form.confirmPasswordField.setText("secret1")
        // A shop URL with a space is refused with a toast naming the shop URL, and the screen
        // stays open.
        form.shopUrlInput.setText("lena crafts")
        tap(view, "Sign Up")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("shop URL") } }
        assertFalse(screen.isFinishing)
        // The same name with a hyphen instead of the space is accepted, so the sign-up goes
        // through and the screen finishes.
        form.shopUrlInput.setText("lena-crafts")
        tap(view, "Sign Up")
        waitFor { if (screen.isFinishing) true else null }
        assertTrue(SessionUtils.isLoggedIn(app))
        // Reads the account back from the server with the new token to check that the date of
        // birth was sent.
        val account = RetrofitClient.getRetrofit().create(ApiDetails::class.java).getAccountInfo("1", SessionUtils.getCustomerToken(app)).blockingFirst()
        assertEquals("1992-06-15", account.dob)
        // The customerPreference file is opened in mode 0, private mode, and must hold the seller
        // flag.
        assertTrue(app.getSharedPreferences("customerPreference", 0).getBoolean("isSeller", false))
    }

    @Test
    fun loginScreenClosesWithItsLastSheet() {
        Screens.startServer()
        val screen = Robolectric.buildActivity(LoginAndSignUpActivity::class.java, app.getLoginAndSignUpIntent(app)).setup().get()
        val login = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        // From the login sheet, "Sign Up" replaces it with the sign-up sheet as the screen's first
        // fragment.
        tap(waitFor { login.dialog?.window?.decorView }, "Sign Up")
        val signUp = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? SignUpFragment }
        // The sign-up sheet's login link brings the login sheet back.
        tap(waitFor { signUp.dialog?.window?.decorView }, "Already have an account? Login")
        val again = waitFor { screen.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        assertFalse("switching sheets keeps the screen", screen.isFinishing)
        // Dismissing the only sheet left must finish the screen, while switching between sheets
        // must not.
        again.dismiss()
        waitFor { if (screen.isFinishing) true else null }
    }
}
