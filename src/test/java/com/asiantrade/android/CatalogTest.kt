/*
 * Robolectric tests that drive the shop app's screens: search, tag suggestions, the home tiles,
 * camera search, the category catalog and the product page with its quantity, variants, AR, wish
 * list, compare and share. Most tests first call Screens.signIn, which returns the token later
 * used for API reads. They then build each activity with Robolectric from the intent that the
 * previous activity started. Results are checked three ways: on screen through the texts of the
 * view tree, through toasts, and, for the cart, straight through ApiDetails on RetrofitClient. The
 * @After method stops ShopServer after every test.
 */
package com.asiantrade.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import app.databinding2.views.MaterialSearchView
import app.databinding3.LoginFormBinding
import app.databinding3.ProductDetailsBindingImpl
import app.network.RetrofitClient
import app.ui.fragments.BaseFragment3
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.productPage
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.arcore.activities.ArActivity
import com.lorvilia.arcore.activities.CameraWithImageActivity
import com.lorvilia.mlkit.activities.CameraSearchActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.network.ApiDetails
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** Search, catalog and product page of a signed-in customer, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun stop() = ShopServer.stop()

    /** Starts the activity that [from] started last, and waits until it shows [text]. */
    private fun next(from: Activity, text: String): Activity {
        // Robolectric's nextStartedActivity removes the intent it returns from the queue, so each
        // call sees the next started activity. The block gives null until [from] has started one.
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        // The activity class comes from the intent's component by name, so this works for any
        // explicit intent. An implicit intent fails on the !!. setup() takes the activity through
        // create, start and resume before the wait below.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // takeIf turns the list of shown texts into null until [text] is among them.
        waitFor { texts(screen.window.decorView).takeIf { text in it } }
        return screen
    }

    /**
     * Starts the app through its launcher intent, the way a device would, and follows the splash
     * screen to home. The cast fails the test if the splash screen starts anything else.
     */
    private fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        return next(splash, "Electronics") as HomeActivity
    }

    /**
     * Reads the cart through the API rather than the screen, keyed by item name with the quantity
     * as a string. associate keeps the last item when two share a name.
     */
    private fun cart(token: String) = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getCartDetails("1", "", token).blockingFirst().items.associate { it.name to it.qty }

    @Test
    fun typingSuggestsProductsAndSubmittingListsTheResults() {
        signIn("john.doe@example.com")
        val home = home()
        // The search menu item should make the search view visible.
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        val search = home.findViewById<MaterialSearchView>(R.id.search_view)
        assertEquals(View.VISIBLE, search.visibility)

        search.binding.searchInput.setText("n") // one letter asks for nothing
        search.binding.searchInput.setText("nova")
        // A four-letter query must bring the phone up as a suggestion.
        waitFor { texts(search).takeIf { "Nova 5G Smartphone" in it } }
        tap(search, "Nova 5G Smartphone")
        // Tapping the suggestion starts the product page with the product's id. Reading it here
        // takes it off the queue, so next() below sees only the search results.
        assertEquals("11", waitFor { shadowOf(home).nextStartedActivity }.getStringExtra("productId"))

        // Submitting from the keyboard searches for the text still in the field, "nova".
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = next(home, "Nova 5G Smartphone") as CatalogActivity
        assertEquals("search", results.catalogType)
        // The earbuds never match "nova", so their absence shows the list was filtered by the
        // query.
        assertTrue(texts(results.window.decorView).none { it == "Wireless Earbuds" })
    }

    @Test
    fun aTagSuggestionListsThatCategorysProducts() {
        signIn("john.doe@example.com")
        val home = home()
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        val search = home.findViewById<MaterialSearchView>(R.id.search_view)
        // "ph" is expected to suggest the category tag "Phones" as well as products.
        search.binding.searchInput.setText("ph")
        waitFor { texts(search).takeIf { "Phones" in it } }
        tap(search, "Phones")
        // The tag opens a listing that holds the phone and not the earbuds.
        assertTrue(texts(next(home, "Nova 5G Smartphone").window.decorView).none { it == "Wireless Earbuds" })
    }

    @Test
    fun homeShowsItsPicturesAndTilesSideBySideWithAHeartThatAddsToTheWishList() {
        // This test does not call signIn, so home first shows as a guest.
        Screens.startServer()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The controller is kept so that home can be paused and resumed after the login below.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup()
        val home = controller.get()
        val screen = home.window.decorView
        // a guest has no hearts; logged in from the drawer, back on home the tiles have them
        fun heart() = ((Screens.find(screen, "Nova 5G Smartphone")!!.parent as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1)
        // The drawer fragment's view may not exist yet, so the lookup is polled.
        val drawer = waitFor { home.supportFragmentManager.findFragmentById(R.id.nav_drawer_container)?.view }
        assertEquals(View.GONE, heart().visibility)
        tap(drawer, "Login or Sign Up")
        val intent = shadowOf(home).nextStartedActivity
        // The login screen is built from the intent that the drawer's tap started. The cast
        // requires that it be LoginAndSignUpActivity or a subclass.
        val login = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(LoginAndSignUpActivity::class.java), intent).setup().get()
        // The login form sits in the first fragment that the login activity adds.
        val sheet = waitFor { login.supportFragmentManager.fragments.firstOrNull() as? BaseFragment3 }
        (sheet.contentBinding() as LoginFormBinding).emailEdit.setText("john.doe@example.com")
        (sheet.contentBinding() as LoginFormBinding).passwordEdit.setText("demo123")
        // The Login button sits in the sheet's dialog window, not in the activity's window, so the
        // tap goes there.
        tap(waitFor { sheet.dialog?.window?.decorView }, "Login")
        // The login activity finishing marks a successful sign-in.
        waitFor { if (login.isFinishing) true else null }
        ShadowToast.reset() // "Logged in"
        // The pause and resume play out coming back to home after login. The hearts are awaited
        // after it.
        controller.pause().resume()
        waitFor { heart().takeIf { it.isShown } }
        val banner = home.contentViewBinding.listView!!
        val phone = Screens.find(screen, "Nova 5G Smartphone")!!.parent as ViewGroup
        val earbuds = Screens.find(screen, "Wireless Earbuds")!!.parent as ViewGroup
        val picture = (phone.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        // Waits for both the phone tile's picture and the first banner picture to have a drawable
        // before measuring.
        waitFor { picture.drawable?.takeIf { (banner.getChildAt(0) as ViewGroup).getChildAt(0).let { it as ImageView }.drawable != null } }
        // Measuring and laying out the window at a fixed 1080 by 1920 gives every view real sizes
        // and positions for the checks below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        assertTrue(banner.height > 100 && picture.drawable.intrinsicHeight > 100)
        // The phone's right edge is at or before the earbuds' left edge, and both share a top, so
        // the two tiles sit in one row.
        assertTrue(phone.right <= earbuds.left && phone.top == earbuds.top)

        // This is the same child that heart() picks: the second child of the tile's first child.
        val heart = (phone.getChildAt(0) as ViewGroup).getChildAt(1)
        assertTrue(heart.isShown && heart.width > 0)
        heart.performClick()
        assertEquals("Nova 5G Smartphone has been added to your wish list.", waitFor { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun cameraSearchThatRecognisesNothingSaysSo() {
        signIn("john.doe@example.com")
        val home = home()
        shadowOf(home).clickMenuItem(R.id.menu_item_search)
        // The microphone button opens a dialog that offers the kinds of camera search.
        home.findViewById<MaterialSearchView>(R.id.search_view).binding.micButton.performClick()
        // Running the main looper's queued work lets the dialog show before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Text Detection")
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(1006, started.requestCode)

        val camera = Robolectric.buildActivity(CameraSearchActivity::class.java, started.intent).setup().get()
        // The camera search activity in turn starts the camera for a result.
        val picture = shadowOf(camera).nextStartedActivityForResult
        // The picture handed back is an 8 by 8 blank bitmap with no text in it, so recognition has
        // nothing to find.
        shadowOf(camera).receiveResult(picture.intent, Activity.RESULT_OK,
                Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertEquals(camera.getString(R.string.camera_search_no_result), waitFor { ShadowToast.getTextOfLatestToast() })
        // With no result, the activity reports RESULT_CANCELED to its caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).resultCode)
    }

    @Test
    fun categoryCatalogShowsItsBanner() {
        signIn("john.doe@example.com")
        // The catalog is opened straight from an intent carrying category extras, skipping home.
        val intent = Intent(RuntimeEnvironment.getApplication(), CatalogActivity::class.java)
                .putExtra("catalogType", "category").putExtra("catalogTitle", "Phones").putExtra("catalogId", "5")
        val catalog = Robolectric.buildActivity(CatalogActivity::class.java, intent).setup().get()
        waitFor { texts(catalog.window.decorView).takeIf { "Nova 5G Smartphone" in it } }
        // A category catalog shows its banner as a pager with exactly one page.
        assertEquals(1, catalog.mContentViewBinding.viewPager.adapter!!.count)
    }

    @Test
    fun productPageQuantityListsAndFloatingBarAddTickedRelatedProduct() {
        val token = signIn("john.doe@example.com")
        val page = productPage("11")
        val binding = page.mContentViewBinding as ProductDetailsBindingImpl
        // The product must have at least one picture for the indicator check below.
        assertTrue(binding.productSliderViewPager.adapter!!.count > 0)
        // the indicator under the pictures: a tab a picture, the shown one selected
        assertEquals(binding.productSliderViewPager.adapter!!.count, binding.stockAlertButton.tabCount)
        // Moving the pager to page 1 must move the selected tab to 1: the indicator follows the
        // pager.
        binding.productSliderViewPager.currentItem = 1
        assertEquals(1, binding.stockAlertButton.selectedTabPosition)
        // Two plus taps and one minus tap leave one more unit than the page started with. The
        // checks below expect 2.
        binding.moreInfoToggleIcon.performClick() // +
        binding.moreInfoToggleIcon.performClick()
        binding.descriptionToggleIcon.performClick() // -
        // Runs the looper's queued work so the expanded sections and the new quantity are in the
        // texts read next.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), "2 units" in shown && "6.5 inch" in shown
                && "Buy 3 for \$329.00 each and save 6%" in shown && shown.any { it.startsWith("Great phone - John") })

        // The related earbuds' tile is ticked: they go to the cart with the phones.
        (Screens.find(binding.singleImageLabel, "Wireless Earbuds") as CheckBox).performClick()
        // The tap is limited to the floating bar, so its Add to Cart is used. The badge should
        // then read 3 already in the cart plus 2 phones plus 1 pair of earbuds, which is 6.
        tap(binding.floatingBuyLayout, "Add to Cart")
        waitFor { page.mItemBag!!.title.toString().takeIf { it == "Cart (6)" } } // three in the seeded cart
        // The cart is read back through the API to prove the server got both lines, not only the
        // badge.
        val items = cart(token)
        assertEquals("2", items["Nova 5G Smartphone"])
        assertEquals("1", items["Wireless Earbuds"])
    }

    @Test
    fun configurableProductGoesToTheCartAsThePickedVariant() {
        val token = signIn("john.doe@example.com")
        // Product 41 has options, so Add to Cart first asks for them.
        val page = productPage("41")
        tap(page.window.decorView, "Add to Cart")
        // Picking a colour in the options sheet.
        tap(waitFor { page.optionsSheet?.window?.decorView }, "Blue")
        // The pick leads on to the Size sheet, which shows until M is tapped.
        tap(waitFor { page.optionsSheet?.takeIf { it.isShowing }?.window?.decorView?.takeIf { texts(it).contains("M") } }, "M")
        // The sheet closes after the last option is picked.
        assertFalse(page.optionsSheet!!.isShowing)
        // The pick resolves to the variant's own product id, which is what goes to the cart.
        assertEquals("45", page.selectedProductId)
        tap(page.window.decorView, "Add to Cart")
        // 3 seeded units plus the one shirt make 4.
        waitFor { page.mItemBag!!.title.toString().takeIf { it == "Cart (4)" } }
        // The cart line names the variant by its picked colour and size.
        assertEquals("1", cart(token)["Cotton Crew T-Shirt - Blue, M"])
    }

    @Test
    fun arProductOpensTheArViewAndTheCameraView() {
        signIn("john.doe@example.com")
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's package manager reports AR support, so the AR card is shown for this
        // product.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_AR, true)
        val page = productPage("15")
        assertEquals(View.VISIBLE, (page.mContentViewBinding as ProductDetailsBindingImpl).mediaCard.visibility)

        tap(page.window.decorView, page.getString(R.string.view_in_ar))
        val arIntent = shadowOf(page).nextStartedActivity
        // The AR screen gets the model's URL, which must end with the vase's model file.
        assertTrue(arIntent.getStringExtra("arModelUrl")!!.endsWith("media/vase-15.glb"))
        val ar = Robolectric.buildActivity(ArActivity::class.java, arIntent).setup().get()
        // Waits until the AR screen has its model ready.
        waitFor { ar.objectRenderable }

        // Without the camera the card asks for it, and opens the camera view once granted.
        tap(page.window.decorView, page.getString(R.string.view_with_camera))
        // Granting at Robolectric's application shadow stands for the user allowing the
        // permissions.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The permission result is handed to the page by hand, since the earlier tap only asked
        // for it.
        page.onRequestPermissionsResult(1011, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(CameraWithImageActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun productPageHeartAddsTheProductToTheWishList() {
        signIn("john.doe@example.com")
        // The animated heart on the product page.
        val heart = productPage("11").mContentViewBinding.wishListAnimationView
        // The heart must be shown with a real height and its animation at the start, before it is
        // tapped.
        assertTrue(heart.isShown && heart.height > 0 && heart.progress == 0f)
        (heart.parent as View).performClick()
        // The toast names the product added, as on the home tile.
        assertEquals("Nova 5G Smartphone has been added to your wish list.", waitFor { ShadowToast.getTextOfLatestToast() })
        assertTrue(heart.progress > 0.9f) // red
    }

    @Test
    fun pageOfAMissingProductSaysSoAndScrolls() {
        signIn("john.doe@example.com")
        val app = RuntimeEnvironment.getApplication()
        // The product page intent comes from the application, with an id that has no product.
        val intent = (app as com.lorvilia.mobikul.helpers.MobikulApplication).getProductDetailsIntent(app).putExtra("productId", "999")
        // The cast requires a ProductDetailsActivity or a subclass.
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(ProductDetailsActivity::class.java), intent).setup().get()
        assertEquals("Product not found: 999", waitFor { ShadowToast.getTextOfLatestToast() })
        // Even with no product, the page's scroll view must still scroll.
        page.mContentViewBinding.scrollView.scrollTo(0, 300)
        assertTrue(page.mContentViewBinding.scrollView.scrollY > 0)
    }

    @Test
    fun productPageRowsAddToCompareAndShare() {
        signIn("john.doe@example.com")
        val page = productPage("12")
        // The compare row is reached by its label and answers with a toast.
        tap(page.window.decorView, "Add to compare")
        assertEquals("You added Wireless Earbuds to the comparison list.", waitFor { ShadowToast.getTextOfLatestToast() })
        tap(page.window.decorView, "Share")
        // Share goes through a chooser, which carries the real share intent under EXTRA_INTENT.
        val shared = shadowOf(page).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with the product's URL path.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("product/12"))
    }
}
