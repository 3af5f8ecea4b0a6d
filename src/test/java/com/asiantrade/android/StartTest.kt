/*
 * Follows the launch path as a signed-in seller. It fills the cart through the API and builds
 * SplashScreenActivity from the launcher intent. It checks that the intent the splash starts is
 * for HomeActivity, then builds that screen. Finally, the drawer's seller dashboard entry leads to
 * SellerDashboardActivity. Each activity is built from the intent the previous one started.
 */
package com.asiantrade.android

import app.network.RetrofitClient
import app.seller.ui.NavDrawerFragment
import com.lorvilia.cyberen.activities.SellerDashboardActivity
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.network.ApiDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import server.ShopServer

/** The launcher, against the server stand-in: splash loads the home page, HomeActivity shows it with the seller drawer. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensHomePageWithSellerDrawer() {
        // A seller signed in (as the login screen stores it) with two kettles in the cart.
        val token = Screens.signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MarketplaceApplication)
        // Two of product 14 are added before launch, so the home cart title must read Cart (2);
        // blockingFirst waits for the server's answer.
        assertTrue(RetrofitClient.getRetrofit().create(ApiDetails::class.java).addToCart("1", token, "14", "2").blockingFirst().success)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // The block gives null while mItemBag is unset, so the texts are read only after it is.
        waitFor { if (home.mItemBag != null) true else null }
        val shown = texts(home.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Electronics", "Fashion", "Featured Products", "Hot Deals")))
        assertEquals("Cart (2)", home.mItemBag!!.title.toString())

        // The cast fails if a fragment of another type sits in nav_drawer_container.
        val drawer = home.supportFragmentManager.findFragmentById(R.id.nav_drawer_container) as NavDrawerFragment
        assertTrue(texts(drawer.requireView()).contains(app.getString(R.string.seller_orders)))
        tap(drawer.requireView(), app.getString(R.string.seller_dashboard))
        // Read without waiting: the tap is expected to start the dashboard at once.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SellerDashboardActivity::class.java.name, opened.component!!.className)
        // The dashboard shows the seller's own figures from the stand-in under its section headings.
        val dashboard = Robolectric.buildActivity(SellerDashboardActivity::class.java, opened).setup().get()
        // A seller product name on screen means the dashboard data has loaded.
        val board = waitFor { texts(dashboard.window.decorView).takeIf { "Copper Tea Kettle" in it } }
        assertTrue(board.toString(), board.containsAll(listOf("Top 5 products", "Latest orders", "Maria Lopez", "Recent reviews")))
        // Only the prefixes are compared, so any amounts may follow; a $ before the closing quote
        // starts no Kotlin template.
        assertTrue(board.toString(), board.any { it.startsWith("Lifetime sales: $") } && board.any { it.startsWith("Remaining: $") })
        ShopServer.stop()
    }
}
