package com.asiantrade.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.SessionUtils
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.mobikul.network.ApiDetails
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/** What the screen tests share: a signed-in session on the server stand-in, and reading views. */
object Screens {

    /**
     * Starts the stand-in with fresh data. RetrofitClient keeps the first base URL it was built
     * with for the whole run, so later starts take the same port.
     */
    fun startServer() {
        val port = System.getProperty("shop.baseUrl")?.let { java.net.URI(it).port } ?: 0
        System.setProperty("shop.baseUrl", ShopServer.start(port))
    }

    /** Starts the stand-in, signs [email] in through the API and stores the session as the login screen does. */
    fun signIn(email: String, seller: Boolean = false): String {
        startServer()
        val login = RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .login("d", "n", "1", "android", 1f, email, "1", "demo123", "", "android").blockingFirst()
        assertTrue(login.message, login.success)
        SessionUtils.customerPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("loggedIn", true)
                .putString("customerToken", login.customerToken).putString("customerName", login.customerName)
                .putBoolean("isSeller", seller).commit()
        return login.customerToken!!
    }

    /** Runs the main looper until [get] gives a value, while the io thread answers (at most about 10 s). */
    fun <T> waitFor(get: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /** The product page as a tile opens it (CatalogProductHandler.openProduct), loaded. */
    fun productPage(productId: String): ProductDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = (app as MobikulApplication).getProductDetailsIntent(app).putExtra("productId", productId)
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(ProductDetailsActivity::class.java), intent).setup().get()
        waitFor { page.mContentViewBinding.productDetails }
        return page
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when (view) {
        is TextView -> if (view.text.toString() == text) view else null
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text], or the nearest parent of it that takes clicks. */
    fun tap(root: View, text: String) {
        val view = find(root, text) ?: throw AssertionError("no \"$text\" in " + texts(root))
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
