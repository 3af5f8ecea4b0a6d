/*
 * Drives a signed-in seller's screens under Robolectric. Each test signs in with Screens.signIn,
 * builds an activity from the intent MarketplaceApplication hands out, and polls with waitFor
 * until ShopServer's reply has reached the views. Assertions read the views, the latest toast or
 * dialog, or a fragment's binding, so every read waits first. The private helpers walk the view
 * tree: edits gathers EditTexts, and overlapping lays a screen out at 1080x1920 and reports text
 * boxes that intersect. ShopServer is stopped after each test.
 */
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

    /**
     * Runs after each test, whether it passed or failed, so no ShopServer run outlives the test
     * that used it.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * Depth-first list of every EditText under view, in child order. A lone EditText yields itself
     * and any other leaf yields nothing. The product form is reached through these, keyed by hint,
     * instead of by id.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun addedProductShowsInTheSellersProductList() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        // setup() takes the activity through create, start and resume, so the form is live before
        // its fields are looked up.
        val form = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerAddProductActivity::class.java,
                app.getSellerAddProductIntent(app)).setup().get()
        // Polls until the form's fields exist, taking the SKU hint as the sign. associateBy keys
        // by hint, so of two fields with one hint only the last is kept, and a field without a
        // hint is keyed by null.
        val fields = waitFor { edits(form.window.decorView).associateBy { it.hint?.toString() }.takeIf { "SKU" in it } }
        fields["Product Name"]!!.setText("Walnut Cutting Board")
        fields["SKU"]!!.setText("BOARD-WN")
        // The price typed as "29.50" is expected back in the list as "$29.50".
        fields["Price ($)"]!!.setText("29.50")

        // Without a stock count the form is not sent.
        tap(form.window.decorView, "Save")
        // The toast text doubles as the failure message. Only its ending is compared with
        // R.string.is_required, whatever comes before it.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(form.getString(R.string.is_required)))
        fields["Stock Count"]!!.setText("8")
        tap(form.window.decorView, "Save")
        // A toast naming the product is taken as the save's success. It is polled because the save
        // first goes through ShopServer.
        waitFor { ShadowToast.getTextOfLatestToast().takeIf { it.contains("Walnut Cutting Board") } }

        // The list is a fresh activity, so what it shows comes from ShopServer after the save.
        val list = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerProductsListActivity::class.java,
                app.getSellerProductsListIntent(app)).setup().get()
        val shown = waitFor { texts(list.window.decorView).takeIf { "Walnut Cutting Board" in it } }
        assertTrue(shown.toString(), "$29.50" in shown && "BOARD-WN" in shown)
    }

    @Test
    fun sellerInvoicesAndShipsAnOrderFromItsItemsTab() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        // incrementId chooses the order in ShopServer's data; order 000000003 must still offer an
        // invoice to this seller.
        val intent = app.getSellerOrderDetailsIntent(app).putExtra("incrementId", "000000003")
        val order = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerOrderDetailsActivity::class.java, intent).setup().get()
        // The safe cast returns null while the fragment is missing or of another type, which keeps
        // waitFor polling.
        val items = waitFor { order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment }
        val tab = waitFor { items.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }
        assertEquals(View.VISIBLE, tab.createInvoiceButton.visibility)

        // The click opens a confirmation AlertDialog; its positive button sends the invoice.
        tab.createInvoiceButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The order is fetched again: invoiced, it offers no second invoice.
        val reloaded = waitFor { (order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment)?.takeIf { it !== items } }
        val invoiced = waitFor { reloaded.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }
        assertEquals(View.GONE, invoiced.createInvoiceButton.visibility)

        // Carrier and tracking number are filled in before Ship is pressed.
        invoiced.carrierEdit.setText("Parcel Post")
        invoiced.trackingNumberEdit.setText("PP123456")
        invoiced.shipButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The same identity check, now against the fragment left by the invoice step.
        val shipped = waitFor { (order.supportFragmentManager.findFragmentByTag("SellerOrderFragment") as? app.seller.ui.SellerOrderFragment)?.takeIf { it !== reloaded } }
        assertEquals(View.GONE, waitFor { shipped.binding as? app.seller.binding.FragmentItemSellerOrderedBinding }.shipButton.visibility)
    }

    /** Boxes of the texts shown under [view] (after a 1080x1920 layout of [root]) that overlap another one. */
    private fun overlapping(root: View, view: View): List<String> {
        // EXACTLY specs and a layout at the origin set every view's size and window position
        // before getLocationInWindow and width/height are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Only visible TextViews with text count, and Buttons and EditTexts are TextViews too. A
        // hidden group drops its whole subtree, because visibility is checked before recursing.
        fun shown(v: View): List<android.widget.TextView> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
            is android.widget.TextView -> if (v.text.isEmpty()) emptyList() else listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Each box is the window position plus size. For example, a view at (40, 100) that is 200
        // by 50 gives Rect(40, 100, 240, 150).
        val boxes = shown(view).map { t -> IntArray(2).also { t.getLocationInWindow(it) }.let { t.text.toString() to android.graphics.Rect(it[0], it[1], it[0] + t.width, it[1] + t.height) } }
        // Every ordered pair is checked, so one overlap of A and B is reported twice, as "A / B"
        // and "B / A". Rect.intersects needs shared area, so boxes that only touch at an edge are
        // not reported.
        return boxes.flatMap { a -> boxes.filter { b -> a !== b && android.graphics.Rect.intersects(a.second, b.second) }.map { a.first + " / " + it.first } }
    }

    @Test
    fun transactionsTheirDetailsAndCustomersShowTheirTextsApart() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        val list = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerTransactionsListActivity::class.java, app.getSellerTransactionsListIntent(app)).setup().get()
        // The first row appearing shows that the transactions have loaded.
        val row = waitFor { list.contentViewBinding.transactionList.getChildAt(0) }
        assertEquals(listOf<String>(), overlapping(list.window.decorView, list.contentViewBinding.root))
        // Tapping "Comment" is expected to reveal the row's comment_tv.
        tap(row, "Comment")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.comment_tv).visibility)
        // Tapping the row's first text starts the details screen. Its intent is taken from the
        // shadow's nextStartedActivity and built into a real activity.
        tap(row, texts(row)[0])
        val details = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerTransactionDetailsActivity::class.java,
                org.robolectric.Shadows.shadowOf(list).nextStartedActivity).setup().get()
        // An adapter on the orders list means the details have been loaded.
        waitFor { details.mContentViewBinding.transactionOrdersRv.adapter }
        // top is the orders list's parent, so once the list is removed, only the details' own
        // texts remain in it.
        val top = details.mContentViewBinding.transactionOrdersRv.parent as ViewGroup
        top.removeView(details.mContentViewBinding.transactionOrdersRv)  // its rows are another layout's
        assertTrue(texts(top).toString(), "Payout" in texts(top) && details.getString(R.string.graph_orders) in texts(top))
        assertEquals(listOf<String>(), overlapping(details.window.decorView, top))

        val customers = Robolectric.buildActivity(com.lorvilia.cyberen.activities.CustomerListActivity::class.java, app.getCustomerListIntent(app)).setup().get()
        val first = waitFor { customers.contentViewBinding.customerList.getChildAt(0) }
        // Labels and values are checked as separate texts, so each label is its own view.
        assertTrue(texts(first).toString(), texts(first).containsAll(listOf("Name", "John Doe", "Email", "john.doe@example.com")))
        assertEquals(listOf<String>(), overlapping(customers.window.decorView, customers.contentViewBinding.root))
    }

    @Test
    fun transactionsFilterByTheDatesPicked() {
        signIn("jane.smith@example.com", seller = true)
        val app = RuntimeEnvironment.getApplication() as MarketplaceApplication
        val list = Robolectric.buildActivity(com.lorvilia.cyberen.activities.SellerTransactionsListActivity::class.java, app.getSellerTransactionsListIntent(app)).setup().get()
        // Waits for the unfiltered list, so a filter is never applied over a load still running.
        waitFor { list.contentViewBinding.transactionList.getChildAt(0) }
        // Jane's one payout was three days ago; [days] are the from and to dates, as days before today.
        fun filter(vararg days: Long): Boolean {
            // Each call opens a new filter sheet from the menu.
            org.robolectric.Shadows.shadowOf(list).clickMenuItem(R.id.filter)
            val sheet = waitFor { list.supportFragmentManager.findFragmentByTag("SellerTransactionsFilterFragment") as app.seller.ui.SellerTransactionsFilterFragment? }
            val form = sheet.binding as app.seller.binding.TransactionSearchBinding
            // The first day goes to the from field (amountInput) and any later one to the to field
            // (noteInput).
            for ((i, ago) in days.withIndex()) {
                (if (i == 0) form.amountInput else form.noteInput).performClick()
                // Waits for the date picker dialog fragment to be showing before using its
                // DatePickerDialog.
                val picker = waitFor { (list.supportFragmentManager.findFragmentByTag("DatePickerFragment") as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing } } as android.app.DatePickerDialog
                val day = java.time.LocalDate.now().minusDays(ago)
                // DatePickerDialog counts months from zero, hence monthValue - 1.
                picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                // Waits for the picker to close, so the next field's picker is not confused with
                // this one.
                waitFor { picker.takeIf { !it.isShowing } }
            }
            tap(waitFor { sheet.dialog?.window?.decorView }, "Apply")
            // itemCount is read only once mLoading is false, so it counts the filtered reply. With
            // the payout three days back, filter(1, 0) spans yesterday to today and finds nothing,
            // giving false; filter(4, 0) covers it, giving true.
            return waitFor { list.contentViewBinding.transactionList.adapter?.takeIf { list.contentViewBinding.mLoading == false } }.itemCount > 0
        }
        // A to date with no from date is refused
        org.robolectric.Shadows.shadowOf(list).clickMenuItem(R.id.filter)
        // Clicking the to field before any from date must only raise the please_select_from_date
        // toast.
        val sheet = waitFor { list.supportFragmentManager.findFragmentByTag("SellerTransactionsFilterFragment") as app.seller.ui.SellerTransactionsFilterFragment? }
        (sheet.binding as app.seller.binding.TransactionSearchBinding).noteInput.performClick()
        assertEquals(app.getString(R.string.please_select_from_date), ShadowToast.getTextOfLatestToast())
        // Cancel closes this sheet, so filter() can open a new one.
        tap(waitFor { sheet.dialog?.window?.decorView }, "Cancel")
        assertEquals(false, filter(1, 0))
        assertEquals(true, filter(4, 0))
    }
}
