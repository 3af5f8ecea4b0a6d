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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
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

    @Test
    fun sellerInvoicesAndShipsAnOrderFromItsItemsTab() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        val intent = app.getSellerOrderDetailsIntent(app).putExtra("incrementId", "000000003")
        val order = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerOrderDetailsActivity::class.java, intent).setup().get()
        val items = waitFor { order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment }
        val tab = waitFor { items.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }
        assertEquals(View.VISIBLE, tab.createInvoiceButton.visibility)

        tab.createInvoiceButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The order is fetched again: invoiced, it offers no second invoice.
        val reloaded = waitFor { (order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment)?.takeIf { it !== items } }
        val invoiced = waitFor { reloaded.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }
        assertEquals(View.GONE, invoiced.createInvoiceButton.visibility)

        invoiced.carrierEdit.setText("Parcel Post")
        invoiced.trackingNumberEdit.setText("PP123456")
        invoiced.shipButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val shipped = waitFor { (order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment)?.takeIf { it !== reloaded } }
        assertEquals(View.GONE, waitFor { shipped.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }.shipButton.visibility)
    }
}
