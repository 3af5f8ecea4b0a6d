package com.asiantrade.android

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.ShopServer

/** A signed-in seller's screens, opened through MarketplaceApplication's intents, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SellerTest {

    @After
    fun stop() = ShopServer.stop()

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun addedProductShowsInTheSellersProductList() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        val form = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerAddProductActivity::class.java,
                app.getSellerAddProductIntent(app)).setup().get()
        val fields = waitFor { edits(form.window.decorView).associateBy { it.hint?.toString() }.takeIf { "SKU" in it } }
        fields["Product Name"]!!.setText("Walnut Cutting Board")
        fields["SKU"]!!.setText("BOARD-WN")
        fields["Price ($)"]!!.setText("29.50")

        // Without a stock count the form is not sent.
        tap(form.window.decorView, "Save")
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(form.getString(R.string.is_required)))
        fields["Stock Count"]!!.setText("8")
        tap(form.window.decorView, "Save")
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it.contains("Walnut Cutting Board") } }

        val list = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerProductsListActivity::class.java,
                app.getSellerProductsListIntent(app)).setup().get()
        val shown = waitFor { texts(list.window.decorView).takeIf { "Walnut Cutting Board" in it } }
        assertTrue(shown.toString(), "$29.50" in shown && "BOARD-WN" in shown)
    }
}
