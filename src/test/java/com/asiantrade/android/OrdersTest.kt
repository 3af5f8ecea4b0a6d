/*
 * Robolectric tests that drive the customer order screens against a local ShopServer that each
 * test starts through Screens.signIn or startServer. Each test launches an activity with start or
 * order, then taps visible text and calls Screens.waitFor, which idles the main looper until a
 * reply has been bound to views. Assertions read rendered text through Screens.texts and find, and
 * they look up fragments by their tags, so the seeded ShopData (orders, items, invoices,
 * shipments, the assigned delivery boy) fixes the expected strings. When a test needs a different
 * starting point, it changes server state directly through ShopServer.data() before the screen
 * loads.
 */
package com.asiantrade.android

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.fragments.DeliveryBoyAssignFragment
import app.ui.fragments.DeliveryTrackingFragment
import app.ui.fragments.ItemOrderedFragment
import app.ui.fragments.OrdersFragment
import app.ui.fragments.ProductInfoDialog
import app.ui.fragments.TrackingDialogFragment
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.startServer
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.mobikul.activities.DeliveryChatActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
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
import server.ShopData
import server.ShopServer

/** A customer's orders, an order's tabs and actions, the delivery chat and the guest order look-up, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Runs after every test, so the next test's signIn or startServer begins from freshly seeded
     * data and not from orders or reviews left by an earlier test.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * Points the given intent at type and runs create, start and resume through setup(), so the
     * activity's first requests are already sent when this returns; callers still need waitFor for
     * the replies. The passed intent is itself modified by setClass.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
            Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** John's order [incrementId], loaded, with its items tab shown. */
    private fun order(incrementId: String): OrderDetailsActivity {
        // The extra key is orderId and its value is the increment id string, such as 000000001,
        // not an entity id.
        val order = start(OrderDetailsActivity::class.java, Intent().putExtra("orderId", incrementId))
        // The items tab gets a view only once the order has been handled, so after this wait the
        // details and the delivery card can be read as text.
        waitFor { order.supportFragmentManager.findFragmentByTag("ItemOrderedFragment")?.view }
        return order
    }

    /**
     * The dialog's window exists only after the DialogFragment has been shown, so waiting on the
     * decor view ensures that texts reads a displayed sheet.
     */
    private fun sheetTexts(sheet: DialogFragment): List<String> = texts(waitFor { sheet.dialog?.window?.decorView })

    @Test
    fun myOrdersPagesPastTenRefreshesAndOpensAnOrder() {
        signIn("john.doe@example.com")
        val data = ShopServer.data()
        val john = data.customerByEmail("john.doe@example.com")
        // Each call creates a new order with a fresh entity id and the next increment id, owned by
        // the signed-in customer, dated 30 days before the Order's default date, and stored in the
        // shared orders map so the server returns it.
        fun addOrder() = ShopData.Order().apply {
            id = data.newId(); incrementId = data.nextIncrementId(); customerId = john.id; date = date.minusDays(30)
            data.orders[id] = this
        }
        // Together with the seeded orders, this gives 12 in total: the first page holds 10, and
        // scrolling to the end loads the remaining 2.
        repeat(10) { addOrder() }
        val list = start(MyOrdersActivity::class.java)
        val rv = list.contentViewBinding.ordersRv
        // Waits for the first page only, which has exactly 10 rows.
        waitFor { rv.adapter!!.itemCount.takeIf { it == 10 } }
        // The seeded order 000000002 is on the first page, and at least one row shows the status
        // Processing.
        assertTrue(texts(rv).toString(), "Order #000000002" in texts(rv) && "Processing" in texts(rv))

        // Scrolling to the last row of the page triggers the next-page request. idleFor advances
        // the looper clock 2 s so that the smooth scroll can finish and the scroll listener can
        // fire.
        rv.smoothScrollToPosition(9)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // 10 first-page rows plus the 2 remaining orders gives 12.
        waitFor { rv.adapter!!.itemCount.takeIf { it == 12 } }

        // A 13th order is added after the list has loaded, so it can only appear through a
        // refresh.
        addOrder()
        // SwipeRefreshLayout offers no public call to fire its listener, so the private mListener
        // field is read by reflection and invoked the way a pull-down would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(list.contentViewBinding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refreshed reply reports totalCount 13, which is the 12 already listed plus the one
        // just added.
        waitFor { list.contentViewBinding.orderListResponseModel!!.totalCount.takeIf { it == 13 } }
        // A refresh reloads from page 1 and replaces the rows, so the adapter holds 10 again
        // instead of appending to the 12.
        assertEquals(10, rv.adapter!!.itemCount)

        // Scrolls back to the top so the row for 000000002 is laid out and tap can find it.
        rv.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(rv, "Order #000000002")
        // Robolectric records the intent the tap started without launching it, and
        // nextStartedActivity takes that intent off the queue.
        val started = shadowOf(list).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, started.component!!.className)
        // The row passes the increment id under orderId, the same key that order() uses.
        assertEquals("000000002", started.getStringExtra("orderId"))
    }

    @Test
    fun orderDetailsTabsShowInvoicesAndTrackTheShipment() {
        signIn("john.doe@example.com")
        val order = order("000000001")
        val items = texts(order.window.decorView)
        assertTrue(items.toString(), "Order #000000001" in items && "Nova 5G Smartphone" in items && "Sam Rider" in items)
        assertTrue(items.toString(), "TX 4821 KD" in items && "5.0" in items) // his vehicle and his rating so far
        assertEquals(View.GONE, order.contentViewBinding.refundsTab.visibility) // nothing refunded
        // isShown requires the view and every ancestor to be visible, so this checks that the
        // billing section is displayed and not merely present in the tree.
        assertTrue(Screens.find(order.window.decorView, "Billing Address")!!.isShown)

        // Reorder copies the order's items into the cart, and its result is visible only as a
        // toast.
        tap(order.window.decorView, "Reorder")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("are in your cart") } }
        // The delivery boy's number, and Track follows him from the store.
        assertTrue(listOf("5550142", "Chat", "Track").all { Screens.find(order.window.decorView, it)!!.isShown })
        // This Track button belongs to the delivery card and adds DeliveryTrackingFragment to the
        // activity's manager. The fragment's view exists only after the transaction runs.
        tap(order.window.decorView, "Track")
        val map = waitFor { (order.supportFragmentManager.findFragmentByTag("DeliveryTrackingFragment") as? DeliveryTrackingFragment)?.takeIf { it.view != null } }
        // The address field must show ShopData.STORE_ADDRESS verbatim.
        assertEquals(ShopData.STORE_ADDRESS, map.mContentViewBinding.addressView.text.toString())
        // Popping the map returns to the tabs, so the Chat button is reachable again.
        order.supportFragmentManager.popBackStackImmediate()
        tap(order.window.decorView, "Chat")
        // Chat starts a new activity rather than a fragment, so its intent is read from the
        // started-activity queue.
        val chat = shadowOf(order).nextStartedActivity
        assertEquals(DeliveryChatActivity::class.java.name, chat.component!!.className)
        assertEquals("000000001", chat.getStringExtra("orderId"))

        tap(order.window.decorView, "Invoices")
        // The filter counts only the rows whose text starts with Invoice #; this order has two
        // invoices.
        waitFor { texts(order.window.decorView).filter { it.startsWith("Invoice #") }.takeIf { it.size == 2 } }
        tap(order.window.decorView, "Shipments")
        // The Shipments tab loads asynchronously, so the test waits until a Track label is present
        // after the tab switch.
        waitFor { texts(order.window.decorView).takeIf { "Track" in it } }
        tap(order.window.decorView, "Track")
        // TrackingDialogFragment is shown through ShipmentsFragment's child fragment manager, so
        // it is looked up there and not on the activity's manager.
        val tracking = waitFor { order.supportFragmentManager.findFragmentByTag("ShipmentsFragment")!!.childFragmentManager.findFragmentByTag("TrackingDialogFragment") as? TrackingDialogFragment }
        // The tracking sheet lists the shipment's tracking number.
        assertTrue("1Z999AA10123456784" in sheetTexts(tracking))
    }

    @Test
    fun orderedItemOpensTheProductReviewSheet() {
        signIn("john.doe@example.com")
        val order = order("000000001")
        // The order-level review action opens a dialog that lists the order's products.
        tap(order.window.decorView, "Write a review")
        val tab = order.supportFragmentManager.findFragmentByTag("ItemOrderedFragment") as ItemOrderedFragment
        // That dialog is an OrdersFragment held in ItemOrderedFragment's child manager, not in the
        // activity's manager.
        val list = waitFor { tab.childFragmentManager.findFragmentByTag("OrdersFragment") as? OrdersFragment }
        // Picking a product in the dialog opens that product's review sheet.
        tap(waitFor { list.dialog?.window?.decorView }, "Copper Tea Kettle")
        // The review sheet, unlike the product list, is added on the activity's fragment manager.
        val sheet = waitFor { order.supportFragmentManager.findFragmentByTag("ProductInfoDialog") as? ProductInfoDialog }
        // Waiting on sheet.view ensures the binding has been inflated before the product name is
        // read.
        assertEquals("Copper Tea Kettle", waitFor { sheet.view }.let { sheet.mContentViewBinding.productName.text.toString() })
        sheet.dismiss()
        tap(order.window.decorView, "Review this product") // each ordered item's own review action
        // The identity check makes sure the new sheet is returned and not the one just dismissed.
        val item = waitFor { (order.supportFragmentManager.findFragmentByTag("ProductInfoDialog") as? ProductInfoDialog)?.takeIf { it !== sheet && it.view != null } }
        // find returns the first match in view order, and the first Review this product belongs to
        // the smartphone row.
        assertEquals("Nova 5G Smartphone", item.mContentViewBinding.productName.text.toString())
        assertEquals(listOf("Nickname", "Summary", "Comment", "Submit Review"), item.mContentViewBinding.run { listOf(nicknameEt.hint, titleEt.hint, detailEt.hint, submitBtn.text).map { it.toString() } })
    }

    @Test
    fun deliveryBoyReviewIsCheckedAndSaved() {
        signIn("john.doe@example.com")
        // Set before the screen loads so the details reply carries status complete, which this
        // test expects to offer the delivery-boy review.
        ShopServer.data().orderByIncrementId("000000001").status = "complete"
        val order = order("000000001")
        assertTrue(Screens.find(order.window.decorView, "Write a review for the delivery boy")!!.isShown)
        tap(order.window.decorView, "Write a review for the delivery boy")
        val sheet = waitFor { order.supportFragmentManager.findFragmentByTag("DeliveryBoyAssignFragment") as? DeliveryBoyAssignFragment }
        assertTrue(sheetTexts(sheet).contains(order.getString(R.string.how_do_you_rate_deliveryboy)))
        val form = sheet.mContentViewBinding
        assertEquals(order.getString(R.string.nickname), form.nicknameEt.hint.toString())
        // Three stars with the comment left empty, so the form has to refuse the submission.
        form.ratingBar.rating = 3f
        form.submitBtn.performClick() // no comment
        // The refusal is an AlertDialog, read as Robolectric's most recent dialog.
        val refused = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertTrue(texts(refused.window!!.decorView).toString(), texts(refused.window!!.decorView).contains("Please write a comment."))
        refused.dismiss()
        // The second submit keeps the same 3-star rating and now includes a comment.
        form.commentEt.setText("On time and friendly.")
        form.submitBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Thank you for rating Sam Rider." } }
        // A new order() call builds a fresh activity, so the rating shown comes from a new reply
        // after the server has stored the review.
        waitFor { texts(order("000000001").window.decorView).takeIf { "4.0" in it } } // the mean of his 5 and John's 3
    }

    @Test
    fun deliveryChatSendsAndListsTheOrdersMessages() {
        signIn("john.doe@example.com")
        // The chat is launched directly rather than through the Chat button, with the customer
        // account type and the order's increment id as extras.
        val chat = start(DeliveryChatActivity::class.java, Intent().putExtra("accountType", "customer").putExtra("orderId", "000000001"))
        // A message of spaces only is sent first; the final row list shows it was not posted.
        chat.contentViewBinding.messageEt.setText("   ")
        tap(chat.window.decorView, "Send")
        chat.contentViewBinding.messageEt.setText("Please ring twice.")
        tap(chat.window.decorView, "Send")
        val rows = waitFor { texts(chat.contentViewBinding.messagesRv).takeIf { "Please ring twice." in it } }
        // Exactly one message row, made of the sender's name and the text, so the blank send added
        // nothing.
        assertEquals(listOf("John Doe", "Please ring twice."), rows)
        // The input field is cleared after a successful send.
        assertEquals("", chat.contentViewBinding.messageEt.text.toString())
    }

    @Test
    fun guestFindsAnOrderByLastNameAndZip() {
        // The guest look-up needs no session, so only the server is started.
        startServer()
        val form = start(OrdersAndReturnsActivity::class.java)
        val b = form.contentViewBinding
        // Continue with every field empty fails local validation, and the order id error is shown.
        tap(form.window.decorView, "Continue")
        assertEquals("Order id is required", b.orderIdTil.error.toString())

        b.orderId.setText("000000003")
        b.lastName.setText("Lopez")
        // Selecting position 1 should make the zip field visible. The selection listener runs only
        // when the looper is idled, so the visibility is checked after the idle.
        b.orderBySpinner.setSelection(1)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.zipTil.visibility)
        // A zip that does not match this order makes the server refuse, and the refusal shows as a
        // toast.
        b.zip.setText("10001")
        tap(form.window.decorView, "Continue")
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("You entered incorrect data") } }
        // The matching zip makes the form start the order details screen.
        b.zip.setText("92101")
        tap(form.window.decorView, "Continue")
        val started = waitFor { shadowOf(form).nextStartedActivity }
        // Robolectric does not launch a started intent on its own, so the details activity is
        // built from it by hand.
        val order = Robolectric.buildActivity(OrderDetailsActivity::class.java, started).setup().get()
        val shown = waitFor { texts(order.window.decorView).takeIf { "Order #000000003" in it } }
        assertTrue(shown.toString(), "Handmade Ceramic Vase" in shown)
        // No delivery boy is assigned yet: nobody to track or chat with.
        assertTrue(listOf("Chat", "Track").none { Screens.find(order.window.decorView, it)?.isShown == true })
    }
}
